/*
 * A single function object whose kind picks one of twenty-four behaviors in invoke. Each behavior
 * casts receiver and the argument to the types it needs, so receiver must be set to the matching
 * type before invoke runs, or the cast fails. Many cases act for their side effects and return
 * UnitValue.INSTANCE. Others return booleans, lists of rows read from SQLite, a rebuilt token or
 * span, a packed value or a clamped delta. Any kind above 22 takes the default branch.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingModeData;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.StartActivity;
import com.pg.oralb.oralbapp.ui.brushing.SelfAssessFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SwitchLambda5 implements ValueTransform {
    /**
     * Fixed when the instance is built. It selects the branch in invoke and, with it, the required
     * type of receiver.
     */
    public final int kind;
    /**
     * Set by the creator after construction. Its required type depends on kind.
     */
    public Object receiver;

    public SwitchLambda5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Disposes the receiver whatever the throwable argument is, including null.
            case 0:
                Disposable5 disposable = (Disposable5) this.receiver;
                Throwable cause = (Throwable) obj;
                disposable.dispose();
                return UnitValue.INSTANCE;
            // With no filter on the holder every value passes. Otherwise the filter's result is
            // returned.
            case 1:
                TaskFilter next = ((TaskHolder) this.receiver).filter;
                return Boolean.valueOf(next != null ? next.test(obj) : true);
            // Reads every enabled scheduled reminder into a list of entities. The statement is
            // closed in finally, even when a row fails to convert.
            case 2:
                RemoteDataSource dataSource = (RemoteDataSource) this.receiver;
                DatabaseConnection it = (DatabaseConnection) obj;
                it.getClass();
                SqliteRowReader statement = it.prepare("SELECT * FROM scheduled_reminders WHERE enabled = 1");
                try {
                    // Column indices are looked up by name once, before stepping, so each row is
                    // then read by position.
                    int column_id = CursorUtils.getColumnIndex(statement, "id");
                    int column_type = CursorUtils.getColumnIndex(statement, "type");
                    int column_triggerAtEpochMillis = CursorUtils.getColumnIndex(statement, "triggerAtEpochMillis");
                    int column_channelId = CursorUtils.getColumnIndex(statement, "channelId");
                    int column_deepLinkDestination = CursorUtils.getColumnIndex(statement, "deepLinkDestination");
                    int column_payload = CursorUtils.getColumnIndex(statement, "payload");
                    int column_enabled = CursorUtils.getColumnIndex(statement, "enabled");
                    ArrayList reminders = new ArrayList();
                    while (true) {
                        // step returns false after the last row. The list built so far, possibly
                        // empty, is returned from inside try, so the finally block still closes
                        // the statement.
                        if (!statement.step()) {
                            return reminders;
                        }
                        int id = (int) statement.getLong(column_id);
                        String typeName = statement.getText(column_type);
                        dataSource.database.getClass();
                        // valueOf needs the stored text to match a TriggerType constant name
                        // exactly. Unknown or null text throws, which aborts the whole read.
                        TriggerType trigger = TriggerType.valueOf(typeName);
                        long triggerAt = statement.getLong(column_triggerAtEpochMillis);
                        String channelId = statement.getText(column_channelId);
                        String deepLinkDestination = statement.getText(column_deepLinkDestination);
                        String payload = statement.getText(column_payload);
                        // Booleans are stored as integers, so any nonzero value reads as true.
                        boolean enabled = ((int) statement.getLong(column_enabled)) != 0;
                        reminders.add(new ScheduledReminderEntity(id, trigger, triggerAt, channelId, deepLinkDestination, payload, enabled));
                    }
                } finally {
                    statement.close();
                }
            // Builds new bytes from the encoder's prefix, the token's values and its suffix, then
            // parses them back into an AuthToken.
            case 3:
                TokenEncoder encoder = (TokenEncoder) this.receiver;
                AuthToken token = (AuthToken) obj;
                return AuthToken.fromBytes(encoder.build(encoder.prefix, token.values, encoder.suffix));
            // Registers each serializer descriptor in configHolder.entries under its string key,
            // in the map's iteration order.
            case 4:
                ConfigHolder configHolder = (ConfigHolder) this.receiver;
                NamedElementRegistry elementRegistry = (NamedElementRegistry) obj;
                elementRegistry.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) configHolder.entries.entrySet()) {
                    NamedElementRegistry.register(elementRegistry, (String) entry.getKey(), ((KSerializerRef) entry.getValue()).getDescriptor());
                }
                return UnitValue.INSTANCE;
            // Stores the count as the view model's retryCount, then signals a change under
            // property id 251.
            case 5:
                SelfAssessFragment fragment = (SelfAssessFragment) this.receiver;
                int itCount = ((Integer) obj).intValue();
                PropertyDescriptor[] properties = SelfAssessFragment.delegatedProperties;
                BrushingJourneyViewModel viewModel = fragment.getViewModel();
                viewModel.retryCount = itCount;
                viewModel.notifyPropertyChanged(251);
                return UnitValue.INSTANCE;
            // Reads the session rows whose duration equals the bound value. The session type,
            // brush type and favorite mode columns are converted through helpers next to the dao's
            // converters.
            case 6:
                SessionConverters sessionDao = (SessionConverters) this.receiver;
                DatabaseConnection sessionConnection = (DatabaseConnection) obj;
                sessionConnection.getClass();
                SqliteRowReader sessionStatement = sessionConnection.prepare("SELECT * FROM session_data WHERE duration = ?");
                try {
                    // SQL parameter indices start at 1, and this query has a single placeholder.
                    sessionStatement.bindLong(1, 17476L);
                    int column_uuid = CursorUtils.getColumnIndex(sessionStatement, "uuid");
                    int column_sessionId = CursorUtils.getColumnIndex(sessionStatement, "session_id");
                    int column_sessionType = CursorUtils.getColumnIndex(sessionStatement, "session_type");
                    int column_userId = CursorUtils.getColumnIndex(sessionStatement, "user_id");
                    int column_macAddress = CursorUtils.getColumnIndex(sessionStatement, "mac_address");
                    int column_startTime = CursorUtils.getColumnIndex(sessionStatement, "start_time");
                    int column_duration2 = CursorUtils.getColumnIndex(sessionStatement, "duration");
                    int column_configuredBrushTime = CursorUtils.getColumnIndex(sessionStatement, "configured_brushing_time");
                    int column_activeTime = CursorUtils.getColumnIndex(sessionStatement, "on_event_count");
                    int column_highPressureTime = CursorUtils.getColumnIndex(sessionStatement, "high_pressure_time_100mS");
                    int column_highPressureCount = CursorUtils.getColumnIndex(sessionStatement, "high_pressure_event_count");
                    int column_highPressurePenalty = CursorUtils.getColumnIndex(sessionStatement, "high_pressure_penalty");
                    int column_lowPressureTime = CursorUtils.getColumnIndex(sessionStatement, "low_pressure_time_100mS");
                    int column_lowPressureCount = CursorUtils.getColumnIndex(sessionStatement, "low_pressure_event_count");
                    int column_avgPressure = CursorUtils.getColumnIndex(sessionStatement, "average_pressure_100mN");
                    int column_maxPressure = CursorUtils.getColumnIndex(sessionStatement, "maximum_pressure_100mN");
                    int column_numSectors = CursorUtils.getColumnIndex(sessionStatement, "number_of_sectors");
                    int column_lastFullLoad = CursorUtils.getColumnIndex(sessionStatement, "last_full_load");
                    int column_brushType = CursorUtils.getColumnIndex(sessionStatement, "brush_type");
                    int column_favoriteMode = CursorUtils.getColumnIndex(sessionStatement, "favorite_brushing_mode");
                    int column_finalBattery = CursorUtils.getColumnIndex(sessionStatement, "final_battery_level");
                    int column_isPlatformSynced = CursorUtils.getColumnIndex(sessionStatement, "platform_synced");
                    int column_guided = CursorUtils.getColumnIndex(sessionStatement, "is_guided");
                    ArrayList sessions = new ArrayList();
                    while (true) {
                        if (!sessionStatement.step()) {
                            return sessions;
                        }
                        String uuid = sessionStatement.getText(column_uuid);
                        int sessionId = (int) sessionStatement.getLong(column_sessionId);
                        int sessionTypeValue = (int) sessionStatement.getLong(column_sessionType);
                        sessionDao.sessionTypeConverter.getClass();
                        DeviceKind sessionType = AppServiceHub.fromType(sessionTypeValue);
                        int userId = (int) sessionStatement.getLong(column_userId);
                        String macAddress = sessionStatement.getText(column_macAddress);
                        long startTime = sessionStatement.getLong(column_startTime);
                        int duration = (int) sessionStatement.getLong(column_duration2);
                        int configuredBrushingTime = (int) sessionStatement.getLong(column_configuredBrushTime);
                        int onEventCount = (int) sessionStatement.getLong(column_activeTime);
                        double highPressureTime = sessionStatement.getDouble(column_highPressureTime);
                        int highPressureEventCount = (int) sessionStatement.getLong(column_highPressureCount);
                        // high_pressure_penalty is the only column checked for SQL NULL here. A
                        // NULL becomes a null Integer instead of 0.
                        Integer highPressurePenalty = sessionStatement.isNull(column_highPressurePenalty) ? null : Integer.valueOf((int) sessionStatement.getLong(column_highPressurePenalty));
                        int lowPressureTime = (int) sessionStatement.getLong(column_lowPressureTime);
                        int lowPressureEventCount = (int) sessionStatement.getLong(column_lowPressureCount);
                        int averagePressure = (int) sessionStatement.getLong(column_avgPressure);
                        int maximumPressure = (int) sessionStatement.getLong(column_maxPressure);
                        int numberOfSectors = (int) sessionStatement.getLong(column_numSectors);
                        long lastFullLoad = sessionStatement.getLong(column_lastFullLoad);
                        int brushTypeValue = (int) sessionStatement.getLong(column_brushType);
                        sessionDao.brushTypeConverter.getClass();
                        Brush.Type brushType = BrushTypeConverter.convert(brushTypeValue);
                        // Narrowed to a byte, keeping the low 8 bits, so a stored 0x1FF would read
                        // as -1.
                        byte favoriteModeValue = (byte) ((int) sessionStatement.getLong(column_favoriteMode));
                        sessionDao.brushingModeConverter.getClass();
                        BrushingModeData favoriteMode = ArrangementProvider.fromByteValue(favoriteModeValue);
                        int finalBatteryLevel = (int) sessionStatement.getLong(column_finalBattery);
                        boolean platformSynced = ((int) sessionStatement.getLong(column_isPlatformSynced)) != 0;
                        boolean guided = ((int) sessionStatement.getLong(column_guided)) != 0;
                        SessionData sessionData = new SessionData(uuid, sessionId, sessionType, userId, macAddress, startTime, duration, configuredBrushingTime, onEventCount, highPressureTime, highPressureEventCount, highPressurePenalty, lowPressureTime, lowPressureEventCount, averagePressure, maximumPressure, numberOfSectors, lastFullLoad, brushType, favoriteMode, finalBatteryLevel, platformSynced, guided);
                        sessions.add(sessionData);
                    }
                } finally {
                    sessionStatement.close();
                }
            // Returns a packed value with the size, converted by KeyHolder.toInt, in the upper 32
            // bits and 0 below. A NaN size is treated as 0.
            case 7:
                UseCaseParams assignment = (UseCaseParams) this.receiver;
                ((DensityScope) obj).getClass();
                float sizeValue = Float.isNaN(assignment.sizeState.getValue()) ? 0.0f : assignment.sizeState.getValue();
                PackedPoint constraints = PackedPoint.of((long) KeyHolder.toInt(sizeValue) << 32);
                return constraints;
            // Places every child at offset 0,0 in list order. An empty list places nothing.
            case 8:
                ArrayList children = (ArrayList) this.receiver;
                LayoutScope layout = (LayoutScope) obj;
                int size = children.size();
                for (int index = 0; index < size; index++) {
                    Measurable measurable = (Measurable) children.get(index);
                    LayoutScope.placeChild(layout, measurable, 0, 0);
                }
                return UnitValue.INSTANCE;
            // True when the wrapped value equals the receiver, as decided by
            // CoroutineLauncher.isEqual.
            case 9:
                EqualityChecker state = (EqualityChecker) this.receiver;
                return Boolean.valueOf(CoroutineLauncher.isEqual(((ValueWrapper) obj).value, state));
            // All of this runs under the holder's lock, so two callers cannot both find no map and
            // create separate ones.
            case 10:
                CacheHolder cacheHolder = (CacheHolder) this.receiver;
                synchronized (cacheHolder.lock) {
                    CacheSlot cacheSlot = cacheHolder.slot;
                    cacheSlot.getClass();
                    Object slotKey = cacheSlot.key;
                    slotKey.getClass();
                    int slotHash = cacheSlot.hash;
                    ScopeIntMap slotMap = cacheSlot.map;
                    // The slot's map is created and registered under the slot key on first use,
                    // then reused on later calls.
                    if (slotMap == null) {
                        ScopeIntMap newMap = new ScopeIntMap();
                        cacheSlot.map = newMap;
                        cacheSlot.registry.register(slotKey, newMap);
                        slotMap = newMap;
                    }
                    cacheSlot.put(obj, slotHash, slotKey, slotMap);
                }
                return UnitValue.INSTANCE;
            // Decides between going back and finishing the activity from the current navigation
            // destination.
            case 11:
                StartActivity activity = (StartActivity) this.receiver;
                NavEvent navEvent = (NavEvent) obj;
                int initialIndex = StartActivity.INITIAL_INDEX;
                navEvent.getClass();
                Integer destinationId = null;
                Fragment navHostFragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
                NavigationController navController;
                if (navHostFragment != null) {
                    navController = ComposeUtils.findNavController(navHostFragment);
                } else {
                    navController = null;
                }
                if (navController != null) {
                    NavDestinationInfo currentEntry = navController.impl.currentEntry();
                    if (currentEntry != null) {
                        destinationId = currentEntry.destination.id;
                    }
                }
                // Only the destination with this fixed id finishes the activity. A missing nav
                // host, controller or current entry leaves destinationId null, which also means
                // going back.
                if (destinationId == null || destinationId.intValue() != 2131363514) {
                    activity.getAppCoordinator().goBack();
                } else {
                    activity.finish();
                }
                return UnitValue.INSTANCE;
            // Ignores the float argument and returns 56 converted to pixels with the receiver's
            // density.
            case 12:
                DensityScope minimumTouchTargetSize = (DensityScope) this.receiver;
                ((Float) obj).getClass();
                return minimumTouchTargetSize.toPx(56.0f);
            // The width comes from the upper 32 bits of the packed size. Three anchors are placed:
            // Settled at 0, StartToEnd at width and EndToStart at minus width, so width 300 gives
            // 0, 300 and -300.
            case 13:
                RoundedPairPacker packedSize = (RoundedPairPacker) this.receiver;
                AnchorUpdater anchors = (AnchorUpdater) obj;
                float width = (int) (packedSize.packed >> 32);
                anchors.anchor(AnimationState.Settled, 0.0f);
                anchors.anchor(AnimationState.StartToEnd, width);
                anchors.anchor(AnimationState.EndToStart, -width);
                return UnitValue.INSTANCE;
            // Updates or creates the slot state for new text. It always refreshes the controller
            // and returns true.
            case 14:
                PagerController controller = (PagerController) this.receiver;
                PagerSlot pagerSlot = (PagerSlot) obj;
                EmptyList2 placeholders = EmptyList2.INSTANCE;
                PagerSlotState slotState = controller.slotState;
                if (slotState != null) {
                    if (!CoroutineLauncher.isEqual(pagerSlot, slotState.current)) {
                        slotState.current = pagerSlot;
                        ParagraphLayoutCache layoutCache = slotState.layout;
                        if (layoutCache != null) {
                            LayoutStyle textStyle = controller.textStyle;
                            FontResolver fontLoader = controller.fontLoader;
                            int maxLines = controller.maxLines;
                            boolean softWrap = controller.softWrap;
                            int overflow = controller.overflow;
                            int minLines = controller.minLines;
                            layoutCache.text = pagerSlot;
                            // The style comparison is made before the new style replaces the old
                            // one, so it compares the old and new layouts.
                            boolean sameLayout = textStyle.sameLayoutAs(layoutCache.style);
                            layoutCache.style = textStyle;
                            if (!sameLayout) {
                                layoutCache.layoutFlags <<= 2;
                                layoutCache.cachedLayout = null;
                                layoutCache.cachedIntrinsics = null;
                                layoutCache.prevWidth = -1;
                                layoutCache.prevHeight = -1;
                            }
                            layoutCache.fontLoader = fontLoader;
                            layoutCache.maxLines = maxLines;
                            layoutCache.softWrap = softWrap;
                            layoutCache.overflow = overflow;
                            layoutCache.minLines = minLines;
                            layoutCache.placeholders = placeholders;
                            // Each update shifts layoutFlags left by 2 and sets bit 1, and a
                            // changed layout adds an extra shift first. Starting from 1, an
                            // unchanged layout gives 6 and a changed one gives 18. All cached
                            // measurements and sizes are dropped either way.
                            layoutCache.layoutFlags = layoutCache.layoutFlags << 2 | 2L;
                            layoutCache.cachedLayout = null;
                            layoutCache.cachedIntrinsics = null;
                            layoutCache.prevWidth = -1;
                            layoutCache.prevHeight = -1;
                        }
                    }
                } else {
                    // First call: the new state records the controller's initial slot as previous
                    // and the argument as current. It then gets a fresh layout cache that uses the
                    // node's density.
                    PagerSlot initialSlot = controller.initialSlot;
                    PagerSlotState newSlotState = new PagerSlotState();
                    newSlotState.previous = initialSlot;
                    newSlotState.current = pagerSlot;
                    newSlotState.dirty = false;
                    newSlotState.layout = null;
                    VarHandle.storeStoreFence();
                    LayoutStyle textStyle = controller.textStyle;
                    FontResolver fontLoader = controller.fontLoader;
                    int maxLines = controller.maxLines;
                    boolean softWrap = controller.softWrap;
                    int overflow = controller.overflow;
                    int minLines = controller.minLines;
                    ParagraphLayoutCache newLayoutCache = new ParagraphLayoutCache(pagerSlot, textStyle, fontLoader, maxLines, softWrap, overflow, minLines, placeholders);
                    newLayoutCache.setDensity(controller.requireNode().density);
                    newSlotState.layout = newLayoutCache;
                    controller.slotState = newSlotState;
                }
                // These three refresh calls run on every path, even when the text was unchanged.
                StateInvalidation.invalidate(controller);
                Dimensions.update(controller);
                UiUtils2.refresh(controller);
                return Boolean.TRUE;
            // Width and height are stored as float bits in the upper and lower 32 bits of the size
            // and are truncated to ints for the bounds, so 100.7 becomes 100. The drawable then
            // draws onto the underlying canvas.
            case 15:
                Drawable drawable = (Drawable) this.receiver;
                DrawingSurface drawingSurface = (DrawingSurface) obj;
                DrawCanvas drawCanvas = drawingSurface.getDrawContext().canvas();
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawingSurface.getSize() >> 32)), (int) Float.intBitsToFloat((int) (4294967295L & drawingSurface.getSize())));
                drawable.draw(CanvasAccessor.getCanvas(drawCanvas));
                return UnitValue.INSTANCE;
            // Passes the node's menu data to the callback and returns true. Any other node type is
            // reported through CoroutineErrors.fail.
            case 16:
                Flow2 callback = (Flow2) this.receiver;
                ResultSupplier resultSupplier = (ResultSupplier) obj;
                if (resultSupplier instanceof ContextMenuDataNode) {
                    callback.invoke(((ContextMenuDataNode) resultSupplier).menuData);
                    return Boolean.TRUE;
                } else {
                    CoroutineErrors.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
            // Adds the delta but clamps the new value to the range 0 to limit, and returns the
            // delta actually applied. With value 80 and limit 100, a delta of 30 applies and
            // returns 20, and a delta of -90 applies -80.
            case 17:
                FloatBounds boundaries = (FloatBounds) this.receiver;
                Float value = (Float) obj;
                float floatValue = value.floatValue();
                FloatState currentValue = boundaries.value;
                float proposed = currentValue.getValue() + floatValue;
                FloatState totalDistance = boundaries.limit;
                if (proposed > totalDistance.getValue()) {
                    floatValue = totalDistance.getValue() - currentValue.getValue();
                } else if (proposed < 0.0f) {
                    floatValue = -currentValue.getValue();
                }
                currentValue.setValue(currentValue.getValue() + floatValue);
                return Float.valueOf(floatValue);
            // Gives URL and clickable link annotations the receiver's styles only when they have
            // none. Spans that already have styles, and all other annotations, are returned as
            // they are.
            case 18:
                Quadruple styles = (Quadruple) this.receiver;
                TextSpan span = (TextSpan) obj;
                TextAnnotation textAnnotation = (TextAnnotation) span.item;
                if (textAnnotation instanceof LinkAnnotationUrl) {
                    LinkAnnotationUrl urlAnnotation = (LinkAnnotationUrl) textAnnotation;
                    if (urlAnnotation.styles == null) {
                        return TextSpan.copy(span, new LinkAnnotationUrl(urlAnnotation.url, styles, urlAnnotation.listener), 0, 14);
                    }
                }
                if (textAnnotation instanceof ClickableLinkAnnotation) {
                    ClickableLinkAnnotation clickableAnnotation = (ClickableLinkAnnotation) textAnnotation;
                    if (clickableAnnotation.styles == null) {
                        return TextSpan.copy(span, new ClickableLinkAnnotation(clickableAnnotation.tag, styles, clickableAnnotation.listener), 0, 14);
                    }
                }
                return span;
            // Forwards the value to the merge source's tick and ignores any result.
            case 19:
                ((MergeSourceBase) this.receiver).tick(obj);
                return UnitValue.INSTANCE;
            // Ignores the state input and returns a new holder owned by the transition, with its
            // field writes fenced before the return.
            case 20:
                Transition2 transition = (Transition2) this.receiver;
                StateSourceInput stateInput = (StateSourceInput) obj;
                ValueHolder5 valueHolder = new ValueHolder5(9);
                valueHolder.owner = transition;

                VarHandle.storeStoreFence();

                return valueHolder;
            // Stores the lower 32 bits of the packed measurement, as an int, into the float state.
            // For example, packed 0x0000012C000000C8 stores 200.
            case 21:
                FloatState targetState = (FloatState) this.receiver;
                RoundedPairPacker measured = (RoundedPairPacker) obj;
                targetState.setValue((int) (measured.packed & 4294967295L));
                return UnitValue.INSTANCE;
            // Wraps the throwable as an error and hands it to the handler inside a success result.
            case 22:
                ErrorHandler errorHandler = (ErrorHandler) this.receiver;
                Throwable error = (Throwable) obj;
                error.getClass();
                errorHandler.invoke(Result2.success(ComposeHelpers.wrapError(error)));
                return UnitValue.INSTANCE;
            // Same as case 22, but for a FailureHandler receiver. Every kind above 22 also lands
            // here.
            default:
                FailureHandler failureHandler = (FailureHandler) this.receiver;
                Throwable failure = (Throwable) obj;
                failure.getClass();
                failureHandler.invoke(Result2.success(ComposeHelpers.wrapError(failure)));
                return UnitValue.INSTANCE;
        }
    }
}
