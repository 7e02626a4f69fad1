/*
 * Turns a day offset into a brush-head expiration date and a seconds-left value and saves both to
 * AppContext, with an ObservableFlag built over those two states.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.time.ZonedDateTime;

public final class DayOffsetController {

  public final AppContext settings;
  public final ObservableFlag dateSelector;

  public DayOffsetController(AppContext appContext) {
    settings = appContext;
    ChargerState secondsLeft = appContext.secondsLeftState;
    ChargerState expiration = appContext.expirationState;
    ComposeLambda lambda = new ComposeLambda(25);
    lambda.receiver = this;
    // The fence orders the lambda's receiver write before the lambda is handed to ObservableFlag.
    VarHandle.storeStoreFence();
    dateSelector = new ObservableFlag(secondsLeft, expiration, lambda);
  }

  public final void reset() {
    AppContext appContext = settings;
    appContext.resetBrushHead();
    appContext.resetReminderHandles();
    dateSelector.set(null);
  }

  public final void setDayOffset(int daysAgo, int startAt) {
    ZonedDateTime with = DateTimes.startOfDay(LocalDate.now()).plusDays(daysAgo);
    AppContext appContext = settings;
    // Seconds left are 240 per day, so an offset of 3 saves 720, and the expiration is the start
    // of today plus 3 days.
    appContext.saveBrushHeadSecondsLeft(daysAgo * 240);
    with.getClass();
    appContext.saveBrushHeadExpiration(with);
    appContext.setInitialBrushHeadAge(startAt);
  }
}
