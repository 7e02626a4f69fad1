/*
 * Checks how Dates writes and reads ISO date strings, with the default time zone pinned to UTC so
 * the expected text does not depend on the machine.
 */
package codes.alchemy.awskit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ISO dates that brushing sessions carry to and from the cloud back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatesTest {

    @Test
    public void utcIsWrittenAsPlusZeroAndBothFormsParseBack() {
        // The JVM-wide default zone is saved here and restored in the finally block, so the other
        // tests in this JVM keep their own zone.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            String text = Dates.INSTANCE.format(new Date(1_700_000_000_000L));
            assertEquals("2023-11-14T22:13:20+00:00", text);
            assertEquals(1_700_000_000_000L, Dates.INSTANCE.parse(text).getTime());
            // The trailing Z form parses too, and the .123 fraction adds 123 ms to the same
            // instant.
            assertEquals(1_700_000_000_123L, Dates.INSTANCE.parse("2023-11-14T22:13:20.123Z").getTime());
            // A null input gives null rather than an exception.
            assertNull(Dates.INSTANCE.parse(null));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
