/*
 * Carries one of five unrelated callbacks, chosen by kind and fed through the three fields
 * receiver, payload and value. invoke casts those fields and its argument to the types of the
 * chosen case. The cases are a BLE characteristic write, an indexed list callback, pruning of
 * stale observations from a composition, scroll-offset placement, and a database query for
 * brushing sessions. Any other kind is treated as a text-field layout that scrolls to the cursor.
 * A caller must set the fields to match kind before invoke runs, or the casts fail.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingModeData;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSyncTask implements SingleArgFunction {

    /**
     * What receiver, payload and value hold depends on kind; each case documents its own casts.
     */
    public Object receiver;
    public Object payload;
    public int value;
    /**
     * Chooses the switch case in invoke. It is fixed at construction, and values outside 0 to 4
     * fall to the text-field layout case.
     */
    public final int kind;

    @Override
    public final Object invoke(Object input) {
        try {
            Object receiver = this.receiver;
            Object payload = this.payload;
            int value = this.value;
            UnitResult unit = UnitResult.INSTANCE;
            switch (this.kind) {
            // Kind 0: receiver is the client, payload the bytes, value an int, and the argument
            // the characteristic to write.
            case 0:
                BleClient client = (BleClient) receiver;
                byte[] data = (byte[]) payload;
                int writeValue = value;
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) input;
                // Acts as a null check; a null characteristic throws here before any write starts.
                characteristic.getClass();
                GattCallbackBase write = client.writeCharacteristic(characteristic, data);
                // The mapper wraps an action that holds the written bytes and value, so the mapped
                // write result carries them along.
                ActionLambda action = new ActionLambda(1);
                action.value = writeValue;
                action.data = data;
                VarHandle.storeStoreFence();
                ResultMapper mapper = new ResultMapper(3);
                mapper.action = action;
                VarHandle.storeStoreFence();
                return write.map(mapper);
            // Kind 1: passes the item at index value and the Boolean argument to the two-argument
            // callback. An index out of range throws from List.get.
            case 1:
                TwoArgFunction callback = (TwoArgFunction) receiver;
                List items = (List) payload;
                int itemIndex = value;
                Boolean checked = (Boolean) input;
                callback.invoke(items.get(itemIndex), checked);
                return unit;
            // Kind 2: removes observation records that no longer belong to the current pass.
            // receiver is the scope, payload its instance table, value the pass token, and the
            // argument the composition.
            case 2:
                ExecutionKey scope = (ExecutionKey) receiver;
                int token = value;
                ObjectIntTable instances = (ObjectIntTable) payload;
                Payload composition = (Payload) input;
                // Pruning runs only when the token is still current, the table is the scope's
                // tracked one, and the composition can be updated. Otherwise nothing changes.
                if (scope.currentToken == token && Intrinsics.areEqual(instances, scope.trackedInstances) && composition instanceof Updatable) {
                    // Walks the packed metadata groups and removes every entry recorded with another token.
                    long[] metadata = instances.metadata;
                    // Groups before lastGroup are scanned fully. For example, metadata of length 3
                    // gives lastGroup 1; a length below 2 gives a negative value and skips the
                    // loop.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The constant equals 0x8080808080808080. The test skips any group in
                            // which all eight control bytes have their high bit set, meaning none
                            // of them is occupied.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup,
                                // since ~(group - lastGroup) is negative only when the two are
                                // equal.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; ++slot) {
                                    // A control byte below 128 marks an occupied slot.
                                    if ((slots & 0xffL) < 128L) {
                                        // Maps a group and slot to the entry index; for example,
                                        // group 2 slot 3 is entry 19.
                                        int entry = (group << 3) + slot;
                                        Object instance = instances.keys[entry];
                                        boolean stale;
                                        // An entry is stale when it was recorded under a token
                                        // other than the current one.
                                        if (instances.values[entry] != token) {
                                            stale = true;
                                        } else {
                                            stale = false;
                                        }

                                        if (stale) {
                                            Updatable updatable = (Updatable) composition;
                                            ScopeMap observations = updatable.observations;
                                            TextBinder.removeEntry(observations, instance, scope);
                                            // Derived values leave the composition's derived-state
                                            // map once no observation of them remains. They are
                                            // also dropped from the scope's dependency map when it
                                            // exists.
                                            if (instance instanceof DerivedValue) {
                                                DerivedValue derived = (DerivedValue) instance;
                                                if (!observations.contains(derived)) {
                                                    TextBinder.removeKey(updatable.derivedStates, derived);
                                                }

                                                ScopeMap dependencies = scope.trackedDependencies;
                                                if (dependencies != null) {
                                                    dependencies.remove(instance);
                                                }
                                            }
                                        }

                                        // The table entry is removed only after its observations
                                        // have been detached.
                                        if (stale) {
                                            instances.removeAt(entry);
                                        }
                                    }

                                    // Moves the next slot's control byte into the low 8 bits.
                                    slots >>= 8;
                                }

                                // A partial count means lastGroup was just scanned, so the walk
                                // ends here.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }

                            if (group == lastGroup) {
                                return unit;
                            }

                            ++group;
                        }
                    }
                }

                return unit;
            // Kind 3: places the scroll child. value is the maximum scroll and payload the child.
            case 3:
                ScrollLayoutNode node = (ScrollLayoutNode) receiver;
                int maxScroll = value;
                PlaceableItem placeable = (PlaceableItem) payload;
                LayoutScope placement = (LayoutScope) input;
                // The read offset is clamped into 0..maxScroll and negated. For example, a scroll
                // of 120 with a maximum of 80 gives -80.
                int scroll = node.scrollState.position.getIntValue();
                if (scroll < 0) {
                    scroll = 0;
                }

                int offset = -(scroll <= maxScroll ? scroll : maxScroll);
                boolean vertical = node.isVertical;
                // Only the scrolling axis moves: vertical gives (0, -80) and horizontal gives
                // (-80, 0).
                int x = vertical ? 0 : offset;
                int y = !vertical ? 0 : offset;
                // The placing flag is set only while placeAt runs.
                placement.placing = true;
                LayoutScope.placeAt(placement, placeable, x, y);
                placement.placing = false;
                return unit;
            // Kind 4: loads the newest sessions for one MAC address. receiver is the address,
            // value the row limit, payload the converters, and the argument the database.
            case 4:
                String macAddress = (String) receiver;
                int limit = value;
                SessionConverters converters = (SessionConverters) payload;
                DatabaseConnection db = (DatabaseConnection) input;
                db.getClass();
                // Rows are sorted by start_time, newest first, and at most limit rows are
                // returned.
                SqliteRowReader stmtOut = db.prepare("SELECT * FROM session_data WHERE mac_address = ? ORDER BY start_time DESC LIMIT ?");

                ArrayList sessions;
                try {
                    // Bind positions start at 1 and follow the order of the "?" marks.
                    stmtOut.bindText(1, macAddress);
                    stmtOut.bindLong(2, limit);
                    // Column positions are looked up once before the loop. A missing column throws
                    // before any row is read.
                    int uuidIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "uuid");
                    int sessionIdIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "session_id");
                    int sessionTypeIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "session_type");
                    int userIdIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "user_id");
                    int macAddressIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "mac_address");
                    int startTimeIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "start_time");
                    int durationIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "duration");
                    int configuredTimeIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "configured_brushing_time");
                    int onEventCountIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "on_event_count");
                    int highPressureTimeIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "high_pressure_time_100mS");
                    int highPressureCountIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "high_pressure_event_count");
                    int highPressurePenaltyIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "high_pressure_penalty");
                    int lowPressureTimeIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "low_pressure_time_100mS");
                    int lowPressureCountIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "low_pressure_event_count");
                    int averagePressureIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "average_pressure_100mN");
                    int maximumPressureIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "maximum_pressure_100mN");
                    int sectorCountIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "number_of_sectors");
                    int lastFullLoadIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "last_full_load");
                    int brushTypeIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "brush_type");
                    int brushingModeIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "favorite_brushing_mode");
                    int batteryLevelIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "final_battery_level");
                    int platformSyncedIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "platform_synced");
                    int isGuidedIndex = CursorUtils.getColumnIndexOrThrow(stmtOut, "is_guided");
                    sessions = new ArrayList();

                    // step advances one row per call; each row becomes one SessionData, in query
                    // order.
                    while (stmtOut.step()) {
                        String uuid = stmtOut.getText(uuidIndex);
                        int sessionId = (int) stmtOut.getLong(sessionIdIndex);
                        int sessionTypeValue = (int) stmtOut.getLong(sessionTypeIndex);
                        // The converters are only null-checked here; the conversions below are
                        // static calls.
                        converters.sessionTypeConverter.getClass();
                        DeviceKind sessionType = AppServiceHub.fromType(sessionTypeValue);
                        int userId = (int) stmtOut.getLong(userIdIndex);
                        String sessionMacAddress = stmtOut.getText(macAddressIndex);
                        long startTime = stmtOut.getLong(startTimeIndex);
                        int duration = (int) stmtOut.getLong(durationIndex);
                        int configuredBrushingTime = (int) stmtOut.getLong(configuredTimeIndex);
                        int onEventCount = (int) stmtOut.getLong(onEventCountIndex);
                        double highPressureTime = stmtOut.getDouble(highPressureTimeIndex);
                        int highPressureEventCount = (int) stmtOut.getLong(highPressureCountIndex);
                        // high_pressure_penalty is the only nullable column read; a NULL value
                        // maps to a null Integer.
                        Integer highPressurePenalty = stmtOut.isNull(highPressurePenaltyIndex) ? null : (int) stmtOut.getLong(highPressurePenaltyIndex);
                        int lowPressureTime = (int) stmtOut.getLong(lowPressureTimeIndex);
                        int lowPressureEventCount = (int) stmtOut.getLong(lowPressureCountIndex);
                        int averagePressure = (int) stmtOut.getLong(averagePressureIndex);
                        int maximumPressure = (int) stmtOut.getLong(maximumPressureIndex);
                        int numberOfSectors = (int) stmtOut.getLong(sectorCountIndex);
                        long lastFullLoad = stmtOut.getLong(lastFullLoadIndex);
                        int brushTypeValue = (int) stmtOut.getLong(brushTypeIndex);
                        converters.brushTypeConverter.getClass();
                        Brush.Type brushType = BrushTypeConverter.toBrushType(brushTypeValue);
                        // The mode is narrowed to a byte before conversion, so only its low 8 bits
                        // are kept.
                        byte brushingModeValue = (byte) (int) stmtOut.getLong(brushingModeIndex);
                        converters.brushingModeConverter.getClass();
                        BrushingModeData brushingMode = ArrangementProvider.fromByteValue(brushingModeValue);
                        int finalBatteryLevel = (int) stmtOut.getLong(batteryLevelIndex);
                        boolean platformSynced;
                        // Any nonzero stored value means true, for this flag and for is_guided
                        // below.
                        if ((int) stmtOut.getLong(platformSyncedIndex) != 0) {
                            platformSynced = true;
                        } else {
                            platformSynced = false;
                        }

                        boolean isGuided;
                        if ((int) stmtOut.getLong(isGuidedIndex) != 0) {
                            isGuided = true;
                        } else {
                            isGuided = false;
                        }

                        sessions.add(new SessionData(uuid, sessionId, sessionType, userId, sessionMacAddress, startTime, duration, configuredBrushingTime, onEventCount, highPressureTime, highPressureEventCount, highPressurePenalty, lowPressureTime, lowPressureEventCount, averagePressure, maximumPressure, numberOfSectors, lastFullLoad, brushType, brushingMode, finalBatteryLevel, platformSynced, isGuided));
                    }
                } finally {
                    // The statement is closed even when binding or reading throws.
                    stmtOut.close();
                }

                return sessions;
            // Any other kind: places a text field's content so the cursor stays in view. value is
            // the container height and payload the text placeable.
            default:
                ScrollFieldLayout layout = (ScrollFieldLayout) receiver;
                PlaceableItem textPlaceable = (PlaceableItem) payload;
                int containerSize = value;
                LayoutScope scrollScope = (LayoutScope) input;
                int cursorOffset = layout.cursorOffset;
                FieldScrollPosition position = layout.scrollerPosition;
                MappedText transformedText = layout.transformedText;
                // The provider may return null; the cursor rect is then computed without a layout
                // result.
                PlaybackTrack layoutResult = (PlaybackTrack) layout.layoutResultProvider.invoke();
                FloatRect cursorRect = WireCodecUtil.cursorRect(scrollScope, cursorOffset, transformedText, layoutResult != null ? layoutResult.result : null, false, textPlaceable.width);
                // Updates the vertical scroll position from the cursor rect, the container size
                // and the text height.
                position.update(ScrollOrientation.Vertical, cursorRect, containerSize, textPlaceable.height);
                // The content moves up by the rounded offset; for example, an offset of 12.6
                // places it at y = -13.
                LayoutScope.placeChild(scrollScope, textPlaceable, 0, Math.round(-position.offset.getFloatValue()));
                return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast is erased at runtime, so the original throwable propagates as is. The
     * RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public DeviceSyncTask(int kind) {
        this.kind = kind;
    }
}
