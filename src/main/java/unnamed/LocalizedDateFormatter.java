/*
 * Formats instants, day names, month names and percentages as text for the device locale. Each
 * date method turns epoch milliseconds into a zoned time in the system zone and asks Android for
 * the locale's best pattern for a fixed skeleton. It then formats with SimpleDateFormat in the
 * default time zone. The locale is read from LocaleUtils.getDefaultLocale on every call, so a
 * locale change shows on the next call.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedDateFormatter {
    public final Context context;
    /**
     * Lazily injected LocaleSettings, read through getLocaleSettings.
     */
    public final LazyValue localeSettings$delegate;
    public final String labelPrimary;
    public final String labelSecondary;
    public final String labelTertiary;

    public LocalizedDateFormatter(Context context) {
        this.context = context;
        this.localeSettings$delegate = SharedUtils.inject(LocaleSettings.class);
        // The three labels are resolved once here, so a later locale change does not update them.
        String string = SydalioStrings.getString(2132019920, context);
        this.labelPrimary = string;
        string = SydalioStrings.getString(2132019919, context);
        this.labelSecondary = string;
        string = SydalioStrings.getString(2132019921, context);
        this.labelTertiary = string;
    }

    /**
     * The cast truncates toward zero, so 42.9 gives 42% and -0.5 gives 0%.
     */
    public static final String formatPercent(double percentage) {
        return (int) percentage + "%";
    }

    public final String formatDate(long epochMillis) {
        Instant instant = Instant.ofEpochMilli(epochMillis);
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault());
        this.getLocaleSettings();
        // The skeleton only lists the fields; the returned pattern orders and punctuates them for
        // the locale.
        String string = DateFormat.getBestDateTimePattern(LocaleUtils.getDefaultLocale(), "MMM d yyy");
        this.getLocaleSettings();
        Locale locale = LocaleUtils.getDefaultLocale();
        String string2 = string;
        // A new formatter is built on every call, so no formatter state is shared between calls or
        // threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat(string2, locale);
        dateFormat.setTimeZone(TimeZone.getDefault());
        // The pattern is applied as a non-localized pattern, so its letters are read as the
        // standard pattern characters.
        dateFormat.applyPattern(string2);
        // The instant passes through ZonedDateTime unchanged, and the formatter's default time
        // zone makes the output the local wall time.
        String string3 = dateFormat.format(Date.from(zonedDateTime.toInstant()));
        return string3;
    }

    public final String formatDayOfWeekShort(DayOfWeek dayOfWeek) {
        TextStyle textStyle = TextStyle.SHORT;
        this.getLocaleSettings();
        String string = dayOfWeek.getDisplayName(textStyle, LocaleUtils.getDefaultLocale());
        this.getLocaleSettings();
        // Portuguese short day names are cut to three characters.
        Integer n = Intrinsics.areEqual(LocaleUtils.getDefaultLocale().getCountry(), "PT") ? Integer.valueOf(3) : null;
        // The test is on country, not language, so Portuguese in another country keeps its full
        // name. When n is null, the whole string is kept.
        return string.substring(0, n != null ? n.intValue() : string.length());
    }

    public final LocaleSettings getLocaleSettings() {
        return (LocaleSettings)this.localeSettings$delegate.getValue();
    }

    /**
     * Unlike day names, month names are never shortened further.
     */
    public final String formatMonthShort(Month month) {
        TextStyle textStyle = TextStyle.SHORT;
        this.getLocaleSettings();
        String string = month.getDisplayName(textStyle, LocaleUtils.getDefaultLocale());
        return string;
    }

    /**
     * Numeric form of formatDate, built from the skeleton MM/dd/yy.
     */
    public final String formatShortDate(long epochMillis) {
        Instant instant = Instant.ofEpochMilli(epochMillis);
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault());
        this.getLocaleSettings();
        String string = DateFormat.getBestDateTimePattern(LocaleUtils.getDefaultLocale(), "MM/dd/yy");
        this.getLocaleSettings();
        Locale locale = LocaleUtils.getDefaultLocale();
        String string2 = string;
        SimpleDateFormat dateFormat = new SimpleDateFormat(string2, locale);
        dateFormat.setTimeZone(TimeZone.getDefault());
        dateFormat.applyPattern(string2);
        String string3 = dateFormat.format(Date.from(zonedDateTime.toInstant()));
        return string3;
    }

    /**
     * Gives month and day only, from the skeleton MM/dd, so the year is omitted.
     */
    public final String formatMonthDay(long epochMillis) {
        Instant instant = Instant.ofEpochMilli(epochMillis);
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault());
        this.getLocaleSettings();
        String string = DateFormat.getBestDateTimePattern(LocaleUtils.getDefaultLocale(), "MM/dd");
        this.getLocaleSettings();
        Locale locale = LocaleUtils.getDefaultLocale();
        String string2 = string;
        SimpleDateFormat dateFormat = new SimpleDateFormat(string2, locale);
        dateFormat.setTimeZone(TimeZone.getDefault());
        dateFormat.applyPattern(string2);
        String string3 = dateFormat.format(Date.from(zonedDateTime.toInstant()));
        return string3;
    }

    public final String formatDateTime(long epochMillis) {
        Instant instant = Instant.ofEpochMilli(epochMillis);
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault());
        this.getLocaleSettings();
        // The device's 24-hour setting picks the skeleton: H gives 24-hour time, while h with a
        // gives 12-hour time with a day-period marker.
        String string = DateFormat.getBestDateTimePattern(LocaleUtils.getDefaultLocale(),
                DateFormat.is24HourFormat(this.context) ? "MMM d yyy H:mm" : "MMM d yyy h:mm a");
        this.getLocaleSettings();
        Locale locale = LocaleUtils.getDefaultLocale();
        String string2 = string;
        SimpleDateFormat dateFormat = new SimpleDateFormat(string2, locale);
        dateFormat.setTimeZone(TimeZone.getDefault());
        dateFormat.applyPattern(string2);
        String string3 = dateFormat.format(Date.from(zonedDateTime.toInstant()));
        return string3;
    }
}
