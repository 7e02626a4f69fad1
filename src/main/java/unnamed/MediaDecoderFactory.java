/*
 * Builds and serves several unrelated helpers from one class: a sensor-window predictor loaded
 * from app assets and native model handles, gradient specs made from packed float pairs, subtitle
 * decoders picked by MIME type, space-around layout placement, and alignment constants. Instances
 * differ only by the integer kind given to the constructor, which get, toString and test switch
 * on. isSubtitleMimeType, getTrackType and createDecoder accept the same nine MIME types, so a
 * format that passes the check also gets a track type and a decoder. createPredictor runs in a
 * fixed order: pick the native predictor, load its library, load each model with its hidden
 * states, then wrap the loaded models in a thread pool, a classifier and a window processor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.SparseArray;

import androidx.compose.ui.platform.AbstractComposeView;

import com.pg.oralb.comino.data.interfaces.Comino3JNI;
import com.pg.oralb.comino.data.interfaces.Comino6JNI;

import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MediaDecoderFactory implements fo2, Enableable, ContentScaler, TransactionFactory, PositionTracker, EmptyResultSource, ScaledValueReader, DeviceEventListener, Transformer2, CompositionStrategy, eo9, HorizontalArrangement2, PreScrollDispatcher, ResolutionErrorSink, ObjectFilter, HierarchyChecker, CueDecoderFactory, ByteSlicer {
   /**
    * Two-axis alignments take the horizontal bias first and the vertical bias second, each -1 for
    * start or top, 0 for center and 1 for end or bottom; TOP_END is therefore (1, -1).
    */
   public static final br0 TOP_START = new br0(-1.0F, -1.0F);
   public static final br0 TOP_CENTER = new br0(0.0F, -1.0F);
   public static final br0 TOP_END = new br0(1.0F, -1.0F);
   public static final br0 CENTER_START = new br0(-1.0F, 0.0F);
   public static final br0 CENTER_ALIGNMENT = new br0(0.0F, 0.0F);
   public static final br0 CENTER_END = new br0(1.0F, 0.0F);
   public static final br0 BOTTOM_START = new br0(-1.0F, 1.0F);
   public static final br0 BOTTOM_CENTER = new br0(0.0F, 1.0F);
   public static final br0 BOTTOM_END = new br0(1.0F, 1.0F);
   /**
    * Single-axis biases use the same -1, 0, 1 scale: horizontal ones here, vertical ones in the
    * ArrangementSpec constants below.
    */
   public static final ArrangementValue HORIZONTAL_START = new ArrangementValue(-1.0F);
   public static final ArrangementValue HORIZONTAL_CENTER = new ArrangementValue(0.0F);
   public static final ArrangementValue HORIZONTAL_END = new ArrangementValue(1.0F);
   public static final ArrangementSpec VERTICAL_TOP = new ArrangementSpec(-1.0F);
   public static final ArrangementSpec VERTICAL_CENTER = new ArrangementSpec(0.0F);
   public static final ArrangementSpec VERTICAL_BOTTOM = new ArrangementSpec(1.0F);
   /**
    * Shared instances whose kind picks the branch taken in get, toString and test; kinds that
    * match no case there fall to the default branch.
    */
   public static final MediaDecoderFactory VARIANT_2 = new MediaDecoderFactory(2);
   public static final MediaDecoderFactory VARIANT_3 = new MediaDecoderFactory(3);
   public static final MediaDecoderFactory VARIANT_4 = new MediaDecoderFactory(4);
   public static final MediaDecoderFactory VARIANT_5 = new MediaDecoderFactory(5);
   public static final MediaDecoderFactory VARIANT_6 = new MediaDecoderFactory(6);
   public static final MediaDecoderFactory VARIANT_7 = new MediaDecoderFactory(7);
   public static final MediaDecoderFactory VARIANT_8 = new MediaDecoderFactory(8);
   public static final MediaDecoderFactory VARIANT_9 = new MediaDecoderFactory(9);
   public static final MediaDecoderFactory VARIANT_10 = new MediaDecoderFactory(10);
   public static final MediaDecoderFactory VARIANT_11 = new MediaDecoderFactory(11);
   public static final MediaDecoderFactory VARIANT_12 = new MediaDecoderFactory(12);
   public static final MediaDecoderFactory VARIANT_13 = new MediaDecoderFactory(13);
   /**
    * Kind 14 is built as an IndexedFactory, not a MediaDecoderFactory, so it does not share this
    * class's kind switches.
    */
   public static final IndexedFactory VARIANT_14 = new IndexedFactory(14);
   public static final MediaDecoderFactory VARIANT_15 = new MediaDecoderFactory(15);
   /**
    * Set once in the constructor and read by get, toString and test to choose their behaviour.
    */
   public final int kind;

   public MediaDecoderFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Loads every model for the given mode and wraps them in a ready-to-run processor. Any
    * Throwable, checked or not, leaves through rethrowUnchecked unchanged, so callers see
    * PredictorException for asset or model failures. On success it sends the frequency and
    * modelWindow metric events and resets the processor before returning it.
    */
   public static SensorWindowProcessor createPredictor(Context context, SyncMode mode) {
      try {
         // getClass() on each argument throws NullPointerException on null before any asset or
         // native work starts.
         context.getClass();
         mode.getClass();
         AssetManager assets = context.getAssets();
         assets.getClass();
         NativePredictor predictor;
         // Full and offline modes share one native predictor and the accelerometer modes use
         // another; an unexpected constant ends in the unreachable log and a null result.
         switch(mode) {
         case LIVE_FULL_HIGH_PERFORMANCE:
         case LIVE_FULL_MEDIUM_PERFORMANCE:
         case LIVE_FULL_LOW_PERFORMANCE:
         case OFFLINE:
            predictor = Comino6JNI.INSTANCE;
            break;
         case LIVE_ACCELEROMETER_HIGH_PERFORMANCE:
         case LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE:
         case LIVE_ACCELEROMETER_LOW_PERFORMANCE:
            predictor = Comino3JNI.INSTANCE;
            break;
         default:
            Logger2.unreachable();
            return null;
         }

         // This handler holds the AssetManager in its target field; both the hidden-state loads
         // and the model file reads below go through it.
         MultiplexHandler stateLoader = new MultiplexHandler(10, false);
         stateLoader.target = assets;
         // The native library must be loaded before loadModel is called on the predictor in the
         // loop below.
         predictor.loadNativeLibrary();
         // Fences like this order the field writes above before the objects are handed to other
         // code or threads.
         VarHandle.storeStoreFence();
         int ordinal = mode.ordinal();
         ChannelSpec fullSecondary = ChannelSpec.FULL_SECONDARY;
         ChannelSpec accSecondary = ChannelSpec.ACC_SECONDARY;
         ChannelSpec fullPrimary = ChannelSpec.FULL_PRIMARY;
         ChannelSpec accPrimary = ChannelSpec.ACC_PRIMARY;
         List models;
         // Picks the channel specs by enum ordinal: ordinals 0 and 3 get four specs, 1 and 4 get
         // two, 2 and 5 get one, and 6 gets the four offline specs; any other ordinal logs as
         // unreachable and returns null.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        if (ordinal != 5) {
                           if (ordinal != 6) {
                              Logger2.unreachable();
                              return null;
                           }

                           ChannelSpec offlineTertiary = ChannelSpec.OFFLINE_TERTIARY;
                           ChannelSpec offlineQuaternary = ChannelSpec.OFFLINE_QUATERNARY;
                           models = AppUtils3.listOf(new ChannelSpec[]{ChannelSpec.OFFLINE_PRIMARY, ChannelSpec.OFFLINE_SECONDARY, offlineTertiary, offlineQuaternary});
                        } else {
                           models = AppUtils3.listOfOne(accPrimary);
                        }
                     } else {
                        models = AppUtils3.listOf(new ChannelSpec[]{accPrimary, accSecondary});
                     }
                  } else {
                     models = AppUtils3.listOf(new ChannelSpec[]{ChannelSpec.ACC_TERTIARY, accSecondary, accPrimary, ChannelSpec.ACC_QUATERNARY});
                  }
               } else {
                  models = AppUtils3.listOfOne(fullPrimary);
               }
            } else {
               models = AppUtils3.listOf(new ChannelSpec[]{fullSecondary, fullPrimary});
            }
         } else {
            models = AppUtils3.listOf(new ChannelSpec[]{ChannelSpec.FULL_TERTIARY, fullSecondary, ChannelSpec.FULL_QUATERNARY, fullPrimary});
         }

         Iterable specs = (Iterable)models;
         // Capacity comes from the spec list's size, with 10 used when sizeOrDefault cannot get
         // one.
         ArrayList instances = new ArrayList(CollectionExtensions.sizeOrDefault(specs, 10));

         // One ModelInstance is built per spec, in the order of the models list.
         for(ChannelSpec spec : (Iterable<ChannelSpec>)specs) {
            // Each spec names two hidden-state files and one model file; the two state arrays are
            // joined first-then-second to form the instance's initial states.
            float[] firstStates = stateLoader.loadHiddenStates(spec.firstStatesFile);
            float[] secondStates = stateLoader.loadHiddenStates(spec.secondStatesFile);
            float[] initialStates = ArrayUtil.concat(firstStates, secondStates);
            String modelFile = spec.modelFile;
            // Widened to long because the native loadModel call takes the window length as a long.
            long windowLength = (long)mode.getWindowSize();

            byte[] modelBytes;
            // try-with-resources closes both streams on success and on failure; any read error is
            // printed and turned into PredictorException with error code 65.
            try (InputStream stream = ((AssetManager)stateLoader.target).open(modelFile);
                 DataInputStream dataStream = new DataInputStream(stream)) {
               modelBytes = new byte[dataStream.available()];
               dataStream.read(modelBytes);
            } catch (Exception e) {
               e.printStackTrace();
               SensorError error = MiscUtils.createError(65, "cGPF | modelReadError", e);
               throw new PredictorException("Unable to read .bin model file", error);
            }

            // A zero handle means the native side could not create the model, which becomes
            // PredictorException with error code 73; a non-zero handle is stored in the instance
            // for later use.
            long handle = predictor.loadModel(modelBytes, ArrayUtil.concat(firstStates, secondStates), windowLength);
            if (handle == 0L) {
               SensorError error = MiscUtils.createError(73, "cGPF | modelInitError", null);
               throw new PredictorException("Error initializing model", error);
            }

            String modeName;
            // Maps each mode to a label; an unknown mode logs as unreachable and makes the whole
            // method return null.
            switch(mode) {
            case LIVE_FULL_HIGH_PERFORMANCE:
               modeName = "Full_High_Performance";
               break;
            case LIVE_FULL_MEDIUM_PERFORMANCE:
               modeName = "Full_Medium_Performance";
               break;
            case LIVE_FULL_LOW_PERFORMANCE:
               modeName = "Full_Low_Performance";
               break;
            case LIVE_ACCELEROMETER_HIGH_PERFORMANCE:
               modeName = "Acc_High_Performance";
               break;
            case LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE:
               modeName = "Acc_Medium_Performance";
               break;
            case LIVE_ACCELEROMETER_LOW_PERFORMANCE:
               modeName = "Acc_Low_Performance";
               break;
            case OFFLINE:
               modeName = "Offline";
               break;
            default:
               Logger2.unreachable();
               return null;
            }

            String.format("%s_%s", Arrays.copyOf(new Object[]{"Native", modeName}, 2));
            int windowSize = mode.getWindowSize();
            FlowHolder2 holder = FlowHolder2.INSTANCE;
            int channelCount = SensorChannels.count;
            // Each instance carries everything one model needs: window size, initial states,
            // native handle, the predictor that owns the handle, and the channel count.
            ModelInstance instance = new ModelInstance();
            instance.windowSize = windowSize;
            instance.initialStates = initialStates;
            instance.handle = handle;
            instance.predictor = predictor;
            instance.channelCount = channelCount;
            VarHandle.storeStoreFence();
            instances.add(instance);
         }

         // Reached only after every spec loaded without throwing, so an empty list here can only
         // come from an empty models list.
         if (instances.isEmpty()) {
            throw new PredictorException("Could not CominoPredict load asset files", null);
         } else {
            // Thread count is the number of models, lowered to the processor count when that is
            // positive and smaller; for example 4 models on a 2-core device give 2 threads.
            int poolSize = instances.size();
            FilterOperatorInner pool = new FilterOperatorInner(14);
            int availableProcessors = Runtime.getRuntime().availableProcessors();
            if (availableProcessors > 0 && availableProcessors < poolSize) {
               poolSize = availableProcessors;
            }

            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            PoolThreadFactory threadFactory = new PoolThreadFactory(1);
            threadFactory.mode = 1;
            // Core and maximum size are equal, and with an unbounded LinkedBlockingQueue any task
            // beyond the thread count waits in the queue instead of starting another thread.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 1200L, TimeUnit.MILLISECONDS, queue, threadFactory);
            // The pool object holds both the executor and a dispatcher built on it, and the
            // classifier reaches the threads only through this object.
            pool.resource = executor;
            pool.handler = new ExecutorDispatcher(executor);
            VarHandle.storeStoreFence();
            sq8 timeSource = sq8.e;
            FlowHolder2 holder = FlowHolder2.INSTANCE;
            int channelCount = SensorChannels.count;
            ActivityClassifier classifier = new ActivityClassifier();
            classifier.kind = mode;
            classifier.entries = instances;
            classifier.pool = pool;
            classifier.state = timeSource;
            classifier.channelCount = channelCount;
            instances.size();
            classifier.windowSize = mode.getWindowSize();
            // Size of one full input window across all channels; for example 6 channels and a
            // window of 50 give 300.
            classifier.totalSize = channelCount * classifier.windowSize;
            VarHandle.storeStoreFence();
            double[] offsets;
            // Per-mode offsets handed to the processor together with the scales below: six entries
            // for the full and offline modes, three for the accelerometer modes.
            switch(mode) {
            case LIVE_FULL_HIGH_PERFORMANCE:
            case LIVE_FULL_MEDIUM_PERFORMANCE:
            case LIVE_FULL_LOW_PERFORMANCE:
               offsets = new double[]{0.48881329, 0.0, -0.02702209, 0.0, -1.72588759, 0.0};
               break;
            case LIVE_ACCELEROMETER_HIGH_PERFORMANCE:
            case LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE:
            case LIVE_ACCELEROMETER_LOW_PERFORMANCE:
               offsets = new double[]{0.488813291, 5.96426243e-20, -0.0270220961};
               break;
            case OFFLINE:
               offsets = new double[]{0.48886041, 0.0, -0.02724399, 0.0, -1.72958346, 0.0};
               break;
            default:
               Logger2.unreachable();
               return null;
            }

            double[] scales;
            // Scales follow the same per-mode split as the offsets, six entries or three, so both
            // arrays have the same length for every mode.
            switch(mode) {
            case LIVE_FULL_HIGH_PERFORMANCE:
            case LIVE_FULL_MEDIUM_PERFORMANCE:
            case LIVE_FULL_LOW_PERFORMANCE:
               scales = new double[]{0.31810252, 0.56983057, 0.59904806, 67.53917287, 22.98771858, 27.34702038};
               break;
            case LIVE_ACCELEROMETER_HIGH_PERFORMANCE:
            case LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE:
            case LIVE_ACCELEROMETER_LOW_PERFORMANCE:
               scales = new double[]{0.31810252, 0.56983057, 0.59904806};
               break;
            case OFFLINE:
               scales = new double[]{0.31810453, 0.5697622, 0.59909612, 67.55815209, 23.0136992, 27.35052499};
               break;
            default:
               Logger2.unreachable();
               return null;
            }

            // The processor starts with an empty value window and an empty sample buffer and keeps
            // references to the classifier and both per-mode arrays.
            SensorWindowProcessor processor = new SensorWindowProcessor();
            processor.classifier = classifier;
            processor.config = mode;
            processor.offsets = offsets;
            processor.scales = scales;
            processor.valueWindow = new ArrayList<>();
            SyncMode defaultMode = SyncMode.LIVE_FULL_HIGH_PERFORMANCE;
            SampleBuffer2 sampleBuffer = new SampleBuffer2();
            sampleBuffer.samples = new ArrayList<>();
            VarHandle.storeStoreFence();
            processor.sampleBuffer = sampleBuffer;
            // The frequency is cast to int before it is sent, so any fractional part is dropped.
            int frequency = (int)mode.getFrequency();
            MetricEvent frequencyEvent = new MetricEvent("frequency", 3, frequency);
            BatchProcessor events = FlowHolder2.events;
            events.send(frequencyEvent);
            int windowSize = mode.getWindowSize();
            events.send(new MetricEvent("modelWindow", 5, windowSize));
            // Reset once before being returned, so the caller gets the processor in its reset
            // state.
            processor.reset2();
            VarHandle.storeStoreFence();
            return processor;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Floats are packed as (x << 32 | y) pairs.
   public static LinearGradientSpec rangeOfFloats(List colors, float startX, float endX) {
      // Example: startX = 10 gives the raw bits of 10f in the high 32 bits and the bits of 0f in
      // the low 32 bits; the mask 4294967295L keeps the low half from sign-extending into the high
      // half.
      long start = (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      long end = (long)Float.floatToRawIntBits(endX) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      // Passing null for the stops list leaves the positions of the given colors to
      // LinearGradientSpec.
      return new LinearGradientSpec(colors, (List)null, start, end);
   }

   public static RadialGradientSpec createSpan(List colors, long center, float radius) {
      // The center arrives already packed as an (x, y) float pair, so it is passed through
      // unchanged along with the radius.
      return new RadialGradientSpec(colors, (List)null, center, radius);
   }

   /**
    * Splits each stop pair into two parallel lists: the color from its second element and the
    * offset from its first, so list index i describes stop i.
    */
   public static SweepGradientSpec toCueList(ValuePair3[] stops) {
      int length = stops.length;
      ArrayList colors = new ArrayList(length);
      int index = 0;

      for(int colorIndex = 0; colorIndex < length; ++colorIndex) {
         // The second element must be a ShapeUtils holding the color value, or the cast throws
         // ClassCastException.
         colors.add(ShapeUtils.of(((ShapeUtils)stops[colorIndex].second).value));
      }

      int stopCount = stops.length;
      ArrayList offsets = new ArrayList(stopCount);

      for(; index < stopCount; ++index) {
         offsets.add(Float.valueOf(((Number)stops[index].first).floatValue()));
      }

      SweepGradientSpec spec = new SweepGradientSpec();
      // Packed (NaN, NaN): no fixed center.
      spec.center = 9205357640488583168L;
      spec.colors = colors;
      spec.stops = offsets;
      VarHandle.storeStoreFence();
      return spec;
   }

   public static LinearGradientSpec emptyRange(List colors) {
      // Start is the packed pair (0, 0) and end is (0, +infinity): both x values are 0 and only
      // the end's y differs.
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      long end = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
      return new LinearGradientSpec(colors, (List)null, start, end);
   }

   /**
    * Same packed (0, 0) to (0, +infinity) line as emptyRange, but with explicit stop offsets built
    * from the pairs the way toCueList builds them.
    */
   public static LinearGradientSpec toRangeList(ValuePair3[] stops) {
      // Copies only the array of pairs; the pair objects themselves are shared with the caller's
      // array.
      ValuePair3[] copy = Arrays.copyOf(stops, stops.length);
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      long end = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
      int length = copy.length;
      ArrayList colors = new ArrayList(length);
      int index = 0;

      for(int colorIndex = 0; colorIndex < length; ++colorIndex) {
         colors.add(ShapeUtils.of(((ShapeUtils)copy[colorIndex].second).value));
      }

      int stopCount = copy.length;
      ArrayList offsets = new ArrayList(stopCount);

      for(; index < stopCount; ++index) {
         offsets.add(Float.valueOf(((Number)copy[index].first).floatValue()));
      }

      return new LinearGradientSpec(colors, offsets, start, end);
   }

   @Override
   public void dispatchPreScroll(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
      // Always places the items left to right; layoutWithDirection is the variant that can reverse
      // them.
      MiscUtils2.placeSpaceAround(totalSize, sizes, outPositions, false);
   }

   @Override
   public void onListUpdated(FunctionDescriptorBase descriptor, ArrayList unresolved) {
      // Always throws, naming the class and the unresolved classes that were passed in.
      throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolved);
   }

   @Override
   public MappedItem createTransaction(ProtoType proto, String flexibleId, StateSnapshot lower, StateSnapshot upper) {
      proto.getClass();
      flexibleId.getClass();
      lower.getClass();
      upper.getClass();
      if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
         return ErrorTypes.createErrorType(ErrorCategory.ERROR_FLEXIBLE_TYPE, flexibleId, lower.toString(), upper.toString());
      } else {
         if (proto.hasAttribute(TypeFlags.RAW)) {
            BuiltinClassMarker rawType = new BuiltinClassMarker(lower, upper, 0);
            // The bounds go through the provider's validate call before the raw marker is
            // returned.
            ProviderHolder3.provider.validate(lower, upper);
            return rawType;
         } else {
            return BackPressedBinder.createFlexibleType(lower, upper);
         }
      }
   }

   @Override
   public Object scaleValue(JsonInput reader, float scale) throws OutOfSpaceException {
      // The float read is multiplied by the scale and returned boxed as a Float; failures from the
      // reader propagate out of this method.
      return JsonValues.readFloat(reader) * scale;
   }

   @Override
   public Function0 createComposition(AbstractComposeView view) {
      if (view.isAttachedToWindow()) {
         LifecycleProvider owner = ComposeUtils5.findViewLifecycleOwner(view);
         if (owner != null) {
            return ViewUtilsKt.setDisposeOnLifecycleDestroyed(view, owner.getLifecycle());
         } else {
            dw5.c("View tree for " + view + " has no ViewTreeLifecycleOwner");
            ExtractorFactory.throwUnsupported();
            return null;
         }
      } else {
         // The ref starts empty and is shared by the listener and the returned handle, so both see
         // the disposer once it is assigned.
         MutableRef disposer = new MutableRef();
         AttachStateListener2 listener = new AttachStateListener2(2);
         listener.owner = view;
         listener.listener = disposer;
         VarHandle.storeStoreFence();
         view.addOnAttachStateChangeListener(listener);
         disposer.value = new ViewModelFactoryLambda2(19, view, listener);
         return new RequestPayload(20, disposer);
      }
   }

   @Override
   public void onErrorReceived(VisualNode node) {
      // Always throws, naming the node whose visibility could not be worked out.
      throw new IllegalStateException("Cannot infer visibility for " + node);
   }

   @Override
   public byte[] copyRange(byte[] source, int offset, int length) {
      // arraycopy throws IndexOutOfBoundsException when offset plus length runs past the end of
      // source; a negative length fails earlier, when the array is allocated.
      byte[] copy = new byte[length];
      System.arraycopy(source, offset, copy, 0, length);
      return copy;
   }

   @Override
   public RequestFactory getEmptyResult(String first, String second) {
      // Both arguments are ignored; every call returns the same shared no-op factory.
      return NoOpRequestFactory.INSTANCE;
   }

   @Override
   public boolean isSubtitleMimeType(MediaFormat2 format) {
      String mimeType = format.mimeType;
      // Exact, case-sensitive matches against the nine MIME types that createDecoder and
      // getTrackType also handle; a null MIME type matches none of them and returns false.
      return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt")
            || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip")
            || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs")
            || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs")
            || Objects.equals(mimeType, "application/ttml+xml");
   }

   @Override
   public Boolean isEnabled() {
      // Returns null rather than true or false, so callers unboxing the result must handle null
      // first.
      return null;
   }

   @Override
   public long divideFloatPairs(long source, long destination) {
      // Divides destination by source separately for each half of the packed pairs. Example:
      // source (2, 4) and destination (6, 2) give (3, 0.5). A zero in source gives infinity or NaN
      // under IEEE float rules.
      float scaleX = Float.intBitsToFloat((int)(destination >> 32)) / Float.intBitsToFloat((int)(source >> 32));
      float scaleY = Float.intBitsToFloat((int)(destination & 4294967295L)) / Float.intBitsToFloat((int)(source & 4294967295L));
      long packed = (long)Float.floatToRawIntBits(scaleX) << 32 | (long)Float.floatToRawIntBits(scaleY) & 4294967295L;
      int flag = ScaleFactorSupport.flag;
      return packed;
   }

   @Override
   public float getDefaultScale() {
      return 0.0F;
   }

   @Override
   public CueDecoder createDecoder(MediaFormat2 format) {
      String mimeType = format.mimeType;
      List initData = format.initData;
      if (mimeType != null) {
         boolean hasVerticalPlacement = false;
         switch(mimeType) {
         case "application/dvbsubs": {
            FieldHolder dvbDecoder = new FieldHolder(0);
            // The first two values read from the header in initData[0] become the page id and the
            // secondary page id, in that order.
            i39 header = new i39((byte[])initData.get(0));
            int pageId = header.C();
            int secondaryPageId = header.C();
            Paint strokePaint = new Paint();
            dvbDecoder.strokePaint = strokePaint;
            // SRC transfer mode makes the stroke paint replace destination pixels, including their
            // alpha.
            strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            strokePaint.setPathEffect(null);
            Paint fillPaint = new Paint();
            dvbDecoder.fillPaint = fillPaint;
            fillPaint.setStyle(Paint.Style.FILL);
            // DST_OVER makes the fill paint draw only behind content that is already on the
            // canvas.
            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            fillPaint.setPathEffect(null);
            dvbDecoder.canvas = new Canvas();
            dvbDecoder.displayBounds = new DisplayBounds(719, 575, 0, 719, 0, 575);
            // Starts from a fixed four-entry table plus the class's default medium and large
            // palettes.
            dvbDecoder.colorTable = new ColorTable(0, new int[]{0, -1, -16777216, -8421505}, FieldHolder.defaultMediumPalette(), FieldHolder.defaultLargePalette());
            // The page state begins with empty sparse arrays for regions, color tables and
            // objects, plus separate secondary color tables and objects.
            PageState pageState = new PageState();
            pageState.pageId = pageId;
            pageState.secondaryPageId = secondaryPageId;
            pageState.regions = new SparseArray<>();
            pageState.colorTables = new SparseArray<>();
            pageState.objects = new SparseArray<>();
            pageState.secondaryColorTables = new SparseArray<>();
            pageState.secondaryObjects = new SparseArray<>();
            VarHandle.storeStoreFence();
            dvbDecoder.pageState = pageState;
            VarHandle.storeStoreFence();
            return dvbDecoder;
         }
         case "application/pgs": {
            CallResult pgsDecoder = new CallResult(17);
            pgsDecoder.buffer = new i39();
            pgsDecoder.scratchBuffer = new i39();
            BitmapCueAssembler cueAssembler = new BitmapCueAssembler();
            cueAssembler.buffer = new i39();
            // The assembler gets a 256-entry color array, and the decoder reaches it through its
            // decoderState field.
            cueAssembler.colors = new int[256];
            VarHandle.storeStoreFence();
            pgsDecoder.decoderState = cueAssembler;
            VarHandle.storeStoreFence();
            return pgsDecoder;
         }
         case "application/x-mp4-vtt": {
            BoxedVttDecoder boxedDecoder = new BoxedVttDecoder();
            boxedDecoder.buffer = new i39();
            VarHandle.storeStoreFence();
            return boxedDecoder;
         }
         case "text/vtt": {
            FilterOperatorInner vttDecoder = new FilterOperatorInner(19);
            vttDecoder.resource = new i39();
            VttCueParser cueParser = new VttCueParser();
            cueParser.buffer = new i39();
            cueParser.textBuilder = new StringBuilder();
            VarHandle.storeStoreFence();
            // The cue parser has its own buffer and text builder, separate from the buffer held in
            // the decoder's resource field.
            vttDecoder.handler = cueParser;
            VarHandle.storeStoreFence();
            return vttDecoder;
         }
         case "application/x-quicktime-tx3g": {
            TimedTextDecoder timedTextDecoder = new TimedTextDecoder();
            timedTextDecoder.buffer = new i39();
            int size = initData.size();
            String defaultFamily = "sans-serif";
            // Reads styles only from a single sample description of exactly 48 or 53 bytes; any
            // other initData gets the defaults set further down.
            if (size == 1 && (((byte[])initData.get(0)).length == 48 || ((byte[])initData.get(0)).length == 53)) {
               byte[] sampleDescription = (byte[])initData.get(0);
               timedTextDecoder.fontFace = sampleDescription[24];
               // Bytes 26 to 29 form a big-endian 32-bit color; for example 0xFF, 0x00, 0x00, 0xFF
               // gives 0xFF0000FF.
               timedTextDecoder.textColor = (sampleDescription[26] & 255) << 24 | (sampleDescription[27] & 255) << 16 | (sampleDescription[28] & 255) << 8 | sampleDescription[29] & 255;
               // The family name runs from byte 43 to the end, so it is 5 bytes long in a 48-byte
               // description and 10 in a 53-byte one; only an exact "Serif" gives serif.
               int familyLength = sampleDescription.length - 43;
               timedTextDecoder.fontFamily = "Serif".equals(new String(sampleDescription, 43, familyLength, StandardCharsets.UTF_8)) ? "serif" : defaultFamily;
               // The track height is the signed byte 25 times 20, so a byte of 20 gives 400.
               int trackHeight = timedTextDecoder.trackHeight = sampleDescription[25] * 20;
               // Bit 0x20 of byte 0 turns on the explicit vertical placement read from bytes 10
               // and 11.
               if ((sampleDescription[0] & 32) != 0) {
                  hasVerticalPlacement = true;
               }

               timedTextDecoder.hasVerticalPlacement = hasVerticalPlacement;
               if (hasVerticalPlacement) {
                  int highByte = (sampleDescription[10] & 255) << 8;
                  // Bytes 10 and 11 form an unsigned big-endian value that is divided by the track
                  // height and clamped to 0 to 0.95. Example: 0x01, 0x00 is 256, and with a track
                  // height of 400 that gives 0.64.
                  timedTextDecoder.verticalPlacement = Constants2.clamp((float)(sampleDescription[11] & 255 | highByte) / trackHeight, 0.0F, 0.95F);
                  VarHandle.storeStoreFence();
                  return timedTextDecoder;
               }

               // Without the flag the placement is the fixed 0.85, which is also the default used
               // below.
               timedTextDecoder.verticalPlacement = 0.85F;
               VarHandle.storeStoreFence();
               return timedTextDecoder;
            }

            // Defaults when the sample description is missing or has another size: face 0, color
            // -1 (all bits set), sans-serif, no explicit placement, and track height -1.
            timedTextDecoder.fontFace = 0;
            timedTextDecoder.textColor = -1;
            timedTextDecoder.fontFamily = "sans-serif";
            timedTextDecoder.hasVerticalPlacement = false;
            timedTextDecoder.verticalPlacement = 0.85F;
            timedTextDecoder.trackHeight = -1;
            VarHandle.storeStoreFence();
            return timedTextDecoder;
         }
         case "text/x-ssa": {
            StyledSubtitleDecoder ssaDecoder = new StyledSubtitleDecoder();
            // Screen size starts at -Float.MAX_VALUE and is only replaced if the header parsed
            // below supplies it.
            ssaDecoder.screenWidth = -Float.MAX_VALUE;
            ssaDecoder.screenHeight = -Float.MAX_VALUE;
            ssaDecoder.buffer = new i39();
            // With initData present, entry 0 must be a line starting with "Format:" or requireTrue
            // fails, and entry 1 is parsed as the header in UTF-8. Without initData there is no
            // header and no format.
            if (initData != null && !initData.isEmpty()) {
               ssaDecoder.hasHeader = true;
               byte[] formatBytes = (byte[])initData.get(0);
               Charset charset;
               String formatLine = new String(formatBytes, charset = StandardCharsets.UTF_8);
               ComposeUtils4.requireTrue(formatLine.startsWith("Format:"));
               AssEventFormat eventFormat = AssEventFormat.parse(formatLine);
               eventFormat.getClass();
               ssaDecoder.format = eventFormat;
               ssaDecoder.parseHeader(new i39((byte[])initData.get(1)), charset);
               VarHandle.storeStoreFence();
               return ssaDecoder;
            }

            ssaDecoder.hasHeader = false;
            ssaDecoder.format = null;
            VarHandle.storeStoreFence();
            return ssaDecoder;
         }
         case "application/vobsub": {
            CallResult vobsubDecoder = new CallResult(26);
            vobsubDecoder.buffer = new i39();
            vobsubDecoder.scratchBuffer = new i39();
            PaletteDecoder paletteDecoder = new PaletteDecoder();
            paletteDecoder.palette = new int[4];
            paletteDecoder.rowOffset = -1;
            paletteDecoder.rowStride = -1;
            VarHandle.storeStoreFence();
            vobsubDecoder.decoderState = paletteDecoder;
            // Parses the idx text in initData[0] line by line. Example: "palette: ff0000, 00ff00"
            // gives two colors, and "size: 720x480" stores 720 and 480.
            String idx = (new String((byte[])initData.get(0), StandardCharsets.UTF_8)).trim();
            String info = Constants2.INFO;

            for(String line : idx.split("\\r?\\n", -1)) {
               if (line.startsWith("palette: ")) {
                  // The palette array is sized to the number of comma-separated entries, and an
                  // entry that is not valid hex is stored as 0.
                  String[] entries = line.substring(9).split(",", -1);
                  paletteDecoder.pixelBuffer = new int[entries.length];

                  for(int entryIndex = 0; entryIndex < entries.length; ++entryIndex) {
                     int[] colors = paletteDecoder.pixelBuffer;
                     String entry = entries[entryIndex].trim();
                     int color = 0;

                     try {
                        color = Integer.parseInt(entry, 16);
                     } catch (RuntimeException e) {
                     }

                     colors[entryIndex] = color;
                  }
               } else if (line.startsWith("size: ")) {
                  // Needs exactly two numbers around the "x". If either one fails to parse, a
                  // warning is logged and hasTransparency stays unchanged, although bitDepth may
                  // already hold the first number.
                  String[] dimensions = line.substring(6).trim().split("x", -1);
                  if (dimensions.length == 2) {
                     try {
                        paletteDecoder.bitDepth = Integer.parseInt(dimensions[0]);
                        paletteDecoder.colorType = Integer.parseInt(dimensions[1]);
                        paletteDecoder.hasTransparency = true;
                     } catch (RuntimeException e) {
                        AppUtils4.logWarningWithCause("VobsubParser", "Parsing IDX failed", e);
                     }
                  }
               }
            }

            VarHandle.storeStoreFence();
            return vobsubDecoder;
         }
         case "application/x-subrip": {
            PlainSubtitleDecoder subripDecoder = new PlainSubtitleDecoder();
            subripDecoder.textBuilder = new StringBuilder();
            subripDecoder.tags = new ArrayList<>();
            subripDecoder.buffer = new i39();
            VarHandle.storeStoreFence();
            return subripDecoder;
         }
         case "application/ttml+xml": {
            XmlSubtitleDecoder xmlDecoder = new XmlSubtitleDecoder();
            try {
               (xmlDecoder.parserFactory = XmlPullParserFactory.newInstance()).setNamespaceAware(true);
               VarHandle.storeStoreFence();
               return xmlDecoder;
            } catch (XmlPullParserException e) {
               Failures.raise("Couldn't create XmlPullParserFactory instance", e);
               return null;
            }
         }
         default:
            break;
         }
      }

      // Reached for a null or unlisted MIME type; null is returned only if the unsupported log
      // call returns normally.
      Logger2.unsupported(AppUtils.concat("Unsupported MIME type: ", mimeType));
      return null;
   }

   @Override
   public Object get() {
      // Kind 16 gives a filter object carrying the device's SDK level, kind 21 gives the GATT
      // descriptor value that disables notifications, and every other kind gives the shared
      // timestamp factory.
      switch(this.kind) {
      case 16:
         int sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
         BleScanFilters filters = new BleScanFilters();
         filters.flags = sdkVersion;
         VarHandle.storeStoreFence();
         return filters;
      case 21:
         byte[] disableValue = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
         CoroutineLauncher.checkValue(disableValue);
         return disableValue;
      default:
         return TimestampFactory.instance;
      }
   }

   @Override
   public boolean acceptAll(FunctionDescriptorBase descriptor, DeclarationContext context) {
      descriptor.getClass();
      // Accepts every descriptor; getClass() is there only to reject null with
      // NullPointerException.
      return true;
   }

   @Override
   public int getTrackType(MediaFormat2 format) {
      String mimeType = format.mimeType;
      if (mimeType != null) {
         switch(mimeType) {
         case "application/dvbsubs":
         case "application/pgs":
         case "application/x-mp4-vtt":
            return 2;
         case "text/vtt":
            return 1;
         case "application/x-quicktime-tx3g":
            return 2;
         case "text/x-ssa":
            return 1;
         case "application/vobsub":
            return 2;
         case "application/x-subrip":
         case "application/ttml+xml":
            return 1;
         default:
            break;
         }
      }

      Logger2.unsupported(AppUtils.concat("Unsupported MIME type: ", mimeType));
      return 0;
   }

   @Override
   public String toString() {
      // Only kind 17 has a custom label; all other kinds use Object's default string.
      switch(this.kind) {
      case 17:
         return "Arrangement#SpaceAround";
      default:
         return super.toString();
      }
   }

   @Override
   public DataFlow start() {
      // Emits the single OUT_OF_MOUTH position; stop below has no work to undo.
      return NodeVisitor.singleValue(ToothPosition.OUT_OF_MOUTH);
   }

   @Override
   public void stop() {
   }

   @Override
   public void layoutWithDirection(DensityScope density, int totalSize, int[] sizes, LayoutDirection2 direction, int[] outPositions) {
      // Right-to-left layout passes true so the space-around placement is reversed; any direction
      // other than Ltr takes that path.
      if (direction == LayoutDirection2.Ltr) {
         MiscUtils2.placeSpaceAround(totalSize, sizes, outPositions, false);
      } else {
         MiscUtils2.placeSpaceAround(totalSize, sizes, outPositions, true);
      }
   }

   @Override
   public boolean test(Object state) {
      // Kind 23 matches only CONNECTED and every other kind matches only DISCONNECTED; a state of
      // another type fails the cast with ClassCastException.
      switch(this.kind) {
      case 23:
         return (ConnectionState)state == ConnectionState.CONNECTED;
      default:
         return (ConnectionState)state == ConnectionState.DISCONNECTED;
      }
   }

   @Override
   public Object transform(Object source) {
      // The source must be a ResponseBodyText; the short it reads comes back boxed as a Short.
      return Short.valueOf(((ResponseBodyText)source).readShort());
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so checked exceptions pass through unwrapped. The
      // method never returns normally; its RuntimeException return type lets callers write throw
      // rethrowUnchecked(...) so the compiler treats the branch as ending.
      throw (T)thrown;
   }
}
