/*
 * Checks byte replacement in hex identifiers and the recognition of date and time patterns.
 */
package com.tl.protocols.sg645.backup.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataItemUitlTest {

	@Test
	public void genDataItemReplacesTheBytesCountedFromTheRight() {
		// Positions count from the right, and the value is written as two upper-case hex digits:
		// 10 at byte 0 becomes 0A, and 255 at byte 3 becomes FF.
		assertEquals("0001000A", DataItemUitl.genDataItem("00010000", 0, 10));
		assertEquals("FF010000", DataItemUitl.genDataItem("00010000", 3, 255));
		// The five-argument form replaces two bytes in one call.
		assertEquals("00010C02", DataItemUitl.genDataItem("00010000", 0, 2, 1, 12));
	}

	@Test
	public void isDateTypeKnowsDatesAndTimes() {
		assertTrue(DataItemUitl.isDateType("YYMMDDhhmm"));
		assertTrue(DataItemUitl.isDateType("MMDD"));
		assertTrue(DataItemUitl.isDateType("hhmmss"));
		// mmhh is rejected while hhmmss is accepted, and null gives false rather than throwing.
		assertFalse(DataItemUitl.isDateType("mmhh"));
		assertFalse(DataItemUitl.isDateType(null));
	}
}
