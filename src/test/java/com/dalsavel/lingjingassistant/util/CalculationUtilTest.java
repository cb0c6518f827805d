/*
 * Checks CalculationUtil's mapping between scale strings and ground sample distance, including a
 * round trip for each known scale, and the flight height and exposure spacing derived from a GSD.
 */
package com.dalsavel.lingjingassistant.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CalculationUtilTest {

    private static final String[] SCALES = {"1:500", "1:1000", "1:2000", "1:5000"};

    @Test
    public void scaleAndGsdMapBothWays() {
        // Each pair sits 0.01 either side of a cutoff, pinning the switch points near 5.4, 10.4
        // and 20.4.
        assertEquals("1:500", CalculationUtil.getScaleByGsd(5.39f));
        assertEquals("1:1000", CalculationUtil.getScaleByGsd(5.41f));
        assertEquals("1:1000", CalculationUtil.getScaleByGsd(10.39f));
        assertEquals("1:2000", CalculationUtil.getScaleByGsd(10.41f));
        assertEquals("1:2000", CalculationUtil.getScaleByGsd(20.39f));
        assertEquals("1:5000", CalculationUtil.getScaleByGsd(20.41f));
        for (String scale : SCALES) {
            assertEquals(scale, CalculationUtil.getScaleByGsd(CalculationUtil.getGsdbyScale(scale)));
        }
        assertEquals(50, CalculationUtil.getGsdbyScale("1:5000"));
        // A scale outside SCALES yields the same 50 as 1:5000.
        assertEquals(50, CalculationUtil.getGsdbyScale("1:250"));
    }

    @Test
    public void heightAndIntervalsFollowTheCamera() {
        assertEquals(256.41f, CalculationUtil.calc_alt_by_GSD(0.05f), 0.01f);
        // Height from GSD and GSD from height must invert each other to within 1e-6.
        assertEquals(0.05f, CalculationUtil.calc_gsd_by_alt(CalculationUtil.calc_alt_by_GSD(0.05f)), 1e-6f);
        assertEquals(40f, CalculationUtil.calc_baseline(0.05f, 0.8f), 0.001f);
        assertEquals(90f, CalculationUtil.calc_sidelap(0.05f, 0.7f), 0.001f);
    }
}
