/*
 * Checks how DataTypeGenerator maps an SG645DataType's format and length to a DataType, shown
 * compactly as "format byteLen zs xs fu".
 */
package com.tl.protocols.sg645.backup.generator;

import static org.junit.Assert.assertEquals;

import com.tl.protocols.sg645.base.datatype.DataType;
import com.tl.protocols.sg645.base.datatype.SG645DataType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DataTypeGeneratorTest {

	private static SG645DataType sg(String format, int length) {
		return new SG645DataType(1, 1, "", "", format, length, "");
	}

	private static String show(DataType t) {
		return t.getFormat() + " " + t.getByteLen() + " " + t.getZs() + " " + t.getXs() + " " + t.isFu();
	}

	@Test
	public void dataTypeMapTurnsEachFormatIntoADataType() {
		List<DataType> types = DataTypeGenerator.dataTypeMap(Arrays.asList(sg("XXX.XXX", 3), sg("YYMMDDhhmm", 5)));
		assertEquals(2, types.size());
		// Digit patterns become D, with digits counted on each side of the point. Date patterns
		// keep their text and get zero digits.
		assertEquals("D 3 3 3 false", show(types.get(0)));
		assertEquals("YYMMDDhhmm 5 0 0 false", show(types.get(1)));
	}

	@Test
	public void getdataTypeBranchesOnTheFormat() {
		assertEquals("D 3 4 2 false", show(DataTypeGenerator.getdataType(sg("NNNN.NN", 3))));
		// The leading S is not counted as a digit and does not set fu.
		assertEquals("D 3 3 2 false", show(DataTypeGenerator.getdataType(sg("SNNN.NN", 3))));
		assertEquals("D 2 4 0 false", show(DataTypeGenerator.getdataType(sg("NNNN", 2))));
		// YYMMDDNN is counted as eight digits rather than treated as a date.
		assertEquals("D 4 8 0 false", show(DataTypeGenerator.getdataType(sg("YYMMDDNN", 4))));
		// bin:N becomes Bin and ASCII becomes N, with no digit counts.
		assertEquals("Bin 2 0 0 false", show(DataTypeGenerator.getdataType(sg("bin:16", 2))));
		assertEquals("N 16 0 0 false", show(DataTypeGenerator.getdataType(sg("ASCII", 16))));
	}
}
