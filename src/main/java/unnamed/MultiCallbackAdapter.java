/*
 * A single adapter that implements many callback interfaces, with target holding the object the
 * active interface needs. accept, onFragmentResult and invoke choose their behaviour from kind.
 * The other methods each assume one fixed target type. Target must be assigned after construction
 * and before any callback runs.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.PlaybackException;

import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaInfo;
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder;
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateZero;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pg.oralb.oralbapp.ui.history.InsightRoutinesFragment;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

public final class MultiCallbackAdapter implements JsonResponseParser,
    ValueAcceptor,
    TypedCallback,
    ValueCallback,
    ListenerInvoker,
    TimeConverter,
    BundleSaver2,
    BiCombiner,
    TabLayoutMediator.TabConfigurationStrategy,
    CodecInfoProvider {
   public Object target;
   public final int kind;

   public MultiCallbackAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Returns 1 for a usable decoder and 0 otherwise. This lets the caller rank decoders for the
    * format held in target.
    */
   @Override
   public int matches(Object candidate) {
      MediaFormat2 format = (MediaFormat2)this.target;
      DecoderInfo decoder = (DecoderInfo)candidate;
      String mimeType = decoder.mimeType;
      // A decoder must handle the format's sample MIME type or the alternative type from
      // CodecUtil, and otherwise it is rejected at once.
      if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecUtil.alternativeMimeType(format))) {
         return 0;
      }

      // Both a format check and an adaptation check must pass, so a decoder that supports the
      // format but not adaptation scores 0.
      if (decoder.supportsFormat(format, false) && decoder.supportsAdaptation(format)) {
         return 1;
      }

      return 0;
   }

   @Override
   public void accept(Object value) {
      // The kind selects the handler type target is cast to. Kinds 1 to 3, 4 and 5, 6, 7 and 9 use
      // their own handlers. Kinds 22 to 27 use an OTA step or progress handler, and every unlisted
      // kind falls to the step handler.
      switch (this.kind) {
         case 1:
            ((ResultHandler)this.target).invoke(value);
            return;
         case 2:
            ((ResultHandler)this.target).invoke(value);
            return;
         case 3:
            ((ResultHandler)this.target).invoke(value);
            return;
         case 4:
            ((ErrorHandler)this.target).invoke(value);
            return;
         case 5:
            ((ErrorHandler)this.target).invoke(value);
            return;
         case 6:
            ((LambdaDispatcher)this.target).invoke(value);
            return;
         case 7:
            ((StateHandler)this.target).invoke(value);
            return;
         case 9:
            ((DeviceStateLambda)this.target).invoke(value);
            return;
         case 22:
            ((OtaStepHandler)this.target).invoke(value);
            return;
         case 23:
            ((OtaStepHandler)this.target).invoke(value);
            return;
         case 24:
            ((OtaProgressHandler)this.target).invoke(value);
            return;
         case 25:
            ((OtaStepHandler)this.target).invoke(value);
            return;
         case 26:
            ((OtaProgressHandler)this.target).invoke(value);
            return;
         case 27:
            ((OtaStepHandler)this.target).invoke(value);
            return;
         default:
            ((OtaStepHandler)this.target).invoke(value);
            return;
      }
   }

   @Override
   public Object apply(Object first, Object second) {
      // Passes both values to the stored two-argument lambda and casts its result to OtaInfo.
      return (OtaInfo)((ComposableLambda6)this.target).invoke(first, second);
   }

   @Override
   public void dispatchResult(Object receiver, EventPayload payload) {
      EventRelay relay = (EventRelay)this.target;
      PlayerEventListener listener = (PlayerEventListener)receiver;
      EventRelay parent = relay.parent;
      // Wraps the payload in a new event, and the fence publishes the payload before the listener
      // receives the event.
      ListenerEvent event = new ListenerEvent();
      event.payload = payload;
      VarHandle.storeStoreFence();
      listener.onEvent(event);
   }

   @Override
   public void onFragmentResult(Bundle bundle, String key) {
      switch (this.kind) {
         case 18:
            ((AccountFragmentCallback)this.target).invoke(key, bundle);
            return;
         default:
            HomeFragment fragment = (HomeFragment)this.target;
            ButtonChoice secondary = ButtonChoice.SECONDARY;
            // A missing buttonClickValue counts as the secondary button, so only an explicit
            // primary value starts the refill path.
            int clickValue = bundle.getInt("buttonClickValue", secondary.getButtonClickValue());
            ButtonChoice primary = ButtonChoice.PRIMARY;
            ButtonChoice choice;
            if (clickValue == primary.getButtonClickValue()) {
               choice = primary;
            } else {
               choice = secondary;
            }

            if (choice == primary) {
               ContentRepository repository = fragment.getViewModel().contentRepository;
               BrushSyncManager session = repository.session;
               ZonedDateTime refillDate = (ZonedDateTime)repository.syncPreferences.refillDate.currentValue();
               int days;
               if (refillDate != null) {
                  // ChronoUnit.DAYS.between counts whole days from the start of today. For
                  // example, a refill date two and a half days ahead gives 2, and a past date
                  // gives a negative count.
                  ChronoUnit unit = ChronoUnit.DAYS;
                  ZonedDateTime startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault());
                  startOfToday.getClass();
                  days = (int)unit.between(startOfToday, refillDate);
               } else {
                  // With no stored refill date the reminder defaults to 90 days.
                  days = 90;
               }

               Object companion = RefillReminder.Companion;
               RefillStateZero state = RefillStateZero.INSTANCE;
               // The refill amount is 240 per day, so 90 days gives 21600.
               int refillUnits = days * 240;
               Brush brush = (Brush)session.brushFlow.currentValue();
               ProtocolVersion protocolVersion;
               // With no connected brush or no reported protocol version, UNKNOWN is written.
               if (brush == null || (protocolVersion = brush.getProtocolVersion()) == null) {
                  protocolVersion = ProtocolVersion.UNKNOWN;
               }

               session.writeRefillReminder(new RefillReminder(state, days, refillUnits, null, null, protocolVersion, 24, null));
            } else if (choice == secondary) {
               // The secondary choice writes no reminder and clears the user session instead.
               fragment.getViewModel().contentRepository.clearUserSession();
            }

            return;
      }
   }

   @Override
   public void onDataPoint(long timeUs, SampleData data) {
      // Each data point is passed with its timestamp to the SEI parser, which writes to the
      // extractor's outputs.
      UiUtils.parseSeiMessages(timeUs, data, ((ExtractorState)this.target).outputs);
   }

   @Override
   public void onConfigureTab(TabLayout.Tab tab, int position) {
      InsightRoutinesFragment fragment = (InsightRoutinesFragment)this.target;
      PropertyReference[] properties = InsightRoutinesFragment.bindingProperties;
      String title;
      // Positions 1 and 2 each have their own title. Position 0 and any position above 2 share one
      // string resource.
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               title = SydalioStrings.getString(2132017374, fragment);
            } else {
               title = SydalioStrings.getString(2132017373, fragment);
            }
         } else {
            title = SydalioStrings.getString(2132017372, fragment);
         }
      } else {
         title = SydalioStrings.getString(2132017374, fragment);
      }

      SydalioStrings.setTabTextValue(tab, title);
   }

   @Override
   public long toSampleTime(long timeUs) {
      StreamInfo info = (StreamInfo)this.target;
      // Converts microseconds to a sample index and clamps it to the last sample. For example,
      // 2,000,000 µs at 44100 Hz gives 88200 when the stream has more samples than that.
      return Constants2.clamp(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L);
   }

   @Override
   public Object parseResponse(HandlerQueue queue) {
      // The queue argument is ignored; the result comes only from the stored callable.
      return (HandlerQueue)((ResultCallable)this.target).call();
   }

   @Override
   public void invoke(Object value) {
      // Kind 10 writes the stored error into a state builder. Kinds 12, 14 and 15 and the default
      // each send the stored value to one listener method.
      switch (this.kind) {
         case 10:
            ((PlaybackStateBuilder)value).playerError = (PlaybackException)this.target;
            return;
         case 12:
            ((PlayerEventListener)value).onMediaKindChanged((MediaKind)this.target);
            return;
         case 14:
            ((PlayerEventListener)value).onTrackSelectionChanged((TrackSelectionState)this.target);
            return;
         case 15:
            ((PlayerEventListener)value).onDeviceChanged((DeviceDescriptor)this.target);
            return;
         default:
            ((PlayerEventListener)value).onPlaybackSettingsChanged((PlaybackSettings)this.target);
            return;
      }
   }
}
