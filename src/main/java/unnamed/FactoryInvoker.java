/*
 * Zero-argument function whose kind, fixed at construction, picks one value to produce: a new
 * state or config object, a shared default, Unit or null. Kind 9 works out a quarter-hour slot
 * from the current local time. Any kind outside 0 to 17 logs an auth message and emits EmptyRecord
 * to AuthFlow.state as a side effect before it returns Unit.
 */
package unnamed;

import timber.log.Timber;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import kotlin.jvm.functions.Function0;

public final class FactoryInvoker implements Function0 {
    public final int kind;

    public FactoryInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int mVar = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (mVar) {
            case 0:
                return new LocalState();
            case 1:
                return unit;
            case 2:
                CoroutineDispatcher2 result = SharedDefaults.DEFAULT_CONFIG;
                return DefaultValues.DEFAULT;
            case 3:
            case 17:
                return unit;
            case 4:
                long arg1 = ShapeUtils.DEFAULT;
                RippleConfiguration defaultRippleConfiguration = new RippleConfiguration();
                defaultRippleConfiguration.color = arg1;
                // Publishes the color write before the configuration is returned.
                VarHandle.storeStoreFence();

                return defaultRippleConfiguration;
            case 5:
                return null;
            case 6:
                return new SyncController(0);
            case 7:
                return null;
            case 8:
                return new DefaultConfig(null, null, null, 31);
            case 9:
                Calendar calendar = Calendar.getInstance();
                ZoneId systemDefault = ZoneId.systemDefault();
                ZonedDateTime millis = ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendar.getTimeInMillis()), systemDefault);
                // Minutes since local midnight divided by 15 give a slot from 0 to 95. Example:
                // 10:20 is 620 minutes, which is slot 41 and is returned as 43. 23:50 is slot 95,
                // so it wraps to 1. Results therefore run from 2 to 96, plus 1 for the last slot.
                int clientTime = (millis.getMinute() + (millis.getHour() * 60)) / 15;
                if (clientTime + 1 >= 96) {
                    return 1;
                }
                return clientTime + 2;
            case 10:
                return FloatValueHelper.of(0.0f);
            case 11:
                return null;
            case 12:
                return TextStyle.DEFAULT_TEXT_STYLE;
            case 13:
                return PackedPoint.of(0L);
            case 14:
                return NoValue.INSTANCE;
            case 15:
                LambdaArity underlyingException = new LambdaArity(28);
                LambdaWrapper lambdaWrapperVar = new LambdaWrapper(underlyingException);
                LambdaWrapper underlyingException2 = lambdaWrapperVar;
                // init is called once on each new wrapper before the wrapper is returned.
                underlyingException2.init();
                LambdaWrapper underlyingException3 = lambdaWrapperVar;
                return underlyingException3;
            case 16:
                return new TypographySet();
            default:
                // Reached for any kind not listed above, including negative kinds.
                Timber.i("WeChat auth: app is in the foreground with no result; treating as UserCancelled");
                AuthFlow.state.emit(EmptyRecord.INSTANCE);
                return unit;
        }
    }
}
