/*
 * Converts SG645DataType records, which hold a format pattern and a byte length, into DataType
 * descriptors. getdataType picks the case from the format string. Patterns containing N or X get
 * integer and decimal digit counts. Date patterns and "bin:" patterns keep their length with a
 * fixed or copied format. Anything else falls back to "N". dataTypeMap applies it to a list in
 * order.
 */
package com.tl.protocols.sg645.backup.generator;

import com.tl.protocols.sg645.backup.util.DataItemUitl;
import com.tl.protocols.sg645.base.datatype.DataFromat;
import com.tl.protocols.sg645.base.datatype.DataType;
import com.tl.protocols.sg645.base.datatype.SG645DataType;

import java.util.ArrayList;
import java.util.List;

public class DataTypeGenerator {

	public static List<DataType> dataTypeMap(List<SG645DataType> list) {
		List<DataType> res=new ArrayList<DataType>();
		for (SG645DataType sg645DataType : list) {
			DataType dataType=getdataType(sg645DataType);
			res.add(dataType);
		}
		return res;
	}

	public static DataType getdataType(SG645DataType sg645DataType) {
		DataType dataType = new DataType();
		if (sg645DataType.getFormat().contains("N") ||sg645DataType.getFormat().contains("X") ) {
			dataType.setFormat(DataFromat.D.getDayFormat());
			dataType.setByteLen(sg645DataType.getLength());
			// Digit counts assume two digit positions per byte. For format "XXX.XX" with length 3,
			// the dot is at index 3, so zs=3 and xs=6-3=3. Without a dot and with length 2, zs=4
			// and xs=0.
			int zs=sg645DataType.getFormat().indexOf('.');
			int xs=0;
			if (zs==-1) {
				zs=sg645DataType.getLength() * 2;
				xs=0;
			}else {
				xs=sg645DataType.getLength() * 2-zs;
			}
			
			// This value is always replaced below: a leading "S" keeps zs-1 and sets fu false, and
			// any other format uses zs. For example, "SXX.XX" with length 2 gives zs 2 and xs 1.
			dataType.setZs(zs-1);
			dataType.setXs(xs);
			if (sg645DataType.getFormat().startsWith("S")) {
				dataType.setFu(false);
				dataType.setZs(zs-1);
			}else {
				dataType.setZs(zs);
			}
		}
	else if (DataItemUitl.isDateType(sg645DataType.getFormat())) {
			dataType.setFormat(sg645DataType.getFormat());
			dataType.setByteLen(sg645DataType.getLength());
		}
		else if (sg645DataType.getFormat().contains("bin:") ) {
			dataType.setFormat("Bin");
			dataType.setByteLen(sg645DataType.getLength());
		}
		else {
			dataType.setFormat("N");
			dataType.setByteLen(sg645DataType.getLength());
		}
		return dataType;
	}

	public static void main(String[] args) {
		
		String str="SSXX";
		System.out.println(str.contains("HH"));
		
		SG645DataType dt = new SG645DataType();
		dt.setLength(1);
		dt.setFormat("NN");
		getdataType(dt);
	}
	
	
	
}
