/*
 * Packs twenty-six unrelated one-argument callbacks into one class. caseIndex is fixed at
 * construction and picks the branch; first and second are untyped fields holding whatever that
 * branch captured, and they are cast to the needed types on each call. Callers must set first and
 * second before invoke, and arg must match the branch's expected type, or a ClassCastException is
 * raised. The branches cover drawing a ring, reading and writing database rows over a
 * DatabaseConnection, device detection, link style merging, highlight paths, window insets
 * registration and small forwarding callbacks. Any Throwable raised in a branch leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.view.View;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.usermanagement.state.UserLoginState;

import java.lang.invoke.VarHandle;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

public final class MultiCaseLambda implements ValueTransform {
   /**
    * The two captured values for the selected branch; their types depend on caseIndex and are
    * checked only by the casts in invoke.
    */
   public Object first;
   public Object second;
   /**
    * Selects the branch in invoke; any value outside 0 to 24 falls through to the default insets
    * branch.
    */
   public final int caseIndex;

   public MultiCaseLambda(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.caseIndex) {
            case 0: {
               ValueSupplier3 center = (ValueSupplier3) this.first;
               ValueSupplier3 ydRef = (ValueSupplier3) this.second;
               DrawingSurface canvas = (DrawingSurface) arg;
               // The stroke is 2 dp and the radius is half of ColorRoles.size in dp, minus half
               // the stroke, so the stroke's outer edge sits on that radius. For example, if
               // dpToPx gives 24 for the radius and 4 for the stroke, the ring is drawn at 22.
               float strokePx = canvas.dpToPx(2.0F);
               long outlineColor = ((ShapeUtils) center.getValue()).color;
               float outlineRadiusPx = canvas.dpToPx(ColorRoles.size / 2.0F);
               float halfStrokePx = strokePx / 2.0F;
               DrawingSurface.drawCenteredDefault$default(canvas, outlineColor, outlineRadiusPx - halfStrokePx, 0L, 0.0F, new Paint2(strokePx, 0.0F, 0, 0, 30), 108);
               // The filled inner circle is drawn only for a value greater than zero;
               // Float.compare ranks NaN above zero, so NaN also draws it.
               if (Float.compare(((FloatValueHelper) ydRef.getValue()).value, 0.0F) > 0) {
                  DrawingSurface.drawCenteredDefault$default(
                     canvas,
                     ((ShapeUtils) center.getValue()).color,
                     canvas.dpToPx(((FloatValueHelper) ydRef.getValue()).value) - halfStrokePx,
                     0L,
                     0.0F,
                     FillMarker.INSTANCE,
                     108
                  );
               }

               return UnitValue.INSTANCE;
            }
            case 1: {
               Updatable callback = (Updatable) this.first;
               CompareTarget writer = (CompareTarget) this.second;
               // callback always receives arg, while writer is optional and is skipped when null.
               callback.update(arg);
               if (writer != null) {
                  writer.accept(arg);
               }

               return UnitValue.INSTANCE;
            }
            case 2: {
               String uuid = (String) this.first;
               UserSettingsDao dao = (UserSettingsDao) this.second;
               DatabaseConnection it = (DatabaseConnection) arg;
               // Columns are looked up by name, so their order in the reminders table doesn't
               // matter.
               SqliteRowReader statement = it.prepare("SELECT * FROM reminders WHERE uuid = ?");
               try {
                  statement.bindText(1, uuid);
                  int _columnIdx_mac_address = CursorUtils.columnIndex(statement, "mac_address");
                  int _columnIdx_uuid = CursorUtils.columnIndex(statement, "uuid");
                  int _columnIdx_did_tongue_clean = CursorUtils.columnIndex(statement, "did_tongue_clean");
                  int _columnIdx_did_floss = CursorUtils.columnIndex(statement, "did_floss");
                  int _columnIdx_did_rinse = CursorUtils.columnIndex(statement, "did_rinse");
                  int _columnIdx_had_gum_bleeding = CursorUtils.columnIndex(statement, "had_gum_bleeding");
                  int _columnIdx_had_gum_guard_coaching = CursorUtils.columnIndex(statement, "had_gum_guard_coaching");
                  // Only the first matching row is read; when no row matches, the statement is
                  // closed and null is returned.
                  if (statement.step()) {
                     String _tmpDeviceAddress = statement.getText(_columnIdx_mac_address);
                     String _tmpUuid = statement.getText(_columnIdx_uuid);
                     int tongueCleanResponse = (int) statement.getLong(_columnIdx_did_tongue_clean);
                     // getClass() here only throws a NullPointerException if the converter field
                     // is null; the conversions themselves go through static helpers.
                     dao.settingsConverter.getClass();
                     Answer didTongueClean = SettingKey.fromResponseCode(tongueCleanResponse);
                     Answer didFloss = SettingKey.fromResponseCode((int) statement.getLong(_columnIdx_did_floss));
                     Answer didRinse = SettingKey.fromResponseCode((int) statement.getLong(_columnIdx_did_rinse));
                     Answer hadGumBleeding = SettingKey.fromResponseCode((int) statement.getLong(_columnIdx_had_gum_bleeding));
                     int response = (int) statement.getLong(_columnIdx_had_gum_guard_coaching);
                     dao.responseConverter.getClass();
                     // Maps the stored response code back to its enum constant
                     ApplicabilityType[] types = ApplicabilityType.values();
                     int length = types.length;
                     // A stored code that matches no ApplicabilityType throws
                     // NoSuchElementException instead of returning a partial entry, and the
                     // finally still closes the statement.
                     for (int i = 0; i < length; i++) {
                        ApplicabilityType type = types[i];
                        if (type.getResponse() == response) {
                           return new SessionEntry(_tmpDeviceAddress, _tmpUuid, didTongueClean, didFloss, didRinse, hadGumBleeding, type);
                        }
                     }
                     throw new NoSuchElementException("Array contains no element matching the predicate.");
                  }
               } finally {
                  // Being in finally, the close also runs on the early return and on any
                  // exception.
                  statement.close();
               }

               return null;
            }
            case 3: {
               UserSettingsDao dao = (UserSettingsDao) this.first;
               SessionEntry setting = (SessionEntry) this.second;
               DatabaseConnection it = (DatabaseConnection) arg;
               // Inserts the captured entry through the DAO's insert adapter, on the connection
               // passed in.
               dao.insertSessionEntry_InsertAdapter.insert(it, setting);
               return UnitValue.INSTANCE;
            }
            case 4: {
               SwitchLambda4 sccDeviceDetected = (SwitchLambda4) this.first;
               BrushPredicate btDeviceDetected = (BrushPredicate) this.second;
               DeviceTarget device = (DeviceTarget) arg;
               Brush brush = device.brush;
               Charger charger = device.charger;
               boolean detected = false;
               // The charger takes priority: when both are set, only the charger predicate runs,
               // and with neither set the result is false.
               if (charger != null) {
                  detected = (Boolean) sccDeviceDetected.invoke(charger);
               } else if (brush != null) {
                  detected = (Boolean) btDeviceDetected.invoke(brush);
               }

               return detected;
            }
            case 5: {
               SessionConverters converters = (SessionConverters) this.first;
               SessionRecord options = (SessionRecord) this.second;
               DatabaseConnection it = (DatabaseConnection) arg;
               // Like cases 7, 8 and 20, this forwards the connection and the captured record to a
               // saver and returns the saver's result unchanged.
               return converters.sessionDao.save(it, options);
            }
            case 6: {
               String newUuid = (String) this.first;
               String oldUuid = (String) this.second;
               DatabaseConnection it = (DatabaseConnection) arg;
               // Moves every session_data row from oldUuid to newUuid in one step; matching no
               // rows is not an error.
               SqliteRowReader statement = it.prepare("UPDATE session_data SET uuid = ? WHERE uuid = ?");

               try {
                  statement.bindText(1, newUuid);
                  statement.bindText(2, oldUuid);
                  statement.step();
               } finally {
                  statement.close();
               }

               return UnitValue.INSTANCE;
            }
            case 7: {
               UserProgressDao progressDao = (UserProgressDao) this.first;
               ProgressRecord progress = (ProgressRecord) this.second;
               DatabaseConnection it = (DatabaseConnection) arg;
               return progressDao.saver.save(it, progress);
            }
            case 8: {
               ChallengeDao challengeDao = (ChallengeDao) this.first;
               SixteenZoneCoverage coverage = (SixteenZoneCoverage) this.second;
               DatabaseConnection it = (DatabaseConnection) arg;
               return challengeDao.saver.save(it, coverage);
            }
            case 9: {
               EventSink2 batteryAnimationVal = (EventSink2) this.first;
               ValueTransform loop = (ValueTransform) this.second;
               float it = (Float) arg;
               // Subtracts arg from the stored value first, then passes the new value on; for
               // example, value 10 and arg 3 store 7 and pass 7.
               loop.invoke(batteryAnimationVal.value -= it);
               return UnitValue.INSTANCE;
            }
            case 10: {
               ValueTransform onNext = (ValueTransform) this.first;
               ValueTransform onError = (ValueTransform) this.second;
               // Both callbacks get the same arg in this order; if the first throws, the second is
               // not called.
               onNext.invoke(arg);
               onError.invoke(arg);
               return UnitValue.INSTANCE;
            }
            case 11: {
               ValuePair3 bleService = (ValuePair3) this.first;
               ValueTransform onBleConnectionState = (ValueTransform) this.second;
               TransitionPhase it = (TransitionPhase) arg;
               // START selects the pair's first target, and every other phase selects the second.
               onBleConnectionState.invoke(it == TransitionPhase.START ? (PhaseTarget) bleService.first : (PhaseTarget) bleService.second);
               return UnitValue.INSTANCE;
            }
            case 12: {
               MutableValue2 bindingState = (MutableValue2) this.first;
               BindingScope scope = (BindingScope) this.second;
               StateSourceInput input = (StateSourceInput) arg;
               // The store-store fence keeps the writes to the holder's fields from being
               // reordered after the holder is published by the return.
               CapturedPair pair = new CapturedPair(2);
               pair.first = bindingState;
               pair.second = scope;
               VarHandle.storeStoreFence();
               return pair;
            }
            case 13: {
               NoArgFunction beforeClose = (NoArgFunction) this.first;
               NoArgFunction overrideCanCloseFunc = (NoArgFunction) this.second;
               ContextSupplier action = (ContextSupplier) arg;
               // beforeClose always runs first. action.close then runs when no override is set, or
               // when the override returns true.
               beforeClose.invoke();
               if (overrideCanCloseFunc != null ? (Boolean) overrideCanCloseFunc.invoke() : true) {
                  action.close();
               }

               return UnitValue.INSTANCE;
            }
            case 14: {
               TextSpan span = (TextSpan) this.first;
               FlagProvider spanStyle = ((DeviceStateHolder) this.second).deviceInfo;
               SlotHolder slot = (SlotHolder) arg;
               // Styles are layered: base comes from the quadruple's first slot, and the link,
               // hover and pressed styles are each merged onto the result so far. Each of those
               // layers is used only when its flag bit is set.
               LinkAnnotation annotation = (LinkAnnotation) span.item;
               Quadruple styles = annotation.getQuadruple();
               LinkStyle base;
               if (styles != null) {
                  base = styles.first;
               } else {
                  base = null;
               }

               LinkStyle link;
               Quadruple linkStyles;
               // Flag bit 1 enables the second slot. Without that bit or without a quadruple, link
               // is null, and base.mergeWith(null) is still called when base exists.
               if ((1 & spanStyle.getFlags()) != 0 && (linkStyles = annotation.getQuadruple()) != null) {
                  link = linkStyles.second;
               } else {
                  link = null;
               }

               if (base != null) {
                  link = base.mergeWith(link);
               }

               LinkStyle linkHover;
               Quadruple hoverStyles;
               if ((2 & spanStyle.getFlags()) != 0 && (hoverStyles = annotation.getQuadruple()) != null) {
                  linkHover = hoverStyles.third;
               } else {
                  linkHover = null;
               }

               // With no link style, linkHover stays the raw hover style and is not merged with
               // anything.
               if (link != null) {
                  linkHover = link.mergeWith(linkHover);
               }

               LinkStyle linkPressed = null;
               if ((spanStyle.getFlags() & 4) != 0) {
                  Quadruple pressedStyles = annotation.getQuadruple();
                  if (pressedStyles != null) {
                     linkPressed = pressedStyles.fourth;
                  }
               }

               // For example, flags 5 with all four styles give ((base merged with second) merged
               // with null) merged with fourth; the hover style is skipped because bit 2 is clear.
               LinkStyle mergedStyle = linkHover != null ? linkHover.mergeWith(linkPressed) : linkPressed;
               FlagRef isComposing = new FlagRef();
               LinkRangePager pager = slot.slot;
               // The builder captures the span, the merged style and a fresh FlagRef, and the
               // pager's result is stored back into slot.result.
               TripleLambda builder = new TripleLambda(16);
               builder.third = isComposing;
               builder.first = span;
               builder.second = mergedStyle;
               VarHandle.storeStoreFence();
               slot.result = pager.create(builder);
               return UnitValue.INSTANCE;
            }
            case 15: {
               HighlightState highlight = (HighlightState) this.first;
               TextSpan textAnn = (TextSpan) this.second;
               LayerTarget layer = (LayerTarget) arg;
               LinkRangePager anchorPager = highlight.anchor;
               ObservableState state = highlight.state;
               SliceModel current = (SliceModel) state.getValue();
               LinkRangePager currentPager;
               SliceSpan sliceSpan;
               if (current != null && (sliceSpan = current.sliceSpan) != null) {
                  currentPager = sliceSpan.slot;
               } else {
                  currentPager = null;
               }

               PathHolder holder;
               // A path is built only when the anchor pager is the same as the current slice's
               // pager, the state holds a model and the annotation is found in that model; in
               // every other case holder stays null.
               if (CoroutineLauncher.same(anchorPager, currentPager)) {
                  SliceModel model = (SliceModel) state.getValue();
                  if (model != null) {
                     MultiParagraphLayout para = model.layout;
                     TextSpan anchor = HighlightState.findSpan(textAnn, model);
                     if (anchor != null) {
                        int end = anchor.end;
                        int start = anchor.start;
                        holder = model.pathFor(start, end);
                        FloatRect firstBox = model.getBox(start);
                        // The box at end - 1 is taken as the span's last box, paired with the box
                        // at start.
                        int lastIndex = end - 1;
                        FloatRect last = model.getBox(lastIndex);
                        // A span on one line starts at the smaller left of its first and last
                        // boxes; a span over several lines starts at 0.
                        float left = para.getLineForOffset(start) == para.getLineForOffset(lastIndex)
                           ? Math.min(last.left, firstBox.left)
                           : 0.0F;
                        float top = firstBox.top;
                        // Packs (left, top) into one long and negates both halves
                        holder.setPacked(((long) Float.floatToRawIntBits(left) << 32
                              | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                     } else {
                        holder = null;
                     }
                  } else {
                     holder = null;
                  }
               } else {
                  holder = null;
               }

               LayerCommand command = null;
               if (holder != null) {
                  command = new LayerCommand();
                  command.path = holder;
                  VarHandle.storeStoreFence();
               }

               // Only a built path sets the command and raises the flag; otherwise the layer is
               // left untouched.
               if (command != null) {
                  layer.setCommand(command);
                  layer.setFlag(true);
               }

               return UnitValue.INSTANCE;
            }
            case 16: {
               MergeSourceBase source = (MergeSource) this.first;
               FlagRef prevUpdatedIfFirstUnbounded = (FlagRef) this.second;
               Object value = source.onNext();
               // Emits when the flag is still set, or when arg differs by equals from the source's
               // current value, with null handled on both sides. Emitting clears the flag. For
               // example, with current 3, arg 3 and the flag already false, nothing is emitted.
               if (prevUpdatedIfFirstUnbounded.value
                  || value == null && arg != null
                  || value != null && !value.equals(arg)) {
                  prevUpdatedIfFirstUnbounded.value = false;
                  source.emitInternal(arg);
               }

               return UnitValue.INSTANCE;
            }
            case 17: {
               CoroutineScope3 create1 = (CoroutineScope3) this.first;
               Transition2 create2 = (Transition2) this.second;
               StateSourceInput input = (StateSourceInput) arg;
               // A new launch happens on every invoke, and the launch result is not kept; the
               // returned disposable is built separately.
               CoroutineLauncher.launch(create1, null, LaunchMode.UNDISPATCHED, new TransitionRunnable(create2, null), 1);
               return new NoOpDisposable(2);
            }
            case 18: {
               Transition2 transition = (Transition2) this.first;
               LazyCache internal = (LazyCache) this.second;
               StateSourceInput input = (StateSourceInput) arg;
               CapturedPair pair = new CapturedPair(3);
               pair.first = transition;
               pair.second = internal;
               VarHandle.storeStoreFence();
               return pair;
            }
            case 19: {
               Transition2 internal = (Transition2) this.first;
               StateHolder6 animation = (StateHolder6) this.second;
               StateSourceInput input = (StateSourceInput) arg;
               // The animation is added to the transition on every invoke, before the holder
               // carrying both is returned.
               internal.animations.add(animation);
               PairHolder holder = new PairHolder(6);
               holder.first = internal;
               holder.second = animation;
               VarHandle.storeStoreFence();
               return holder;
            }
            case 20: {
               ServiceRegistry registry = (ServiceRegistry) this.first;
               RoomTrophy record = (RoomTrophy) this.second;
               DatabaseConnection it = (DatabaseConnection) arg;
               return registry.trophyDao.save(it, record);
            }
            case 21: {
               FilterOperatorInner cache = (FilterOperatorInner) this.first;
               RequestKey key = (RequestKey) this.second;
               BooleanFlagHolder busyWaitDedup = (BooleanFlagHolder) arg;
               SettingKey lock = (SettingKey) cache.first;
               // The flag check and the store access happen under the lock taken from cache.first.
               // Flagged entries are stored through getOrPut, while unflagged ones are only looked
               // up and the lookup result is discarded.
               synchronized (lock) {
                  boolean flagged = busyWaitDedup.isFlagged();
                  KeyedStore store = (KeyedStore) cache.second;
                  if (flagged) {
                     store.getOrPut(key, busyWaitDedup);
                  } else {
                     store.get(key);
                  }
               }

               return UnitValue.INSTANCE;
            }
            case 22: {
               AnimateToZeroCoroutine animator = (AnimateToZeroCoroutine) this.first;
               ValueTransform onFrame = (ValueTransform) this.second;
               ((Long) arg).longValue();
               // The accumulated value is read and reset to zero before onFrame runs, so each
               // amount is delivered once.
               float result = animator.currentValue;
               animator.currentValue = 0.0F;
               onFrame.invoke(result);
               return UnitValue.INSTANCE;
            }
            case 23: {
               UserManagementInteractor interactor = (UserManagementInteractor) this.first;
               ValueTransform onUserBoarded = (ValueTransform) this.second;
               UserLoginState it = (UserLoginState) arg;
               // onUserBoarded is not called here; it is wrapped with the login state and handed
               // to interactor.emitEvent.
               ClosureDispatcher dispatcher = new ClosureDispatcher(26);
               dispatcher.first = onUserBoarded;
               dispatcher.second = it;
               VarHandle.storeStoreFence();
               interactor.emitEvent(dispatcher);
               return UnitValue.INSTANCE;
            }
            case 24: {
               BrushSessionController controller = (BrushSessionController) this.first;
               Callback2 sessionDataReady = (Callback2) this.second;
               codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData data = (codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData) arg;
               BrushSyncManager listener = controller.brushListener;
               // When a listener exists, the data is posted to its events and its waiting flag is
               // cleared. The ready callback gets a success result whether or not a listener
               // exists.
               if (listener != null) {
                  listener.sessionDataEvents.post(data);
                  listener.awaitingSessionData = false;
               }

               sessionDataReady.invoke(Result2.success(data));
               return UnitValue.INSTANCE;
            }
            default: {
               WindowInsetsHolder insetsHolder = (WindowInsetsHolder) this.first;
               View view = (View) this.second;
               StateSourceInput input = (StateSourceInput) arg;
               InsetsListener insetsListener = insetsHolder.insetsListener;
               // Listeners are only registered for the first access
               if (insetsHolder.accessCount == 0) {
                  WeakHashMap viewMap = ViewCompatRegistry.viewMap;
                  // The same listener object serves as the insets listener, the attach-state
                  // listener and the insets animation callback.
                  InsetsCompat.setOnApplyWindowInsetsListener(view, insetsListener);
                  if (view.isAttachedToWindow()) {
                     view.requestApplyInsets();
                  }

                  view.addOnAttachStateChangeListener(insetsListener);
                  AnimationCompat.setWindowInsetsAnimationCallback(view, insetsListener);
               }

               // The count grows on every invoke, so later calls for the same holder return new
               // holders without registering the listeners again; nothing here lowers the count.
               insetsHolder.accessCount++;
               PairHolder holder = new PairHolder(7);
               holder.first = insetsHolder;
               holder.second = view;
               VarHandle.storeStoreFence();
               return holder;
            }
         }
      } catch (Throwable thrown) {
         // Checked and unchecked exceptions alike leave invoke without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
