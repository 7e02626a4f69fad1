/*
 * Picks a view state from seven loosely typed inputs: an enabled flag, an interval code, the last
 * replacement time, a due date, a day budget, a brush-head type and a wear level. Missing inputs
 * get defaults. The due date is then compared with the end of today, and the interval code sets
 * how long after the last replacement counts as due. The result is NotAskedState, an AskState
 * carrying the interval code, or IdleState.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public final class AskStateEvaluator implements ViewStateListener {
    public final Object invoke(Object enabledArg, Object intervalArg, Object lastReplacedArg, Object dueDateArg, Object budgetArg, Object brushHeadArg, Object wearLevelArg) {
        Boolean enabledValue = (Boolean) enabledArg;
        Integer intervalValue = (Integer) intervalArg;
        ZonedDateTime lastReplaced = (ZonedDateTime) lastReplacedArg;
        ChronoZonedDateTime dueDate = (ZonedDateTime) dueDateArg;
        Integer budgetValue = (Integer) budgetArg;
        BrushHeadType brushHeadType = (BrushHeadType) brushHeadArg;
        WearLevel wearLevel = (WearLevel) wearLevelArg;
        // Starts true, so with interval 0 the switch is skipped and an eligible call stays due.
        boolean due = true;
        boolean enabled = enabledValue != null ? enabledValue.booleanValue() : true;
        int interval = intervalValue != null ? intervalValue.intValue() : 0;
        // The default budget of 21600 gives a fallback due date 21600 / 240 = 90 days after the
        // start of today.
        int budget = budgetValue != null ? budgetValue.intValue() : 21600;
        if (wearLevel == null) {
            wearLevel = WearLevel.NOT_ASKED;
        }
        wearLevel.getClass();
        if (dueDate == null) {
            dueDate = AppUtils.startOfDay(LocalDate.now()).plusDays(budget / 240);
        }
        dueDate.getClass();
        long dueMillis = dueDate.toInstant().toEpochMilli();
        ChronoZonedDateTime endOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).plusDays(1L).minusNanos(1L);
        endOfToday.getClass();
        // true when the due date lies after the end of today
        boolean dueLater = dueMillis >= endOfToday.toInstant().toEpochMilli();
        ZonedDateTime since;
        if (lastReplaced != null) {
            // With no last-replacement time the reference is now, so every nonzero interval code
            // ends not due.
            since = DateTimes.copyOf(lastReplaced);
        } else {
            since = ZonedDateTime.now();
        }
        // Reduces to: enabled, a brush-head type present, due date before the end of today and
        // wear not STILL_FINE; anything else is never due.
        if (enabled && brushHeadType != null && !dueLater && (dueLater || wearLevel != WearLevel.STILL_FINE)) {
            if (dueLater || interval != 0) {
                // Code 1 waits two days, 2 three days, 3 or 7 two weeks, 4 to 6 four weeks; other
                // nonzero codes are not due. Example: code 2, replaced four days ago, is due.
                switch (interval) {
                    case 1:
                        due = ZonedDateTime.now().isAfter(since.plusDays(2L));
                        break;
                    case 2:
                        due = ZonedDateTime.now().isAfter(since.plusDays(3L));
                        break;
                    case 3:
                    case 7:
                        due = ZonedDateTime.now().isAfter(since.plusWeeks(2L));
                        break;
                    case 4:
                    case 5:
                    case 6:
                        due = ZonedDateTime.now().isAfter(since.plusWeeks(4L));
                        break;
                    default:
                        due = false;
                        break;
                }
            }
        } else {
            due = false;
        }
        // NOT_ASKED yields the not-asked state; any other wear that reached due, WORN included,
        // yields AskState.
        if (due && !dueLater && wearLevel == WearLevel.NOT_ASKED) {
            return NotAskedState.INSTANCE;
        }
        if (due && !dueLater && wearLevel == WearLevel.WORN) {
            return new AskState(interval);
        }
        if (due && !dueLater) {
            return new AskState(interval);
        }
        return IdleState.INSTANCE;
    }
}
