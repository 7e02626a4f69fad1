/*
 * Holds a nullable Long selection, while its static initializer passes the Point3 times for 1900
 * and 2100 through CalendarUtils once, when the class first loads.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarLimits
{
    public Long selection;
    
    static {
        final long timeInMillis = Point3.a(1900, 0).f;
        final Calendar c = CalendarUtils.c(null);
        c.setTimeInMillis(timeInMillis);
        CalendarUtils.a(c).getTimeInMillis();
        final long timeInMillis2 = Point3.a(2100, 11).f;
        final Calendar c2 = CalendarUtils.c(null);
        c2.setTimeInMillis(timeInMillis2);
        CalendarUtils.a(c2).getTimeInMillis();
    }
}
