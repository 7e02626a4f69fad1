/*
 * Implements a four-argument function whose behavior depends on kind, with holder supplying the
 * object it works on. Kind 0 resolves a typeface through the holder's font loader. For a result
 * that is not a success, it prepends a new cache entry to holder.j before returning the result's
 * value. Any other kind sets surveyId, waitingDialog and challengeState on a survey view model
 * from a brush head type, a start date, an activation flag and a time. Each change is notified
 * only when the value differs, and the method returns whether both the date and the type were
 * present.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.format.DateFormat;

import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ValueResolver implements Function4Interface {

    public Object holder;
    public final int kind;

    public ValueResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fn1, Object fn2, Object fn3, Object fn4) {
        int kind = this.kind;
        // Becomes true only in the default branch, when time is non-null and below 60; integer
        // division rounds toward zero, so 59 gives 0 and -90 gives -1. A true value then forces
        // OVERDUE for an activation survey.
        boolean result = false;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                dr paragraph = (dr) holder;
                BorderSpec fontFamily = (BorderSpec) fn1;
                FontFamilyArg fontWeight = (FontFamilyArg) fn2;
                ColorSpec fontStyle = (ColorSpec) fn3;
                FontStyleArg fontSynthesis = (FontStyleArg) fn4;
                FontResult fontResult = ((FontLoaderImpl) paragraph.e).resolveTypeface(fontFamily, fontWeight, fontStyle.value, fontSynthesis.value);
                if (!(fontResult instanceof FontResultSuccess)) {
                    // keep the changing result linked in front of the previously resolved ones
                    CacheEntry previous = paragraph.j;
                    CacheEntry entry = new CacheEntry(12, (byte) 0);
                    entry.primary = fontResult;
                    entry.secondary = previous;
                    Object value = fontResult.getValue();
                    entry.tertiary = value;
                    // Keeps the entry's field writes from being reordered after the store that
                    // makes it the new head of paragraph.j.
                    VarHandle.storeStoreFence();
                    paragraph.j = entry;
                    // The value must be non-null, or getClass() throws NullPointerException, and
                    // the cast requires a Typeface.
                    value.getClass();
                    return (Typeface) value;
                } else {
                    // success result
                    Object value = ((FontResultSuccess) fontResult).value;
                    value.getClass();
                    Typeface typeface = (Typeface) value;
                    return typeface;
                }
            default:
                SurveyViewModel viewModel = (SurveyViewModel) holder;
                BrushHeadType brushHeadType = (BrushHeadType) fn1;
                ZonedDateTime startDate = (ZonedDateTime) fn2;
                Boolean isActivationSurvey = (Boolean) fn3;
                Integer time = (Integer) fn4;

                if (startDate != null && brushHeadType != null) {
                    BrushHeadType remainMinute;
                    if (time != null && time / 60 <= 0) {
                        remainMinute = brushHeadType;
                        result = true;
                    } else {
                        remainMinute = brushHeadType;
                    }

                    LocaleProvider router = viewModel.router;
                    router.getClass();
                    router.getLocaleSettings().getClass();
                    // Asks the platform for the default locale's best pattern for the skeleton
                    // "MMM d yyy", so field order and separators follow that locale.
                    String pattern = DateFormat.getBestDateTimePattern(LocaleUtils.getDefaultLocale(), "MMM d yyy");
                    router.getLocaleSettings().getClass();
                    Locale currentLocale = LocaleUtils.getDefaultLocale();

                    SimpleDateFormat format = new SimpleDateFormat(pattern, currentLocale);
                    // Formats in the device's default time zone, so the same instant can show a
                    // different day in a different zone.
                    format.setTimeZone(TimeZone.getDefault());

                    format.applyPattern(pattern);

                    String date = format.format(Date.from(startDate.toInstant()));
                    date.getClass();

                    // The formatted date becomes surveyId, and property id 18 is notified only
                    // when the text changes.
                    if (!Utils.equal(viewModel.surveyId, date)) {
                        viewModel.surveyId = date;
                        viewModel.notifyPropertyChanged(18);
                    }

                    if (viewModel.waitingDialog != remainMinute) {
                        viewModel.waitingDialog = remainMinute;
                        viewModel.notifyPropertyChanged(21);
                    }

                    ActiveState2 challengeState;
                    // A null flag fails both equality checks and ends in the final else, which
                    // yields ACTIVE.
                    if (Utils.equal(isActivationSurvey, false)) {
                        challengeState = ActiveState2.DISABLED;
                    } else if (Utils.equal(isActivationSurvey, true)) {
                        long startTime = startDate.toInstant().toEpochMilli();
                        LocalDate today = LocalDate.now();
                        ZoneId zone = ZoneId.systemDefault();
                        // The end of today is the start of tomorrow minus one nanosecond in the
                        // system zone, that is 23:59:59.999999999 local time.
                        ZonedDateTime dayStart = today.atStartOfDay(zone);
                        ZonedDateTime nextDayStart = dayStart.plusDays(1L);
                        ChronoZonedDateTime dayEnd = nextDayStart.minusNanos(1L);

                        dayEnd.getClass();
                        long endTime = dayEnd.toInstant().toEpochMilli();
                        // Any start before the last millisecond of today, including one later
                        // today, gives OVERDUE, and so does a true result; only a start at or
                        // after that millisecond gives ACTIVE.
                        if (startTime < endTime || result) {
                            challengeState = ActiveState2.OVERDUE;
                        } else {
                            challengeState = ActiveState2.ACTIVE;
                        }

                    } else {
                        challengeState = ActiveState2.ACTIVE;
                    }

                    challengeState.getClass();
                    if (viewModel.challengeState != challengeState) {
                        viewModel.challengeState = challengeState;
                        viewModel.notifyPropertyChanged(24);
                    }

                    return true;
                } else {
                    // A missing start date or brush head type resets the three properties to
                    // INACTIVE, null and UNKNOWN, notifying only the ones that changed.
                    ActiveState2 inactive = ActiveState2.INACTIVE;
                    inactive.getClass();
                    if (viewModel.challengeState != inactive) {
                        viewModel.challengeState = inactive;
                        viewModel.notifyPropertyChanged(24);
                    }

                    if (!Utils.equal(viewModel.surveyId, null)) {
                        viewModel.surveyId = null;
                        viewModel.notifyPropertyChanged(18);
                    }

                    BrushHeadType unknownType = BrushHeadType.UNKNOWN;
                    unknownType.getClass();
                    if (viewModel.waitingDialog != unknownType) {
                        viewModel.waitingDialog = unknownType;
                        viewModel.notifyPropertyChanged(21);
                    }
                    return false;
                }
        }
    }

}
