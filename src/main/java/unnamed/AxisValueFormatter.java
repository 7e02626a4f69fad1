/*
 * Turns chart axis floats into label strings in one of two modes fixed at construction: kind 0
 * renders indexes 1 to 7 as short weekday names through a LocalizedDateFormatter, and kind 1
 * treats the value as seconds and formats it with the thread-local SimpleDateFormat held in
 * source.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.util.Date;

public final class AxisValueFormatter extends thc {

    // 0 formats day-of-week indexes, 1 formats seconds through the thread-local date format in source
    public final int formatKind;

    /**
     * Holds a LocalizedDateFormatter for kind 0 and a ThreadLocal of SimpleDateFormat for kind 1;
     * the no-argument constructor leaves it null, so a caller must assign it before kind 1 formats
     * anything.
     */
    public Object source;

    public AxisValueFormatter(LocalizedDateFormatter dateFormatter) {
        super();
        this.formatKind = 0;
        this.source = dateFormatter;
    }

    @Override
    public String a(float value, xi0 axis) {
        switch (this.formatKind) {
            case 0:
                return super.a(value, axis);
            default:
                String str =
                        ((SimpleDateFormat)
                                ((ThreadLocal) (this.source)).get()).format(
                                new Date((long) (value * 1000.0F))
                        );
                return str;
        }
    }

    @Override
    public final String b(float value) {
        int formatKind = this.formatKind;
        String str = "";
        switch (formatKind) {
            case 0:
                int dayNumber = (int) value;
                if (dayNumber > 0 && dayNumber <= 7) {
                    // Maps the chart index (1 = Sunday) onto DayOfWeek numbering (1 = Monday)
                    dayNumber += 5;
                    // Example: 1 becomes 6, then 6 % 7 + 1 = 7 (Sunday); 2 gives 1 (Monday); 7
                    // gives 6 (Saturday); values outside 1..7 keep the empty string.
                    int isoDay = dayNumber % 7 + 1;
                    LocalizedDateFormatter dateFormatter = (LocalizedDateFormatter) this.source;
                    DayOfWeek dayOfWeek = DayOfWeek.of(isoDay);
                    str = dateFormatter.formatDayOfWeekShort(dayOfWeek);
                }
                return str;
            default:
                // Only the ticks at 0 and 10 seconds get a label here.
                if (value == 0.0F || value == 10.0F) {
                    str = ((SimpleDateFormat) ((ThreadLocal) this.source).get()).format(new Date((long) (value * 1000.0F)));
                }
                return str;
        }
    }

    public AxisValueFormatter() {
        super();
        this.formatKind = 1;
    }
}
