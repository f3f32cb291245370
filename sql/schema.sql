-- Tables read by backup.Test and written by WriteItem.

CREATE TABLE IF NOT EXISTS dt_sg645_datatype (
	id INT NOT NULL PRIMARY KEY,
	datatype_id VARCHAR(32),
	length INT,
	datatype_name VARCHAR(64),
	dataitem_name VARCHAR(64),
	format VARCHAR(64),
	unit VARCHAR(16)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS item (
	Id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	NamespaceId BIGINT,
	`Key` VARCHAR(128),
	`Value` TEXT,
	`Comment` VARCHAR(1024),
	LineNum INT,
	IsDeleted BIT(1),
	DataChange_CreatedBy VARCHAR(64),
	DataChange_CreatedTime DATETIME,
	DataChange_LastModifiedBy VARCHAR(64),
	DataChange_LastTime DATETIME
) DEFAULT CHARSET=utf8mb4;
