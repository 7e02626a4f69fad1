/*
 * Bundles many small callbacks in one class. The kind field picks a behaviour, and delegate holds
 * the one object each method casts and works on, so a method works only when delegate has the type
 * it casts to; a mismatch ends in ClassCastException. The no-arg constructor gives kind 7 over a
 * tree set of layout nodes, the Resources one gives kind 6 for media-track names, the binder one
 * gives kind 22, and the int one leaves delegate null until a caller assigns it. The track-name
 * methods build their text through joinWithSeparator; get, onChange, toString and
 * onNavigationEvent branch on kind.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;

import com.google.gson.reflect.TypeToken;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.devices.DevicesAddOtherNetworkFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerWifiFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySelfAssessFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySplashFragment;
import com.pg.oralb.oralbapp.ui.more.LibraryMenuFragment;

import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

public final class PolymorphicWrapper
        implements ExecutorHandler,
                   Provider,
                   NavigationEventObserver,
                   PathResolver,
                   InsetsListener,
                   ChangeListener,
                   ObjectProvider,
                   Notifier,
                   ValueAcceptor,
                   StreamParser,
                   ValueSource,
                   ClipboardSupport {

    /**
     * Stays null after the int constructor until a caller assigns it, so any method called before
     * that fails. Each method reads it afresh on every call.
     */
    public Object delegate;
    /**
     * Only get, onChange, toString and onNavigationEvent read this; the other methods depend only
     * on the delegate's runtime type.
     */
    public int kind;

    /**
     * Creates the kind 7 form used by add, remove and toString: a tree set ordered by the default
     * comparator it is given.
     */
    public PolymorphicWrapper() {
        this.kind = 7;
        this.delegate = new ComparatorTreeSet(ComposeAppUtils.defaultSupplier);
    }

    public PolymorphicWrapper(int kind) {
        this.kind = kind;
    }

    public PolymorphicWrapper(Resources resources) {
        this.kind = 6;
        // getClass throws NullPointerException for a null argument before anything is stored.
        resources.getClass();
        this.delegate = resources;
    }

    /**
     * Both gson-based constructors pass the result of f on a TypeToken to whichever constructor
     * matches that result's static type.
     */
    public PolymorphicWrapper(Class<?> clazz, com.google.gson.a gson) {
        this(gson.f(TypeToken.get(clazz)));
    }

    public PolymorphicWrapper(com.google.gson.a gson, TypeToken<?> typeToken) {
        this(gson.f(typeToken));
    }

    /**
     * Kind 22 form read by parse, which hands the reader straight to the delegate's fromJson.
     */
    public PolymorphicWrapper(com.google.gson.b binder) {
        this.kind = 22;
        this.delegate = binder;
    }

    /**
     * Accepts only paths beginning with "/": the whole string becomes the encoded path of a
     * builder made from the HttpRequest delegate's URL, and the rebuilt URL string is returned.
     * Any other input goes to illegalArgument, and null is returned if that call comes back.
     */
    @Override
    public String resolvePath(String path) {
        path.getClass();
        UrlBuilder builder = ((HttpRequest) this.delegate).url.newBuilder();
        if (RegionMatcher.startsWith(path, "/", false)) {
            builder.encodedPath(path, 0, path.length());
            return builder.build().urlString;
        }
        CoroutineErrors.illegalArgument("unexpected encodedPath: ".concat(path));
        return null;
    }

    /**
     * Ignores its argument and runs the Action2 delegate.
     */
    @Override
    public void accept(Object obj) {
        ((Action2) this.delegate).run();
    }

    @Override
    public String getUrl() {
        return ((HttpRequest) this.delegate).url.urlString;
    }

    /**
     * For an unattached node, checkState is called first; the node enters the kind 7 tree set only
     * if that call returns.
     */
    public void add(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Preconditions.checkState("DepthSortedSet.add called on an unattached node");
        }
        ((ComparatorTreeSet) this.delegate).add(layoutNode);
    }

    /**
     * Returns the x-emb-path header of the HttpRequest delegate; getClass makes a null delegate
     * fail at once.
     */
    public String getEmbeddedPath() {
        HttpRequest request = (HttpRequest) this.delegate;
        request.getClass();
        return request.headers.get("x-emb-path");
    }

    /**
     * Builds the language part of a track name: the capitalized display name of the format's
     * language, joined with the role label. When both are empty, the format's own label is used,
     * or "" if that is empty too. Example: language "de" under an English display locale gives
     * "German", and with role flag 8 set the result is the item-list join of "German" and the
     * commentary string.
     */
    public String buildLanguageOrLabel(MediaFormat2 format) {
        String language = format.language;
        String label = format.label;
        String languageLabel;
        // Null, empty and "und" languages contribute no language name.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            String deviceInfo = Constants2.DEVICE_INFO;
            // The DISPLAY-category locale is used both to name the language and to upper-case its
            // first code point.
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            languageLabel = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(languageLabel)) {
                try {
                    // Capitalizes the first code point of the display name.
                    int offset = languageLabel.offsetByCodePoints(0, 1);
                    languageLabel = languageLabel.substring(0, offset).toUpperCase(displayLocale) + languageLabel.substring(offset);
                } catch (IndexOutOfBoundsException unused) {
                }
            } else {
                languageLabel = "";
            }
        } else {
            languageLabel = "";
        }
        String joined = joinWithSeparator(languageLabel, buildRoleLabel(format));
        // An empty join falls back to the raw label rather than to an unknown-name string;
        // getTrackName supplies that fallback.
        return TextUtils.isEmpty(joined) ? (TextUtils.isEmpty(label) ? "" : label) : joined;
    }

    /**
     * Collects role names in a fixed order: alternate (bit 2), supplementary (bit 4), commentary
     * (bit 8) and closed captions (either bit of 0x440), each joined onto the text before it.
     * Example: roleFlags 0x0C gives the item-list join of the supplementary and commentary
     * strings, and roleFlags 0 gives "".
     */
    public String buildRoleLabel(MediaFormat2 format) {
        Resources resources = (Resources) this.delegate;
        int roleFlags = format.roleFlags;
        String roleLabel;
        if ((roleFlags & 2) != 0) {
            roleLabel = resources.getString(androidx.media3.ui.R.string.exo_track_role_alternate);
        } else {
            roleLabel = "";
        }
        if ((roleFlags & 4) != 0) {
            roleLabel = joinWithSeparator(roleLabel, resources.getString(androidx.media3.ui.R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            roleLabel = joinWithSeparator(roleLabel, resources.getString(androidx.media3.ui.R.string.exo_track_role_commentary));
        }
        // One of the two bits in 0x440 is enough to add the captions string, which is appended
        // last and returned directly.
        if ((roleFlags & 0x440) != 0) {
            return joinWithSeparator(roleLabel, resources.getString(androidx.media3.ui.R.string.exo_track_role_closed_captions));
        }
        return roleLabel;
    }

    @Override
    public Object parse(InputStreamReader inputStreamReader) {
        return ((com.google.gson.b) this.delegate).fromJson(inputStreamReader);
    }

    /**
     * Creates an interval with the given bounds, checks them, then appends it to the ObjectList
     * delegate and returns it. start must be at least 0 and end at least start, so (3, 3) is a
     * valid empty range, while (5, 2) or (-1, 4) reach fail. The append runs only if fail returns.
     */
    public Interval addInterval(int start, int end) {
        Interval interval = new Interval();
        interval.start = start;
        interval.end = end;
        if (start < 0) {
            Preconditions2.fail("negative start index");
        }
        if (end < start) {
            Preconditions2.fail("end index greater than start");
        }
        // Keeps the stores to start and end ordered before the store that makes the interval
        // reachable through the list.
        VarHandle.storeStoreFence();
        ((ObjectList) this.delegate).add(interval);
        return interval;
    }

    /**
     * Runs an animation on the ScrollState2 delegate from f, with a spring built from f2. The
     * COROUTINE_SUSPENDED marker passes through unchanged so the caller suspends; any other result
     * is cast to AnimationResult.
     */
    @Override
    public Object animate(BroadcastEvent broadcastEvent, Float f, Float f2, ValueTransform valueTransform, DelegatingContinuation3 continuation) {
        Object result = ReflectionFactory.runAnimation(broadcastEvent, f.floatValue(), MathUtils2.spring(0.0f, f2.floatValue(), 28), (ScrollState2) this.delegate, valueTransform, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    /**
     * Kinds 1, 16 and 23 build a fresh object from the delegate on each call. Every other kind
     * returns the delegate itself, so a kind 6 or kind 22 wrapper acts as a plain provider of its
     * Resources or binder.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 1: {
                Object defaultValue = ValueHolder6.DEFAULT;
                // Kind 1 stores the AppComponents delegate's parent in a new holder.
                AppComponents parent = ((AppComponents) this.delegate).parent;
                ValueHolder6 holder = new ValueHolder6(12);
                holder.value = parent;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 16: {
                // Kind 16 takes the instance from the InstanceHolder delegate, rejects null
                // through getClass, and attaches it as the new reporter's sender.
                ValueSupplier2 analyticsSender = (ValueSupplier2) ((InstanceHolder) this.delegate).instance;
                analyticsSender.getClass();
                SessionReporter reporter = new SessionReporter();
                reporter.sender = analyticsSender;
                VarHandle.storeStoreFence();
                return reporter;
            }
            case 23: {
                // Kind 23 asks the TaggedFactory delegate for an AuthStep on every call and sets
                // it as the target of a new listener.
                AuthStep authStep = (AuthStep) ((TaggedFactory) this.delegate).get();
                NavigationEventListener listener = new NavigationEventListener(19);
                listener.target = authStep;
                VarHandle.storeStoreFence();
                return listener;
            }
            default:
                return this.delegate;
        }
    }

    /**
     * Posts one task targeting the owner's handler holder. It does nothing when the PollingMonitor
     * delegate has no session or the holder has no Handler yet.
     */
    public void scheduleRefresh(long time) {
        AutofillWrapper autofillWrapper = ((PollingMonitor) this.delegate).session;
        if (autofillWrapper != null) {
            HandlerHolder handlerHolder = ((ClockSink) autofillWrapper.owner).handlerHolder;
            Handler handler = (Handler) handlerHolder.handler;
            if (handler != null) {
                PostedTask task = new PostedTask(1);
                task.target = handlerHolder;
                VarHandle.storeStoreFence();
                handler.post(task);
            }
        }
    }

    /**
     * Names a track for display from the Resources delegate. It settles a track type (2 for video,
     * 1 for audio, anything else for neither), builds the matching parts, and falls back to an
     * unknown-name string. Example: a 1280x720 video at 2500000 bps gives the join of the role
     * label, the resolution string for 1280 and 720, and the bitrate string for 2.5.
     */
    public String getTrackName(MediaFormat2 format) {
        Resources resources = (Resources) this.delegate;
        String mimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        String codecs = format.codecs;
        int trackType = MimeTypes.getTrackType(mimeType);
        // When the MIME type gives no track type, the codecs decide: a video codec anywhere wins
        // over any audio codec. With neither, a known width or height means video and a known
        // channel count or sample rate means audio; -1 remains only when all four are -1.
        if (trackType == -1) {
            String videoMimeType = null;
            if (codecs != null) {
                for (String codec : Constants2.splitCodecs(codecs)) {
                    String mediaMimeType = MimeTypes.getMediaMimeType(codec);
                    if (mediaMimeType != null && MimeTypes.isVideo(mediaMimeType)) {
                        videoMimeType = mediaMimeType;
                        break;
                    }
                }
            }
            if (videoMimeType == null) {
                String audioMimeType = null;
                if (codecs != null) {
                    for (String codec : Constants2.splitCodecs(codecs)) {
                        String mediaMimeType = MimeTypes.getMediaMimeType(codec);
                        if (mediaMimeType != null && MimeTypes.isAudio(mediaMimeType)) {
                            audioMimeType = mediaMimeType;
                            break;
                        }
                    }
                }
                if (audioMimeType == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        // Bitrate in bits per second becomes megabits for the string, so 2500000 is passed as 2.5;
        // -1 marks an unknown bitrate and leaves this empty.
        String bitrateText = bitrate != -1 ? resources.getString(androidx.media3.ui.R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f)) : "";
        String trackName;
        if (trackType == 2) {
            String resolutionText = (width != -1 && height != -1) ? resources.getString(androidx.media3.ui.R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)) : "";
            trackName = joinWithSeparator(buildRoleLabel(format), resolutionText, bitrateText);
        } else if (trackType == 1) {
            String channelText;
            // Counts below 1 add nothing. 6 and 7 both map to the 5.1 string and 8 maps to 7.1; 3,
            // 4, 5 and anything above 8 get the generic surround string.
            if (channelCount == -1 || channelCount < 1) {
                channelText = "";
            } else if (channelCount == 1) {
                channelText = resources.getString(androidx.media3.ui.R.string.exo_track_mono);
            } else if (channelCount == 2) {
                channelText = resources.getString(androidx.media3.ui.R.string.exo_track_stereo);
            } else if (channelCount == 6 || channelCount == 7) {
                channelText = resources.getString(androidx.media3.ui.R.string.exo_track_surround_5_point_1);
            } else if (channelCount == 8) {
                channelText = resources.getString(androidx.media3.ui.R.string.exo_track_surround_7_point_1);
            } else {
                channelText = resources.getString(androidx.media3.ui.R.string.exo_track_surround);
            }
            // Audio names list the language or label first, then the channel layout, then the
            // bitrate.
            trackName = joinWithSeparator(buildLanguageOrLabel(format), channelText, bitrateText);
        } else {
            // Tracks of any other type use only the language or label.
            trackName = buildLanguageOrLabel(format);
        }
        if (!trackName.isEmpty()) {
            return trackName;
        }
        // An empty name falls back to the unknown-name string with the language filled in when it
        // has non-blank text, and to the plain unknown string otherwise.
        String language = format.language;
        if (language != null && !language.trim().isEmpty()) {
            return resources.getString(androidx.media3.ui.R.string.exo_track_unknown_name, language);
        }
        return resources.getString(androidx.media3.ui.R.string.exo_track_unknown);
    }

    /**
     * Folds the non-empty items left to right through the exo_item_list pattern, so ("A", "", "B",
     * "C") gives format(format("A", "B"), "C"), and all-empty input gives "". Items must not be
     * null, since isEmpty is called on each.
     */
    public String joinWithSeparator(String... items) {
        String result = "";
        for (String item : items) {
            if (!item.isEmpty()) {
                if (TextUtils.isEmpty(result)) {
                    result = item;
                } else {
                    result = ((Resources) this.delegate).getString(androidx.media3.ui.R.string.exo_item_list, result, item);
                }
            }
        }
        return result;
    }

    /**
     * Has the same attachment precondition as add, and returns the tree set's own removal result.
     */
    public boolean remove(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Preconditions.checkState("DepthSortedSet.remove called on an unattached node");
        }
        return ((ComparatorTreeSet) this.delegate).remove(layoutNode);
    }

    /**
     * Parcel writers used by writeTextUnit; both need a Parcel delegate.
     */
    public void writeByte(byte b) {
        ((Parcel) this.delegate).writeByte(b);
    }

    public void writeFloat(float f) {
        ((Parcel) this.delegate).writeFloat(f);
    }

    /**
     * Two-way binding callbacks. Kind 18 converts the code input to a Double and pushes it into
     * the view model's inputValue; any other kind parses the delay input into the OTA settings
     * view model. When the binding has no view model, or kind 18 has no inputValue, nothing is
     * stored.
     */
    @Override
    public void onChange() {
        switch (this.kind) {
            case 18:
                ChinaPhoneNumberBinding chinaPhoneNumberBinding = (ChinaPhoneNumberBinding) this.delegate;
                Double value = ClipDataFactoryKt.toDouble(chinaPhoneNumberBinding.codeInput);
                AnimatedValuesSnapshot dialogViewModel = chinaPhoneNumberBinding.viewModel;
                if (dialogViewModel != null) {
                    ObservableValue field = dialogViewModel.inputValue;
                    if (field != null) {
                        field.set(value);
                    }
                }
                break;
            default:
                BrushingSessionBinding brushingSessionBinding = (BrushingSessionBindingImpl) this.delegate;
                String string = brushingSessionBinding.delayInput.getText().toString();
                OtaSettingsViewModel viewModel = brushingSessionBinding.viewModel;
                if (viewModel != null) {
                    // Text that is not a valid long keeps the current otaDelay: "12a" sets the old
                    // value again, while "30" sets 30.
                    long otaDelay = viewModel.otaDelay;
                    try {
                        otaDelay = Long.parseLong(string);
                    } catch (NumberFormatException unused) {
                    }
                    viewModel.setOtaDelay(otaDelay);
                }
                break;
        }
    }

    /**
     * Only kind 7 has its own text, which comes from the tree set; every other kind uses Object's
     * default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                return ((ComparatorTreeSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    // Writes the unit type as a byte tag, followed by the value when a type is set.
    public void writeTextUnit(long textUnit) {
        // Tag 1 and tag 2 mark the two unit types compared below; tag 0 is written for the zero
        // type and for any type not listed.
        long type = DefaultDimension.unitType(textUnit);
        byte typeCode = 0;
        if (!TextUnitType.matches(type, 0L)) {
            if (TextUnitType.matches(type, 4294967296L)) {
                typeCode = 1;
            } else if (TextUnitType.matches(type, 8589934592L)) {
                typeCode = 2;
            }
        }
        writeByte(typeCode);
        if (!TextUnitType.matches(DefaultDimension.unitType(textUnit), 0L)) {
            writeFloat(DefaultDimension.value(textUnit));
        }
    }

    /**
     * Applies insets to the CoordinatorLayout delegate only when they differ from those stored in
     * its n field. It stores them, records in o whether the top system-window inset is positive,
     * lets the view skip drawing when there is neither such an inset nor a background, and
     * requests a layout. Equal insets cause no work, and the insets object is returned as
     * received.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        WindowInsetsImpl impl = insets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            boolean drawStatusBar = insets.systemWindowInsetTop() > 0;
            coordinatorLayout.o = drawStatusBar;
            // Example: a top inset of 0 with no background gives setWillNotDraw(true), while a top
            // inset of 24 gives false whatever the background.
            coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewInfoCache = AccessibilityViewCompat.viewInfoCache;
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Maps editing shortcuts by modifier. It tests Shift+Ctrl first, then Ctrl, then Shift, then
     * Alt, and the first matching modifier group decides even when none of its keys match. Any key
     * left without an action goes to the AppServiceHub delegate's own mapping: Ctrl+Shift+H, for
     * example, is not treated as Ctrl+H and falls through to the delegate.
     */
    @Override
    public TextAction2 map(KeyEvent event) {
        TextAction2 action = null;
        if (event.isShiftPressed() && event.isCtrlPressed()) {
            long key = MathUtils.keyOf(event.getKeyCode());
            if (ProtocolIds.isSame(key, KeyShortcuts.LEFT)) {
                action = TextAction2.SELECT_LEFT_WORD;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.RIGHT)) {
                action = TextAction2.SELECT_RIGHT_WORD;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.UP)) {
                action = TextAction2.SELECT_PREV_PARAGRAPH;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.DOWN)) {
                action = TextAction2.SELECT_NEXT_PARAGRAPH;
            }
        } else if (event.isCtrlPressed()) {
            long key = MathUtils.keyOf(event.getKeyCode());
            if (ProtocolIds.isSame(key, KeyShortcuts.LEFT)) {
                action = TextAction2.LEFT_WORD;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.RIGHT)) {
                action = TextAction2.RIGHT_WORD;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.UP)) {
                action = TextAction2.PREV_PARAGRAPH;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.DOWN)) {
                action = TextAction2.NEXT_PARAGRAPH;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.H)) {
                // Ctrl+H deletes a single character, unlike Ctrl+Backspace, which deletes a word.
                action = TextAction2.DELETE_PREV_CHAR;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.DELETE)) {
                action = TextAction2.DELETE_NEXT_WORD;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.BACKSPACE)) {
                action = TextAction2.DELETE_PREV_WORD;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.BACKSLASH)) {
                action = TextAction2.DESELECT;
            }
        } else if (event.isShiftPressed()) {
            long key = MathUtils.keyOf(event.getKeyCode());
            if (ProtocolIds.isSame(key, KeyShortcuts.HOME)) {
                action = TextAction2.SELECT_LINE_START;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.END)) {
                action = TextAction2.SELECT_LINE_END;
            }
        } else if (event.isAltPressed()) {
            long key = MathUtils.keyOf(event.getKeyCode());
            if (ProtocolIds.isSame(key, KeyShortcuts.BACKSPACE)) {
                action = TextAction2.DELETE_FROM_LINE_START;
            } else if (ProtocolIds.isSame(key, KeyShortcuts.DELETE)) {
                action = TextAction2.DELETE_TO_LINE_END;
            }
        }
        return action == null ? ((AppServiceHub) this.delegate).map(event) : action;
    }

    /**
     * Routes one-shot navigation events to the fragment in delegate, chosen by kind: 9
     * add-other-network, 10 charger Wi-Fi, 11 remove-system dialog, 21 goals, 25 self-assessment,
     * 26 splash, and any other kind the library menu. Events a branch does not recognise mostly go
     * to Logger2.noMatch, but kind 25 reports and throws instead.
     */
    @Override
    public void onNavigationEvent(Object obj) {
        switch (this.kind) {
            case 9:
                WifiSetupEvent addNetworkEvent = (WifiSetupEvent) obj;
                addNetworkEvent.getClass();
                // NO_ALTERNATE or the primary event clears the selected network and the SSID,
                // password and security fields before popping back, so no entered values remain in
                // the view model. A password state, SUCCESS and the secondary event are accepted
                // with no action.
                if (addNetworkEvent.equals(WifiSetupResult.NO_ALTERNATE) || addNetworkEvent.equals(SharedInstances.primary)) {
                    DevicesAddOtherNetworkFragment devicesAddOtherNetworkFragment = (DevicesAddOtherNetworkFragment) this.delegate;
                    int i = DevicesAddOtherNetworkFragment.DEFAULT_INDEX;
                    AddNetworkViewModel vm = devicesAddOtherNetworkFragment.getViewModel();
                    vm.selectedNetwork = null;
                    vm.ssidField.setValue("");
                    vm.passwordField.setValue("");
                    vm.securityField.setValue(null);
                    ComposeUtils.findNavController(devicesAddOtherNetworkFragment).popBackStack();
                    return;
                }
                if (addNetworkEvent instanceof AddWifiPasswordState) {
                    return;
                }
                if (addNetworkEvent.equals(WifiSetupResult.SUCCESS)) {
                    return;
                }
                if (!addNetworkEvent.equals(SharedInstances.secondary)) {
                    Logger2.noMatch();
                    return;
                }
                return;
            case 10:
                WifiSetupEvent wifiEvent = (WifiSetupEvent) obj;
                // Kind 10 keeps its current dialog in wifiNetworkSource, and several branches
                // check, dismiss or replace that one field.
                DevicesChargerWifiFragment devicesChargerWifiFragment = (DevicesChargerWifiFragment) this.delegate;
                wifiEvent.getClass();
                if (wifiEvent.equals(SharedInstances.primary)) {
                    PropertyRef[] properties = DevicesChargerWifiFragment.delegatedProperties;
                    ComposeUtils.findNavController(devicesChargerWifiFragment).popBackStack();
                    return;
                }
                // A password state turns a showing dialog into its error form, with cancel and
                // try-again buttons, when showError is set; a showing dialog with showError false
                // is left as it is. With no dialog showing, it builds a new password dialog filled
                // with the selected network's SSID and the stored password, showing the error per
                // showError. A showing dialog is cast to WifiPasswordDialog, so any other dialog
                // type there fails.
                if (wifiEvent instanceof AddWifiPasswordState) {
                    boolean showError = ((AddWifiPasswordState) wifiEvent).showError;
                    PropertyRef[] properties = DevicesChargerWifiFragment.delegatedProperties;
                    Dialog dialog = devicesChargerWifiFragment.wifiNetworkSource;
                    if (dialog != null && dialog.isShowing()) {
                        if (showError) {
                            BaseDialog currentDialog = devicesChargerWifiFragment.wifiNetworkSource;
                            currentDialog.getClass();
                            WifiPasswordDialog passwordDialog = (WifiPasswordDialog) currentDialog;
                            PasswordDialogBinding binding = passwordDialog.binding;
                            ClickDispatcher2 clickDispatcher22 = new ClickDispatcher2(7);
                            clickDispatcher22.target = passwordDialog;
                            VarHandle.storeStoreFence();
                            passwordDialog.setNegativeButton(R.string.cancel, clickDispatcher22);
                            WifiSetupClickListener retryListener = new WifiSetupClickListener(1);
                            retryListener.fragment = devicesChargerWifiFragment;
                            retryListener.dialog = passwordDialog;
                            VarHandle.storeStoreFence();
                            LinearLayout linearLayout = binding.buttonRow;
                            passwordDialog.bindButton(binding.tryAgainButton, R.string.add_device_setup_wifi_password_try_again, retryListener);
                            linearLayout.setWeightSum(2.0f);
                            binding.actionButton.setEnabled(true);
                            passwordDialog.setErrorVisible(true);
                        }
                    } else {
                        WifiPasswordDialog newDialog = new WifiPasswordDialog(devicesChargerWifiFragment.getDialogManager(), Objects.requireNonNull(devicesChargerWifiFragment.requireContext()));
                        newDialog.setTitle(R.string.add_device_setup_wifi_password_title);
                        WifiNetwork wifiNetwork = devicesChargerWifiFragment.getViewModel().selectedNetwork;
                        String ssid = wifiNetwork != null ? wifiNetwork.ssid : null;
                        PasswordDialogBinding newBinding = newDialog.binding;
                        TextView textView = newBinding.networkName;
                        SydalioStrings.setTextValue(textView, ssid);
                        textView.setVisibility(View.VISIBLE);
                        String password = devicesChargerWifiFragment.getViewModel().password;
                        SydalioStrings.setTextValue((TextInput) newBinding.passwordInput, password);
                        ActionClickListener cancelListener = new ActionClickListener(6);
                        cancelListener.fragment = devicesChargerWifiFragment;
                        cancelListener.dialog = newDialog;
                        VarHandle.storeStoreFence();
                        newDialog.setNegativeButton(R.string.cancel, cancelListener);
                        WifiSetupClickListener tryAgainListener = new WifiSetupClickListener(0);
                        tryAgainListener.fragment = devicesChargerWifiFragment;
                        tryAgainListener.dialog = newDialog;
                        VarHandle.storeStoreFence();
                        LinearLayout linearLayout2 = newBinding.buttonRow;
                        newDialog.bindButton(newBinding.tryAgainButton, R.string.add_device_setup_wifi_password_try_again, tryAgainListener);
                        linearLayout2.setWeightSum(2.0f);
                        newDialog.setErrorVisible(showError);
                        devicesChargerWifiFragment.wifiNetworkSource = newDialog;
                        newDialog.show();
                    }
                    return;
                } else if (wifiEvent.equals(WifiSetupResult.SUCCESS)) {
                    PropertyRef[] properties = DevicesChargerWifiFragment.delegatedProperties;
                    MathUtils.navigateTo(devicesChargerWifiFragment, R.id.addDeviceSuccessFragment, null);
                    return;
                } else if (wifiEvent.equals(SharedInstances.secondary)) {
                    PropertyRef[] properties = DevicesChargerWifiFragment.delegatedProperties;
                    Dialog dialog2 = devicesChargerWifiFragment.wifiNetworkSource;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    ConfirmationDialog confirmationDialog = new ConfirmationDialog(devicesChargerWifiFragment.getDialogManager(), Objects.requireNonNull(devicesChargerWifiFragment.requireContext()));
                    confirmationDialog.setTitle(R.string.cancel_setup);
                    confirmationDialog.setMessageRes(R.string.are_you_sure_you_want_to_cancel_the_device_setup_process, 17);
                    DialogClickListener confirmListener = new DialogClickListener(7);
                    confirmListener.dialog = confirmationDialog;
                    VarHandle.storeStoreFence();
                    confirmationDialog.addPrimaryButton(R.string.confirm, confirmListener);
                    confirmationDialog.styleButtons();
                    devicesChargerWifiFragment.wifiNetworkSource = confirmationDialog;
                    if (!confirmationDialog.isShowing()) {
                        Dialog dialog3 = devicesChargerWifiFragment.wifiNetworkSource;
                        if (dialog3 != null) {
                            dialog3.show();
                        }
                    }
                    return;
                } else if (wifiEvent.equals(WifiSetupResult.NO_ALTERNATE)) {
                    PropertyRef[] properties = DevicesChargerWifiFragment.delegatedProperties;
                    Dialog dialog4 = devicesChargerWifiFragment.wifiNetworkSource;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                    int version = DualViewGroupTransition.VERSION;
                    GestureInsetHandler messageBar = ViewMessages.make(devicesChargerWifiFragment.getView(), R.string.no_alternate_wifi, 28);
                    if (messageBar != null) {
                        messageBar.show();
                        return;
                    }
                    return;
                } else {
                    Logger2.noMatch();
                    return;
                }
            case 11:
                RemoveSystemEvent removeEvent = (RemoveSystemEvent) obj;
                removeEvent.getClass();
                // Only CONFIRMED acts: it posts SentinelValues.THIRD to the brush head view
                // model's events and then closes the dialog.
                if (removeEvent.equals(RemoveSystemEvent.CONFIRMED)) {
                    RemoveSystemDialogFragment removeSystemDialogFragment = (RemoveSystemDialogFragment) this.delegate;
                    PropertyRef[] properties = RemoveSystemDialogFragment.delegatedProperties;
                    ((BrushHeadViewModel2) removeSystemDialogFragment.viewModelLazy.getValue()).events.setValue(SentinelValues.THIRD);
                    removeSystemDialogFragment.close();
                    return;
                }
                Logger2.noMatch();
                return;
            case 21:
                JourneyEvent goalsEvent = (JourneyEvent) obj;
                goalsEvent.getClass();
                // Six events open the end-journey dialog, CardinalSlotSingleton.first and fourth
                // are ignored, and anything else goes to noMatch.
                if (!goalsEvent.equals(SpringSpecType.third) && !goalsEvent.equals(SpringSpecType.first) && !goalsEvent.equals(CardinalSlotSingleton.second) && !goalsEvent.equals(CardinalSlotSingleton.third) && !goalsEvent.equals(SpringSpecType.fourth) && !goalsEvent.equals(SpringSpecType.second)) {
                    if (!goalsEvent.equals(CardinalSlotSingleton.first) && !goalsEvent.equals(CardinalSlotSingleton.fourth)) {
                        Logger2.noMatch();
                        return;
                    }
                    return;
                }
                Dialog endJourneyDialog = ((GoalsFragment) this.delegate).dialog;
                if (endJourneyDialog != null) {
                    endJourneyDialog.show();
                    return;
                } else {
                    // A dialog that was never assigned goes to uninitializedProperty; the throw
                    // null after it raises NullPointerException if that call returns.
                    CoroutineLauncher.uninitializedProperty("endJourneyModalDialog");
                    throw null;
                }
            case 25:
                JourneyEvent selfAssessEvent = (JourneyEvent) obj;
                JourneySelfAssessFragment journeySelfAssessFragment = (JourneySelfAssessFragment) this.delegate;
                selfAssessEvent.getClass();
                // The third slot navigates forward to the goals destination, and
                // SpringSpecType.first pops back.
                if (selfAssessEvent.equals(CardinalSlotSingleton.third)) {
                    ComposeUtils.findNavController(journeySelfAssessFragment).navigate(R.id.action_goalsFragment, null, null);
                    return;
                } else {
                    if (selfAssessEvent.equals(SpringSpecType.first)) {
                        PropertyRef[] properties = JourneySelfAssessFragment.bindingProperties;
                        ComposeUtils.findNavController(journeySelfAssessFragment).popBackStack();
                        return;
                    }
                    // An unknown event here is reported through the default helper and then
                    // thrown, ending the callback with an IllegalStateException.
                    IllegalStateException illegalStateException = new IllegalStateException("Unhandled navigation event " + selfAssessEvent);
                    Listeners.defaultHelper.report(illegalStateException);
                    throw illegalStateException;
                }
            case 26:
                SplashEvent splashEvent = (SplashEvent) obj;
                JourneySplashFragment journeySplashFragment = (JourneySplashFragment) this.delegate;
                splashEvent.getClass();
                // The splash either navigates into the journey or hands control to the fragment's
                // own navigateFromSplash; other events go to noMatch.
                if (splashEvent.equals(SplashToJourney.INSTANCE)) {
                    ComposeUtils.findNavController(journeySplashFragment).navigate(R.id.action_splashFragment_to_journeyFragment, null, null);
                    return;
                } else if (splashEvent.equals(SplashFinished.INSTANCE)) {
                    journeySplashFragment.navigateFromSplash();
                    return;
                } else {
                    Logger2.noMatch();
                    return;
                }
            default:
                LibraryMenuEvent menuEvent = (LibraryMenuEvent) obj;
                menuEvent.getClass();
                // Only NAVIGATE_BACK is handled. When the menu's grandparent fragment is a
                // BottomSheetNavDialogFragment, it calls setFragmentStatePaused instead of
                // popping; otherwise it pops the back stack.
                if (menuEvent.equals(LibraryMenuEvent.NAVIGATE_BACK)) {
                    Fragment menuFragment = (LibraryMenuFragment) this.delegate;
                    PropertyRef[] properties = LibraryMenuFragment.bindingProperties;
                    Fragment parentFragment = menuFragment.getParentFragment();
                    if ((parentFragment != null ? parentFragment.getParentFragment() : null) instanceof BottomSheetNavDialogFragment) {
                        ComposeAppUtils.setFragmentStatePaused(menuFragment);
                        return;
                    } else {
                        ComposeUtils.findNavController(menuFragment).popBackStack();
                        return;
                    }
                }
                Logger2.noMatch();
                return;
        }
    }
}
