/*
 * Pins the results of ArithUtil and FormantNumbUtils with a delta of 0, so any change of scale,
 * rounding or fallback value shows up as an exact mismatch.
 */
package com.zalravan.wisdompig.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The number rules that the reports and input screens rest on: exact decimal sums and rates, display formats. */
public class NumberRulesTest {

    @Test
    public void arithmeticIsDecimalExact() {
        // Plain double addition gives 0.30000000000000004 here; the exact 0.3 is what the decimal
        // arithmetic must return.
        assertEquals(0.3, ArithUtil.add(0.1, 0.2), 0);
        assertEquals(0.1, ArithUtil.sub(0.3, 0.2), 0);
        assertEquals(1.23, ArithUtil.mul("0.5", "2.46"), 0);
    }

    @Test
    public void divisionRoundsHalfUpAndGuardsZero() {
        // The two-argument div keeps two decimals, rounding 0.666… half up to 0.67; the
        // three-argument form sets the scale.
        assertEquals(0.67, ArithUtil.div(2, 3), 0);
        assertEquals(0.333, ArithUtil.div(1, 3, 3), 0);
        // A zero divisor, as a number or as a string, gives 0 instead of an exception, and so does
        // text that is not a number.
        assertEquals(0, ArithUtil.div(5, 0), 0);
        assertEquals(0, ArithUtil.div("5", "0"), 0);
        assertEquals(0, ArithUtil.div("five", "2"), 0);
        assertEquals(2.5, ArithUtil.div("5", "2"), 0);
        // 1.245 rounded to two places must come out as 1.25, half up.
        assertEquals(1.25, ArithUtil.round(1.245, 2), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRefused() {
        ArithUtil.round(1.5, -1);
    }

    @Test
    public void displayFormats() {
        assertEquals("3.00", FormantNumbUtils.getNumber(3));
        assertEquals("2.46", FormantNumbUtils.getNumber(2.456));
        // A negative value is displayed as "0", not as a negative amount.
        assertEquals("0", FormantNumbUtils.getNumber(-1.0));
        assertEquals("05", FormantNumbUtils.get2Number(5));
        assertEquals("1,234,567", FormantNumbUtils.getString("1234567"));
    }
}
