#!/bin/sh
# Installs MariaDB where it is missing, starts it, and creates the database, user and tables
# that src/main/resources/db.properties names. Run it as root; it can be run again.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null 2>&1; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
service mariadb start
mariadb -uroot <<SQL
CREATE DATABASE IF NOT EXISTS bootdo DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'sg645'@'localhost' IDENTIFIED BY 'sg645';
GRANT ALL PRIVILEGES ON bootdo.* TO 'sg645'@'localhost';
SQL
mariadb -uroot bootdo < schema.sql
