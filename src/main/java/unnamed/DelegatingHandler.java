/*
 * Packs many unrelated single-method callbacks into one class. Each method casts the shared
 * delegate field to the type it needs and forwards to it, and applyInsets, onNavigationEvent and
 * onSuccess also branch on kind. An instance therefore serves only the methods whose cast matches
 * the object it holds. Only the no-argument constructor fills delegate itself; after the other
 * two, delegate must be assigned before any forwarding method runs.
 */
package unnamed;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.auth0.android.authentication.AuthenticationException;
import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.application.MainApplication;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerReplacementInfoFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSyncFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddOtherNetworkFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public class DelegatingHandler
  implements ViewFactory, TranslationCallback, PopupPositionCalculator, ExecutorHandler, WindowInsetsListener, ValueAcceptor, Provider, ObjectFilter, Observer2, FlowSource, SuccessCallback, CloseableState, FailureListener, NavigationEventObserver, TypeProvider
{
  public static final LambdaGroup defaultPool = new LambdaGroup(2);
  // selects which of the shared behaviours this instance performs
  public final int kind;
  /**
   * Each method casts this to its own expected type, so calling a method whose cast does not match
   * the stored object throws ClassCastException.
   */
  public Object delegate;

  public NodeInfo getTabView(int virtualViewId) {
    return null;
  }

  public NodeInfo getTabIcon(int focusType) {
    return null;
  }

  public boolean onActionSelected(int virtualViewId, int action, Bundle arguments) {
    return false;
  }

  /**
   * Builds a NodeProviderWrapper whose provider is this instance and stores it as delegate; kind 3
   * sends every kind-based switch to its default branch.
   */
  public DelegatingHandler() {
    this.kind = 3;
    NodeProviderWrapper delegatingHandler = new NodeProviderWrapper();
    delegatingHandler.provider = this;

    // Orders the wrapper's provider write before the wrapper is published in delegate, so a thread
    // reading delegate sees provider already set.
    VarHandle.storeStoreFence();

    this.delegate = delegatingHandler;
  }

  public DelegatingHandler(int kind) {
    this.kind = kind;
  }

  /**
   * The flag is ignored; the result is the same as the kind constructor with kind 3.
   */
  public DelegatingHandler(boolean unused) {
    this.kind = 3;
  }

  @Override
  public Type getType() {
    return (Type)delegate;
  }

  @Override
  public void accept(Object item) {
    // Moves the shared buffer to the item's record start, index times stride: index 3 with stride
    // 12 gives position 36; Buffer.position throws IllegalArgumentException if that is negative or
    // past the limit.
    int index = ((IndexedItem)item).index;
    BufferCursor cursor = (BufferCursor)delegate;
    int position = index * cursor.stride;
    ((Buffer) cursor.buffer).position(position);
  }

  @Override
  public void bindListener(CancelHandle handle) {
    ((CompletionObserver) delegate).bindListener(handle);
  }

  @Override
  public long measureOffset(IntBounds anchorBounds, long windowSize, LayoutDirection2 layoutDirection, long popupSize) {
    // The offset arrives packed in one long, x in the high 32 bits and y in the low 32; popup and
    // window sizes use the same layout, width high and height low.
    long offset = ((PackedPoint) ((ValueSupplier) delegate).invoke()).packed;

    int x = ComposeUtils.resolveOffset(anchorBounds.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection2.Ltr);

    // The vertical axis always passes true. The result is packed like the input: y is masked to 32
    // bits so a negative y cannot sign-extend over x, then x fills the high half, e.g. x 10 and y
    // 20 give 0x0000000A00000014.
    return ComposeUtils.resolveOffset(anchorBounds.top + (int) (offset & 0xffffffffL), (int) (popupSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
        & 0xffffffffL | (long) x << 32;
  }

  public void onInstanceSaved(int virtualViewId, NodeInfo info, String extraDataKey, Bundle arguments) {}

  @Override
  public void onResult(ResultCode resultCode) {
    boolean fallbackResult;

    // The flag comparison and the upload setup below run under the lock on the SDK's app info
    // object, not interleaved with other code locking it.
    synchronized (((SydalioSdk) ((AnalyticsTask) this.delegate).source).appInfo) {
      AnalyticsTask analytics = (AnalyticsTask) this.delegate;
      boolean useFallback = analytics.useFallback;
      SydalioSdk sdk = (SydalioSdk) analytics.source;
      SyncLock source = sdk.appInfo;
      boolean updateEnabled = source.updateEnabled;
      fallbackResult = false;
      // When both flags are equal nothing below runs; only the completion log at the end happens.
      if (useFallback != updateEnabled) {

        try {
          UserPreferences userPreferences = sdk.database.getUserPreferences();

          sdk = (SydalioSdk) ((AnalyticsTask) delegate).source;

          source = sdk.appInfo;

          SydalioWebService translator = sdk.appTranslator;

          Logger3 logger = Logger3.getInstance();

          // The reporter is not stored; any effect comes from its constructor.
          new ExceptionReporter(source, userPreferences, translator, logger);

        } catch (com.sydalio.android.ValidationException | com.sydalio.android.LibraryException e) {

          // A failed reporter setup is only logged and does not stop the missing-strings upload
          // that follows.
          Logger3.logError("Sydalio Update has not be done successfully. ExceptionReportHandler could not be initialised.");

        }

        ArrayList dataUploaders = new ArrayList<>();
        dataUploaders.add(((SydalioSdk)((AnalyticsTask)this.delegate).source).uploader);

        SydalioSdk sydalioSdk = (SydalioSdk) ((AnalyticsTask) this.delegate).source;
        SydalioSettings settings = sydalioSdk.settings;
        LocaleManager localeManager = sydalioSdk.deviceUtil;
        SydalioWebService sydalioWebService = sydalioSdk.appTranslator;

        MissingStringsUploader missingStringsUploader = new MissingStringsUploader();

        // Starts with an empty key set and no listener, sharing the SDK's settings, locale manager
        // and web service.
        missingStringsUploader.pendingKeys = new HashSet<>();

        missingStringsUploader.listener = null;

        missingStringsUploader.settings = settings;
        missingStringsUploader.localeManager = localeManager;
        missingStringsUploader.webService = sydalioWebService;

        // Makes the uploader's field writes visible before it enters the list handed to
        // fillMissingStrings.
        VarHandle.storeStoreFence();

        dataUploaders.add(missingStringsUploader);

        SydalioSdk sdk1 = (SydalioSdk) ((AnalyticsTask) this.delegate).source;

        sdk1.fillMissingStrings(dataUploaders, null);
      }
    }
    MainApplication mainApplication = (MainApplication) ((AnalyticsTask) this.delegate).property;
    if (mainApplication != null) {
      // fallbackResult is never set true above, so the flag is true only for SUCCESS; with no
      // application nothing is logged.
      mainApplication.logLocalizationFinished(resultCode == ResultCode.SUCCESS ? true : fallbackResult);
    }
  }

  @Override
  public Object collectFlow(SuspendCallback callback) {
    StateSource stateSource = ((FlowHolder)delegate).stateFlow;
    DispatchingSuspendBlock dispatchingSuspendBlock = new DispatchingSuspendBlock(1);
    dispatchingSuspendBlock.delegate = stateSource;

    VarHandle.storeStoreFence();

    return FlowUtils.collectWith(dispatchingSuspendBlock, callback);
  }

  @Override
  public Object observeSource(CompletionSource completionSource) {
    // The wrapper is returned at once; the Trigger registered on the source below targets it.
    ListenableResult result = new ListenableResult(completionSource);

    Trigger trigger = new Trigger(14);

    trigger.target = result;
    VarHandle.storeStoreFence();

    completionSource.addListener(trigger);
    return result;
  }

  @Override
  public Object get() {
    int sdkInt = Integer.valueOf(Build.VERSION.SDK_INT);
    // The holder is read before the version check, so the anchor's get() runs on every SDK level.
    ListenerHolder holder = (ListenerHolder) ((AnchorRef)this.delegate).get();
    // Below API 23 the stream emits true merged with the NeverPolicy instance, without using the
    // holder.
    if (sdkInt < 23) {
      return Observable2.merge(
              Observable2.just(Boolean.TRUE),
              NeverPolicy.INSTANCE);
    }

    Dispatcher3 dispatcher = new Dispatcher3(20, false);
    dispatcher.delegate = holder;

    VarHandle.storeStoreFence();

    // The dispatcher-backed stream is cached, then subscribed and observed on the shared io
    // scheduler.
    Observable2 observable = Observable2.create(dispatcher).cache();
    TaskScheduler scheduler = SchedulerPool.io;
    return observable.subscribeOn(scheduler).observeOn(scheduler);
  }

  /**
   * One of three callbacks, with onFailure and non-23 onSuccess, that count down the same latch,
   * so any of them lets a waiting thread go on.
   */
  @Override
  public void release() {
    ((CountDownLatch) this.delegate).countDown();
  }

  /**
   * With no settings a warning is logged and an already-completed task with a null result is
   * returned; otherwise the returned task waits for both session preparation and report
   * submission.
   */
  @Override
  public HandlerQueue onAppSettings(Object settings) {
    AppSettings appSettings = (AppSettings) settings;

    CrashReportController controller = ((CrashReportTask)this.delegate).controller;

    if (appSettings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);

      return TaskUtils.forResult(null);
    }

    SdkFileFilter fileFilter = CrashReportController.fileFilter;

    // Both tasks are started before whenAll combines them; submission runs on the controller
    // worker's executor.
    return TaskUtils.whenAll((List) Arrays.asList(new HandlerQueue[] {controller
                .prepareSessions(),
            controller.reportCoordinator.submitReport(null, (WorkerExecutor)controller.worker.executor) }));
  }

  @Override
  public InsetsState applyInsets(View view, InsetsState insets) {
    GestureInsetHandler gestureInsetHandler;
    switch (this.kind) {

      case 6:
        AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
        InsetsState newInsets;

        // For kind 6 the app bar keeps the insets only while it fits system windows, otherwise
        // null.
        if (appBarLayout.getFitsSystemWindows()) {
          newInsets = insets;
        } else {
          newInsets = null;
        }

        // Objects.equals tolerates null on either side, and skipping unchanged values avoids a
        // relayout; on change the bar draws only when its w field is set and the top inset is
        // positive.
        if (!Objects.equals(appBarLayout.g, newInsets)) {
          appBarLayout.g = newInsets;

          appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.getTopInset() > 0));
          appBarLayout.requestLayout();
        }
        break;

      default:
        // Every other kind copies left, top and right insets, not bottom, into the gesture handler
        // and has it apply them; both branches return the incoming insets object.
        gestureInsetHandler = (GestureInsetHandler) delegate;
        gestureInsetHandler.left = insets.leftInset();
        gestureInsetHandler.top = insets.topInset();
        gestureInsetHandler.right = insets.rightInset();

        gestureInsetHandler.applyInsetValues();
    }
    return insets;

  }

  public AuthenticationException parseAuthError(int statusCode, InputStreamReader inputStreamReader) {
    PolymorphicWrapper polymorphicWrapper = (PolymorphicWrapper) delegate;

    com.google.gson.b gson = (com.google.gson.b) polymorphicWrapper.delegate;

    // The inner delegate parses the whole body into a map; Gson gives untyped numbers as Double,
    // hence the Double casts below.
    Map<String, Object> values = (Map<String, Object>) gson.fromJson(inputStreamReader);

    AuthenticationException exception = new AuthenticationException(0);

    exception.c = statusCode;

    // "error" wins whenever the key exists, even with a null value, which then falls back to the
    // unknown code.
    String errorCode = (String) (values.containsKey("error")? values.get("error"): values.get("code"));

    if (errorCode == null)
      errorCode = "a0.sdk.internal_error.unknown";

    exception.a = errorCode;

    // Without a "description" key the text comes from "error_description", null if absent.
    if (!values.containsKey("description")) {
      exception.b = (String)values.get("error_description");
      // The two OIDC messages only add a warning; the early return yields the same exception the
      // end of the method would.
      if ("invalid_request".equals(errorCode)) {
        String errorDescription = exception.a();
        if ("OIDC conformant clients cannot use /oauth/access_token".equals(errorDescription) ||
                "OIDC conformant clients cannot use /oauth/ro".equals(errorDescription)) {
          Log.w(AuthApiClient.class.getSimpleName(), "Your Auth0 Application is configured as 'OIDC Conformant' but this instance it's not. To authenticate you will need to enable the flag by calling Auth0#setOIDCConformant(true) on the Auth0 instance you used in the setup.");

          return exception;
        }
      }
    } else {

      Object description = values.get("description");

      // A string description is used as is; a map is turned into text only for invalid_password
      // with name PasswordStrengthError, and other forms leave b unset.
      if (description instanceof String) {
        exception.b = (String)description;
      } else if (description instanceof Map && "invalid_password".equals(errorCode)) {
        Map<String, Object> map = (Map<String, Object>)description;

        if ("PasswordStrengthError".equals(values.get("name")))
        {
          List<Map<String, Object>> rules = (List<Map<String, Object>>) map.get("rules");

          List<String> messages = new ArrayList<>();

          // Each unverified rule adds one message; a missing "verified" or "code" throws
          // NullPointerException, and unlisted codes add nothing.
          for (Map<String, Object> rule : rules) {

            if (((Boolean)rule.get("verified")).booleanValue())
            {
              continue;
            }

            String ruleCode =(String)rule.get("code");

            switch (ruleCode)
            {

              case "lengthAtLeast":

                // The first format number becomes an int, e.g. format [8.0] with "%d chars" gives
                // "8 chars".
                int format = ((Double)((List) rule.get("format")).get(0)).intValue();

                String message = (String)rule.get("message");
                messages.add(String.format(message, new Object[] { Integer.valueOf(format) }));
                break;

              case "identicalChars":

                List<Object> format2 = (List<Object>) rule.get("format");

                double d1 = ((Double)format2.get(0)).doubleValue();

                String message2 = (String)rule.get("message");

                // The first format number fills the first placeholder as an int, the second entry
                // is passed as parsed.
                messages.add(String.format(message2, new Object[] { Integer.valueOf((int)d1), format2.get(1) }));
                break;

              case "containsAtLeast":
              case "shouldContain":
                // The items' messages are joined by ", " and appended after the rule message and a
                // space.
                List<Map<String, Object>> items = (List<Map<String, Object>>)rule.get("items");

                List<String> itemMessages = new ArrayList<>();

                for (Map<String, Object> item : items)
                {
                  itemMessages.add((String)item.get("message"));
                }

                String join = TextUtils.join(", ", itemMessages);

                String message3 = (String)rule.get("message");

                // With a format the message first takes two ints, e.g. "%d of %d:" with [3.0, 4.0]
                // becomes "3 of 4:".
                if (rule.containsKey("format")) {

                  List<Object> ruleFormat = (List<Object>) rule.get("format");

                  message3 = String.format(message3, new Object[] {
                          Integer.valueOf(((Double)ruleFormat.get(0)).intValue()),
                          Integer.valueOf(((Double)ruleFormat.get(1)).intValue())
                  });
                }

                messages.add(message3 + " " + join);
            }

          }

          // If every rule is verified the joined text is empty.
          exception.b = TextUtils.join("; ", messages);
        }
      }
    }

    return exception;
  }

  /**
   * Buckets a device into 0 to 100 from its id, so the same id and percentage always give the same
   * answer.
   */
  public boolean isInRollout(float rolloutPercentage) {

    // Zero, negative and above-100 percentages include nobody, without reading the id.
    if (rolloutPercentage <= 0.0F || rolloutPercentage > 100.0F)
    {
      return false;
    }

    String deviceId = (String) ((SwitchLambda2) this.delegate).invoke();

    // The last six characters are read as hex, 0 to 0xFFFFFF; a shorter id throws
    // StringIndexOutOfBoundsException and non-hex text NumberFormatException.
    String last6 = deviceId.substring(deviceId.length() - 6);
    int maxHex = (int) (Math.pow(16.0, 6.0) - 1.0);

    // Dividing by 16^6 - 1 = 16777215 maps "000000" to 0, in at any valid percentage, and "FFFFFF"
    // to 100, in only at 100; "800000" lands just above 50, so 50 excludes it.
    float userRolloutPercentage = (float) Integer.valueOf(last6, 16).intValue() / maxHex * 100.0F;

    return rolloutPercentage >= userRolloutPercentage;
  }

  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
    // The parent view is dropped; only the factory's three-argument method is used.
    return ((LayoutInflater.Factory)this.delegate).onCreateView(name, context, attributeSet);
  }

  @Override
  public void onError(Throwable throwable) {
    ((CompletionObserver) delegate).onError(throwable);
  }

  @Override
  public void onFailure(Exception exception) {
    ((CountDownLatch)this.delegate).countDown();
  }

  @Override
  public void onNavigationEvent(Object event) {
    // Each kind reads delegate as a different fragment; kinds without a case, including 3, take
    // the setup-sync branch.
    switch (kind) {

      case 4:

        AddOtherNetworkFragment fragment = (AddOtherNetworkFragment)this.delegate;

        // Connect uses the view model's selected security and current SSID text, then leaves the
        // screen.
        if (event.equals(NetworkFormEvent.CONNECT)) {


          int i = AddOtherNetworkFragment.DEFAULT_INDEX;

          AddNetworkViewModel viewModel = fragment.getViewModel();

          String str = (String) fragment.getViewModel().ssidInput.getValue();
          viewModel.connectToNetwork(viewModel.selectedSecurity, str,
                  true);

          NavUtils.findNavController(fragment).navigateUp();
        } else {

          AddOtherNetworkFragment addOtherNetworkFragment = fragment;
          if (event.equals(NetworkFormEvent.RESET)) {
            int i = AddOtherNetworkFragment.DEFAULT_INDEX;

            addOtherNetworkFragment.getViewModel().connectionState.setState(ConnectionState.Reset);

            NavUtils.findNavController(fragment).navigateUp();
          } else if (!event.equals(NetworkFieldEvent.NAME_FOCUSED) && !(event instanceof NetworkTextChanged) && !(event instanceof NetworkOptionSelected) && !event.equals(NetworkFieldEvent.PASSWORD_FOCUSED) && !event.equals(NetworkFieldEvent.SECURITY_OPENED) && !event.equals(NetworkFormEvent.CLOSE))
          {

            // Focus, text, option, security-menu and close events are ignored; only unknown events
            // are logged.
            Logger2.log();
          }
        }
        break;

      case 14:

        BottomNavigationFragment fragment1 = (BottomNavigationFragment)this.delegate;

        if (event.equals(BottomNavEvent.REFRESH)) {


          BindingProperty[] properties = BottomNavigationFragment.bindingProperties;

          // Refresh starts a SuspendTaskContinuation for the fragment in its lifecycle scope.
          CoroutineLauncher.launch(ContextHelper.getLifecycleScope(fragment1), null, null, new SuspendTaskContinuation(fragment1, null, 8), 3);
        } else {
          Logger2.log();
        }
        break;

      case 16:

        BrushHeadTrackerReplacementInfoFragment fragment2 = (BrushHeadTrackerReplacementInfoFragment)this.delegate;

        LazyValue viewModelLazy = fragment2.viewModelLazy;

        if (event.equals(OrderRefillEvent.INSTANCE)) {

          // Two bundles are built because the destination depends on refill state: one with only
          // the from-info flag, one adding the device type index.
          ValuePair3[] arrayOfPairs = new ValuePair3[2];
          ValuePair3[] infoPairs = new ValuePair3[1];
          Boolean fromInfo = Boolean.TRUE;

          infoPairs[0] = new ValuePair3("fromBrushHeadReplacementInfoFragment", fromInfo);

          Bundle bundle = MathUtils.bundleOf(infoPairs);

          Integer deviceType = DeviceDisplayParams.REFILLCONFIRMATION.getIndex();

          arrayOfPairs[0] = new ValuePair3("deviceType", deviceType);
          arrayOfPairs[1] = new ValuePair3("fromBrushHeadTrackerReplacementInfoFragment", fromInfo);

          Bundle bundle2 = MathUtils.bundleOf(arrayOfPairs);



          // No refill required plus a current refill takes the deviceType route; otherwise the
          // other destination gets only the flag bundle.
          if (!((ActionDispatcher3)viewModelLazy.getValue()).navigation.isRefillRequired() && ((ActionDispatcher3)viewModelLazy.getValue()).navigation.refillState.getCurrentRefill() != null) {

            MathUtils.navigateTo(fragment2, 2131361914, bundle2);
          } else {

            NavUtils.findNavController(fragment2).navigate(2131361912, bundle, null);
          }

        } else if (event.equals(CloseReplacementInfoEvent.INSTANCE)) {
          ComposeAppUtils.setFragmentStatePaused(fragment2);
        } else {

          Logger2.log();
        }
        break;

      default:

        BrushHeadTrackerSetupSyncFragment fragment3 = (BrushHeadTrackerSetupSyncFragment) this.delegate;

        // Back checks two levels up: a BottomNavigationFragment grandparent pauses the fragment
        // state, any other navigates up, and a missing parent or grandparent does nothing.
        if (!event.equals(SetupSyncAction.BACK))

        {
          if (event.equals(SetupSyncResult.CLOSE))
          {
            ComposeAppUtils.setFragmentStatePaused(fragment3);

          } else {

            if (event.equals(SetupSyncAction.SYNC_NOW)) {

              // Sync now and skip sync both set the reminder to sync time first; skip also resets
              // the brush head type to UNKNOWN.
              fragment3.getViewModel().setReminderDuration(ReminderDuration.USE_SYNC_TIME);

              NavUtils.findNavController(fragment3).navigate(2131361924, null, null);
            } else if (event.equals(SetupSyncResult.SKIP_SYNC)) {

              fragment3.getViewModel().setReminderDuration(ReminderDuration.USE_SYNC_TIME);

              fragment3.getViewModel().setBrushHeadType(BrushHeadType.UNKNOWN);

              NavUtils.findNavController(fragment3).navigate(2131361925, null, null);
            } else if (!event.equals(SetupSyncResult.SHOWN) && !event.equals(SetupSyncAction.SHOWN)) {

              // Either kind of shown event is ignored; anything else is logged.
              Logger2.log();
            }
          }
        }
        else {

          Fragment parentFragment = fragment3.getParentFragment();

          if (parentFragment != null) {

            parentFragment = parentFragment.getParentFragment();

            if (parentFragment != null) {

              if (parentFragment instanceof BottomNavigationFragment) {
                ComposeAppUtils.setFragmentStatePaused(fragment3);
              } else {
                NavUtils.findNavController(fragment3).navigateUp();
              }
            }
          }
        }
    }
  }

  @Override
  public void onSuccess(Object result) {
    // Kind 23 needs a CompletionObserver delegate; every other kind needs a CountDownLatch.
    switch (this.kind) {
      case 23:
        ((CompletionObserver) this.delegate).complete();
        return;
    }
    ((CountDownLatch)this.delegate).countDown();
  }

  public void registerEventListener(MeasurementEventListener listener) {
    MeasurementClient client = (MeasurementClient) delegate;

    List list = client.eventListeners;

    EventHandlerProxy proxy;

    // The duplicate check and append share one lock, so two concurrent calls cannot both add the
    // same listener.
    synchronized (list) {
      for (int i = 0; i < list.size(); i++) {
        // A repeat, found by equals on each pair's first element, only logs a warning.
        if (listener.equals(((Pair)list.get(i)).first)) {
          Log.w("FA", "OnEventListener already registered.");

          return;
        }
      }

      proxy = new EventHandlerProxy("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");

      proxy.callback = listener;

      // Publishes the proxy's callback before the proxy becomes reachable through the list.
      VarHandle.storeStoreFence();

      list.add(new Pair(listener, proxy));
    }

    // Registration runs outside the lock: tried directly when a service exists, queued on the
    // client when none exists or a listed exception is thrown.
    if (client.service != null)
      try {
        client.service.registerOnMeasurementEventListener(proxy);

        return;
      } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException remoteException) {

        Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
      }
    client.enqueue(new RegisterListenerTask(client, proxy, 4));
  }

  public void writeField(int fieldNumber, ByteBlock value) throws IOException {
    ProtoWriter writer = (ProtoWriter)delegate;

    writer.writeBytes(fieldNumber, value);
  }

  /**
   * Brackets the schema-encoded body between a start tag and an end tag with the same field
   * number; in the protobuf wire format types 3 and 4 mark group start and end, so this order is
   * required.
   */
  public void writeMessage(int fieldNumber, Object message, MessageSchema schema) throws IOException {
    ProtoWriter writer = (ProtoWriter)delegate;

    MessageBase messageBase = (MessageBase)message;

    writer.writeTag(fieldNumber, 3);

    schema.writeTo(messageBase, writer.output);

    writer.writeTag(fieldNumber, 4);
  }

  @Override
  public boolean test(Object value) {
    // The Long cast fails on other input and its value is unused; items pass only until the
    // checkable reports finished.
    Long l = (Long)value;
    return !((Checkable2)delegate).isFinished();
  }
}
