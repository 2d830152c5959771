/*
 * Checks LocationUtils on fixed inputs: statistical rectangle codes in two sea zones and the null
 * cases, the distance of one degree of longitude at the equator, and the formatting of metres as
 * nautical miles.
 */
package fr.lorlerex.adagio.core.service.referential.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class LocationUtilsTest {

    @Test
    public void statisticalRectangleOfBothZones() {
        // Atlantic branch
        assertEquals("23E5", LocationUtils.computeStatisticalRectangle(47.3f, -4.2f));
        // Mediterranean branch
        assertEquals("M26C2", LocationUtils.computeStatisticalRectangle(43.2f, 5.4f));
        // Outside both zones, or no position
        assertNull(LocationUtils.computeStatisticalRectangle(10f, 100f));
        // A null latitude gives null, not an exception.
        assertNull(LocationUtils.computeStatisticalRectangle(null, 5f));
    }

    @Test
    public void distanceAndNauticalMiles() {
        // one degree of longitude on the equator
        int distance = LocationUtils.computeDistanceInMeters(0f, 0f, 0f, 1f);
        // The third argument is a tolerance, so any result within 100 metres of 111318 passes.
        assertEquals(111318, distance, 100);
        Locale defaultLocale = Locale.getDefault();
        // The English locale fixes the decimal point, so 3704 m at 1852 m per nautical mile
        // formats as 2.000. The old locale is restored in finally so that other tests keep it.
        Locale.setDefault(Locale.ENGLISH);
        try {
            assertEquals("2.000", LocationUtils.getDistanceInMilles(3704f));
            // Null metres give an empty string, not null.
            assertEquals("", LocationUtils.getDistanceInMilles(null));
        } finally {
            Locale.setDefault(defaultLocale);
        }
    }
}
