/*
 * One function object whose behavior is chosen by the integer fixed at construction. The switch on
 * $arity selects a conversion, a view lookup, a side-effecting call or a dependency registration,
 * and applies it to the single argument. Cases that only act return UnitValue.INSTANCE. Any value
 * without its own case, such as 29 or a negative number, falls to the default string wrapper.
 * Every throwable raised inside, checked or not, leaves invoke unchanged through sneakyThrow, so
 * callers may see checked exceptions that invoke does not declare.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.pg.oralb.oralbapp.notifications.data.ReminderDatabase;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.usermanagement.data.User;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DispatchFunction implements ValueTransform {
    /**
     * Selects the case in invoke. It never changes after construction, so a given instance always
     * behaves the same way.
     */
    public final int $arity;

    public DispatchFunction(int n) {
        this.$arity = n;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.$arity) {
                default: {
                    // A null argument reaches requireNonNull and throws NullPointerException; a
                    // non-String argument throws ClassCastException.
                    String text = object != null ? (String) object : null;
                    Objects.requireNonNull(text);
                    TextValue textValue = new TextValue();
                    textValue.text = text;
                    // Keeps the text field write from being reordered after the store that
                    // publishes the textValue reference.
                    VarHandle.storeStoreFence();
                    return textValue;
                }
                case 28: {
                    // Converts each element with the shared item converter; the result list keeps
                    // the original order and size.
                    List list = (List) object;
                    int size = list.size();
                    ArrayList items = new ArrayList(size);
                    for (int index = 0; index < size; index++) {
                        Object element = list.get(index);
                        // Boolean.FALSE and null both map to null, which the next check rejects,
                        // so any such element aborts the whole conversion with
                        // NullPointerException.
                        ConvertedItem item = Equality.areEqual(element, Boolean.FALSE) || element == null ? null : (ConvertedItem) ((ValueTransform) ConverterHolder.itemConverter.transform).invoke(element);
                        Objects.requireNonNull(item);
                        items.add(item);
                    }
                    return new ConvertedItemList(items);
                }
                case 27: {
                    // Boolean.FALSE yields a fixed packed constant without touching the list.
                    if (Equality.areEqual(object, Boolean.FALSE)) {
                        return PackedOffset.box(9205357640488583168L);
                    }
                    // Otherwise the list must hold two non-null Floats, x at index 0 and y at
                    // index 1. A shorter list throws IndexOutOfBoundsException.
                    List list = (List) object;
                    Object first = list.get(0);
                    Float x = first != null ? (Float) first : null;
                    Objects.requireNonNull(x);
                    float f = x.floatValue();
                    Object second = list.get(1);
                    Float y = second != null ? (Float) second : null;
                    Objects.requireNonNull(y);
                    float f2 = y.floatValue();
                    // Raw bits keep NaN payloads intact. The 0xffffffffL mask on y is needed
                    // because a negative float's bits sign-extend: -1.0f (0xBF800000) would become
                    // 0xFFFFFFFFBF800000 and overwrite x's half.
                    long xBits = Float.floatToRawIntBits(f);
                    // x goes into the high 32 bits, y into the low 32 bits
                    return PackedOffset.box(Float.floatToRawIntBits(f2) & 0xffffffffL | xBits << 32);
                }
                case 26: {
                    return FloatValue.of((Float) object);
                }
                case 25: {
                    // The list needs at least four elements. Unlike case 28, a FALSE or null slot
                    // stays null in the Quadruple instead of throwing.
                    List list = (List) object;
                    ListenerHolder listenerHolder = ConverterHolder.spanStyleConverter;
                    Object first = list.get(0);
                    SpanStyleSpec firstStyle = Equality.areEqual(first, Boolean.FALSE) || first == null ? null : (SpanStyleSpec) ((ValueTransform) listenerHolder.transform).invoke(first);
                    Object second = list.get(1);
                    SpanStyleSpec secondStyle = Equality.areEqual(second, Boolean.FALSE) || second == null ? null : (SpanStyleSpec) ((ValueTransform) listenerHolder.transform).invoke(second);
                    Object third = list.get(2);
                    SpanStyleSpec thirdStyle = Equality.areEqual(third, Boolean.FALSE) || third == null ? null : (SpanStyleSpec) ((ValueTransform) listenerHolder.transform).invoke(third);
                    Object fourth = list.get(3);
                    SpanStyleSpec fourthStyle = Equality.areEqual(fourth, Boolean.FALSE) || fourth == null ? null : (SpanStyleSpec) ((ValueTransform) listenerHolder.transform).invoke(fourth);
                    return new Quadruple(firstStyle, secondStyle, thirdStyle, fourthStyle);
                }
                case 24: {
                    Map map = (Map) object;
                    return new MapWrapper(map);
                }
                case 23: {
                    RxNotification notification = (RxNotification) object;
                    Object value = notification.value;
                    // The notification value is either a ScanResult or an encoded error. An error
                    // is rethrown as is, and a null value with no error raises a generic
                    // Throwable.
                    ScanResult result = (ScanResult) (value != null && !RxResult.isError(value) ? value : null);
                    Throwable error = null;
                    if (RxResult.isError(value)) {
                        error = RxResult.getError(value);
                    }
                    if (result == null) {
                        if (error != null) {
                            throw error;
                        }
                        throw new Throwable("Unknown scan error");
                    }
                    return result;
                }
                case 22: {
                    Byte value = (Byte) object;
                    Object[] args = new Object[]{value};
                    // Formats one byte as two lowercase hex digits. Formatter adds 256 to negative
                    // bytes, so 10 gives "0a" and -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 21: {
                    // Cases 1, 3, 8, 13, 18 and 21 ignore the argument and only return
                    // UnitValue.INSTANCE.
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    BrushConnectionState state = (BrushConnectionState) object;
                    state.write(BrushUuids.CHARACTERISTIC, ActiveValues.DEFAULT);
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    MessageDispatcher2 dispatcher = (MessageDispatcher2) object;
                    // Sets elapsedRealtimeMillis to 6000, which matches the last dispatch time. It
                    // then dispatches 90, 180, 270 and 360 twice each, 1200 apart with a 300 gap
                    // between values, for example 90 at 300 and 1500, then 180 at 1800 and 3000.
                    // Only the first point gets the initial value assigned.
                    dispatcher.elapsedRealtimeMillis = 6000;
                    Float quarter = 90.0F;
                    dispatcher.dispatch(300, quarter).value = DispatchDefaults.INITIAL_VALUE;
                    dispatcher.dispatch(1500, quarter);
                    Float half = 180.0F;
                    dispatcher.dispatch(1800, half);
                    dispatcher.dispatch(3000, half);
                    Float threeQuarters = 270.0F;
                    dispatcher.dispatch(3300, threeQuarters);
                    dispatcher.dispatch(4500, threeQuarters);
                    Float full = 360.0F;
                    dispatcher.dispatch(4800, full);
                    dispatcher.dispatch(6000, full);
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    // Always throws; the outer catch rethrows the failure built from the argument
                    // unchanged.
                    throw InlineHelpers.failureOf(object);
                }
                case 16: {
                    return new FlatSwitch((Context) object, null, 2, null);
                }
                case 15: {
                    return ((ValueResult) object).value;
                }
                case 14: {
                    // Registers six singleton bindings, each built the same way: a class
                    // reference, null, a factory and Singleton go into a BindingRecord, which is
                    // wrapped in a SingleInstanceProvider and registered. Adding a binding means
                    // repeating those four steps.
                    ModuleBuilder module = (ModuleBuilder) object;
                    DefinitionKind kind = DefinitionKind.Singleton;
                    ClassRefFactory classRefFactory = ReflectionHolder.FACTORY;
                    DependencyFactory reminderDatabaseFactory = new DependencyFactory(28);
                    BindingRecord reminderDatabaseBinding = new BindingRecord(classRefFactory.createFieldAccessor(ReminderDatabase.class), null, reminderDatabaseFactory, kind);
                    InstanceProvider reminderDatabaseProvider = new SingleInstanceProvider();
                    reminderDatabaseProvider.record = reminderDatabaseBinding;
                    module.register(reminderDatabaseProvider);
                    ScopeDefinitionFactory remoteDataSourceFactory = new ScopeDefinitionFactory(18);
                    BindingRecord remoteDataSourceBinding = new BindingRecord(classRefFactory.createFieldAccessor(RemoteDataSource.class), null, remoteDataSourceFactory, kind);
                    InstanceProvider remoteDataSourceProvider = new SingleInstanceProvider();
                    remoteDataSourceProvider.record = remoteDataSourceBinding;
                    module.register(remoteDataSourceProvider);
                    DependencyFactory remoteSyncRepositoryFactory = new DependencyFactory(29);
                    BindingRecord remoteSyncRepositoryBinding = new BindingRecord(classRefFactory.createFieldAccessor(RemoteSyncRepository.class), null, remoteSyncRepositoryFactory, kind);
                    InstanceProvider remoteSyncRepositoryProvider = new SingleInstanceProvider();
                    remoteSyncRepositoryProvider.record = remoteSyncRepositoryBinding;
                    module.register(remoteSyncRepositoryProvider);
                    ScopeDefinitionFactory reminderSchedulerFactory = new ScopeDefinitionFactory(19);
                    BindingRecord reminderSchedulerBinding = new BindingRecord(classRefFactory.createFieldAccessor(ReminderScheduler2.class), null, reminderSchedulerFactory, kind);
                    InstanceProvider reminderSchedulerProvider = new SingleInstanceProvider();
                    reminderSchedulerProvider.record = reminderSchedulerBinding;
                    module.register(reminderSchedulerProvider);
                    ContextFactoryDefinition contextConfigFactory = new ContextFactoryDefinition(0);
                    BindingRecord contextConfigBinding = new BindingRecord(classRefFactory.createFieldAccessor(ContextConfig.class), null, contextConfigFactory, kind);
                    InstanceProvider contextConfigProvider = new SingleInstanceProvider();
                    contextConfigProvider.record = contextConfigBinding;
                    module.register(contextConfigProvider);
                    ScopeDefinitionFactory syncModelFactory = new ScopeDefinitionFactory(20);
                    BindingRecord syncModelBinding = new BindingRecord(classRefFactory.createFieldAccessor(SyncModel.class), null, syncModelFactory, kind);
                    InstanceProvider syncModelProvider = new SingleInstanceProvider();
                    syncModelProvider.record = syncModelBinding;
                    module.register(syncModelProvider);
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    // Returns the parent only when it is a View; a detached view, or one whose
                    // parent is not a View, yields null.
                    ViewParent parent = ((View) object).getParent();
                    return parent instanceof View ? (View) parent : null;
                }
                case 11: {
                    Context context = (Context) object;
                    // Only an Activity context is returned. Any other context yields null, since
                    // no unwrapping is attempted.
                    return context instanceof Activity ? (Activity) context : null;
                }
                case 10: {
                    return new StateHolder();
                }
                case 9: {
                    SavedStateHandleWriter writer = ProtoTypeAdapter.createWriter((StateOwner) object);
                    return new WrappedWriterSource(writer);
                }
                case 8: {
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    // With no pending intent, nothing happens. send() can throw the checked
                    // PendingIntent.CanceledException, which the outer catch passes through
                    // unchanged.
                    PendingIntent intent = ((NotificationConfig) object).getAction1PendingIntent();
                    if (intent != null) {
                        intent.send();
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    ViewGroup parent = (ViewGroup) object;
                    View view;
                    // requireNonNull rejects a null inflation result before the holder is built.
                    // The view is not attached to parent, but parent is still used to create its
                    // layout parameters.
                    MoreItemViewHolder holder = new MoreItemViewHolder(Objects.requireNonNull(view = LayoutInflater.from(parent.getContext()).inflate(2131558644, parent, false)));
                    holder.rootView = view;
                    holder.container = parent;
                    View titleView = view.findViewById(2131363708);
                    // Each getClass() call acts as a null check: a missing view id throws
                    // NullPointerException here rather than later through the holder.
                    titleView.getClass();
                    holder.titleView = (TextView) titleView;
                    View subtitleView = view.findViewById(2131363548);
                    subtitleView.getClass();
                    holder.subtitleView = (TextView) subtitleView;
                    View timeView = view.findViewById(2131362777);
                    timeView.getClass();
                    holder.timeView = (TextView) timeView;
                    View actionView = view.findViewById(2131363109);
                    actionView.getClass();
                    holder.actionView = (TextView) actionView;
                    // Keeps all the holder field stores ordered before the store that publishes
                    // the holder.
                    VarHandle.storeStoreFence();
                    return holder;
                }
                case 5: {
                    String fullName = ((User) object).getFullName();
                    // A null full name becomes an empty string, so callers never receive null.
                    return fullName == null ? "" : fullName;
                }
                case 4: {
                    long millis = (Long) object;
                    // Zero means no timestamp and gives null. Otherwise the result is the number
                    // of whole days from that time, in the system zone, to now: 36 hours ago gives
                    // 1, and a future time gives a negative count.
                    return millis != 0L ? Integer.valueOf((int) ChronoUnit.DAYS.between(ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()), ZonedDateTime.now())) : null;
                }
                case 3: {
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    ConnectionHelper.connect((BrushConnectionState) object);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    return UnitValue.INSTANCE;
                }
                case 0: {
                    return MapUtils.stringify((Map) object);
                }
            }
        } catch (Throwable thrown) {
            // Catches everything, including errors and unchecked exceptions, only to rethrow it;
            // nothing is wrapped or logged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
