package com.tl.protocols.sg645.backup.util;

public class DataItemUitl {

	/**
	 * dataItem 表示数据标识 dpos 表示数据标识的哪一个数值 seq 替换dpos的数值
	 * 
	 * @param dataItem
	 * @param dpos
	 * @param seq
	 * @return
	 */
	public static String genDataItem(String dataItem, int dpos, int seq) {
		// dpos counts bytes from the right of an 8-char hex identifier: dpos 0 replaces chars 6-7,
		// dpos 3 replaces chars 0-1. A dpos above 3 gives a negative index and throws.
		int pos = (dpos + 1) * 2;
		StringBuilder sb = new StringBuilder(dataItem);
		// A seq above 255 formats to three or more digits and lengthens the result.
		sb = sb.replace(8 - pos, 10 - pos, String.format("%02x", seq));
		return sb.toString().toUpperCase();
	}
	
	public static boolean isDateType(String dataFormat){
		if(dataFormat == null){
			return false;
		}
		
		// Returns true if the format contains YY, MM or DD, or starts with hh.
		if(!dataFormat.contains("YY") && !dataFormat.contains("MM")
				&& !dataFormat.contains("DD") && !dataFormat.startsWith("hh")){
			return false;
		}
		return true;
	}

	/**
	 * dataItem 表示数据标识 dpos1 表示数据标识的哪一个数值1 seq1 替换dpos的数值1 dpos2
	 * 表示数据标识的哪一个数值2 seq2 替换dpos的数值2
	 * 
	 * @param dataItem
	 * @param dpos1
	 * @param seq1
	 * @param dpos2
	 * @param seq2
	 * @return
	 */
	public static String genDataItem(String dataItem, int dpos1, int seq1, int dpos2, int seq2) {
		int pos1 = (dpos1 + 1) * 2;
		StringBuilder sb = new StringBuilder(dataItem);
		sb = sb.replace(8 - pos1, 10 - pos1, String.format("%02x", seq1));
		int pos2 = (dpos2 + 1) * 2;
		sb = sb.replace(8 - pos2, 10 - pos2, String.format("%02x", seq2));
		return sb.toString().toUpperCase();
	}

	public static void main(String[] args) {
		System.out.println(String.format("%02x", 238));
	}
}
