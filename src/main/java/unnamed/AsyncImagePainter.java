/*
 * Compose-style painter that loads an image asynchronously and draws whichever painter the current
 * load state supplies. Its coroutine scope exists only between onRemembered and onForgotten or
 * onAbandoned, and those lifecycle calls are forwarded to the current inner painter. updateState
 * is the single path that changes the state: it applies the transform, publishes the result to
 * snapshot state, and swaps the drawn painter. onDraw reads the painter, alpha and color filter
 * from snapshot state and records each draw size in sizeFlow. createPainter turns a loaded
 * Drawable into a bitmap-backed or drawable-backed painter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;

import java.lang.invoke.VarHandle;
import kotlinx.coroutines.CoroutineScope;

public final class AsyncImagePainter extends Painter3 implements Painter {
    public static final BleTaskFunction DEFAULT_TRANSFORM = new BleTaskFunction(8);
    /**
     * Non-null only while remembered; updateState checks it to decide whether to pass lifecycle
     * calls to a swapped painter.
     */
    public CoroutineScope scope;
    public Painter3 painter;
    public ValueTransform onStateChanged;
    /**
     * Selects the onRemembered path: false launches a coroutine step, true builds the request and
     * goes straight to the loading state.
     */
    public boolean sizeResolved;
    /**
     * Holds the last state after the transform; stateFlow mirrors it for snapshot readers, and
     * updateState compares against it to detect a painter change.
     */
    public PainterState state = EmptyPainterState.INSTANCE;
    public ValueTransform transform = DEFAULT_TRANSFORM;
    public ScaleMode contentScale = ScaleModes.DEFAULT;
    public final MutableStateFlow sizeFlow = CloseUtils.createStateFlow(PackedSize.create(0L));
    /**
     * The painter read by onDraw and getIntrinsicSize; null means nothing is drawn.
     */
    public final ParcelableSnapshotMutableState painterState = MutableStateKt.mutableStateOf(null);
    public final FloatState alpha2 = new FloatState(1.0f);
    public final ParcelableSnapshotMutableState colorFilter2 = MutableStateKt.mutableStateOf(null);
    public final ParcelableSnapshotMutableState stateFlow = MutableStateKt.mutableStateOf(this.state);
    public final ParcelableSnapshotMutableState requestBuilder;
    public final ParcelableSnapshotMutableState imageLoaderContext;

    public AsyncImagePainter(ImageRequestConfig imageRequestConfig, ImageState imageState) {
        this.requestBuilder = MutableStateKt.mutableStateOf(imageRequestConfig);
        this.imageLoaderContext = MutableStateKt.mutableStateOf(imageState);
    }

    /**
     * Always returns true; the alpha is stored here and passed to the inner painter in onDraw.
     */
    @Override
    public final boolean applyAlpha(float f) {
        this.alpha2.set(f);
        return true;
    }

    /**
     * Cancels and drops the scope so a later onRemembered builds a new one, then forwards the call
     * to the inner painter if it is a Painter.
     */
    @Override
    public final void onAbandoned() {
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            CloseUtils.cancel(coroutineScope, null);
        }
        this.scope = null;
        Painter3 painter3 = this.painter;
        Painter painter = painter3 instanceof Painter ? (Painter) painter3 : null;
        if (painter != null) {
            painter.onAbandoned();
        }
    }

    @Override
    public final void onForgotten() {
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            CloseUtils.cancel(coroutineScope, null);
        }
        this.scope = null;
        Painter3 painter3 = this.painter;
        Painter painter = painter3 instanceof Painter ? (Painter) painter3 : null;
        if (painter != null) {
            painter.onForgotten();
        }
    }

    @Override
    public final void onRemembered() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            // The null check makes repeated onRemembered calls do nothing until the scope is
            // cleared again.
            if (this.scope == null) {
                CoroutineDispatcher coroutineDispatcher = ClipboardTextKt.createDispatcher();
                DispatcherConfig dispatcherConfig = SharedDefaults.DEFAULT_CONFIG;
                CoroutineScope newScope = CloseUtils.createScope(AppUtils4.foldInto(coroutineDispatcher, ChallengeDefaults.instance.dispatcher));
                this.scope = newScope;
                Painter3 painter3 = this.painter;
                Painter painter = painter3 instanceof Painter ? (Painter) painter3 : null;
                if (painter != null) {
                    painter.onRemembered();
                }
                // Returning inside try still reaches the finally block, so the trace section is
                // always closed.
                if (!this.sizeResolved) {
                    CoroutineLauncher.launch(newScope, null, null, new CoroutineStep(this, null, 2), 3);
                    return;
                }
                // The request copies the options from the current image state and clears its
                // target before a Loading state with no painter is published.
                ImageRequestBuilder builder = ImageRequestConfig.newBuilder((ImageRequestConfig) this.requestBuilder.getValue());
                builder.options = ((ImageState) this.imageLoaderContext.getValue()).options;
                builder.target = null;
                builder.build().sizeResolver.getClass();
                RequestDefaults defaults = RequestDefaultsHolder.defaults;
                updateState(new PainterStateLoading(null));
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Always returns true; onDraw hands the stored filter to the inner painter.
     */
    @Override
    public final boolean applyColorFilter(BlendModeColorFilterValue colorFilter) {
        this.colorFilter2.setValue(colorFilter);
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        Painter3 painter3 = (Painter3) this.painterState.getValue();
        // Without a painter this returns the same constant createPainter uses for a drawable with
        // a negative intrinsic dimension.
        return painter3 != null ? painter3.getIntrinsicSize() : 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawingSurface surface) {
        // The current draw size is written on every frame, even when there is no painter to draw.
        this.sizeFlow.setValue(PackedSize.create(surface.getSize()));
        Painter3 painter3 = (Painter3) this.painterState.getValue();
        if (painter3 != null) {
            painter3.draw(surface, surface.getSize(), this.alpha2.get(), (BlendModeColorFilterValue) this.colorFilter2.getValue());
        }
    }

    /**
     * BitmapDrawable input gets a bitmap painter sized to the bitmap; any other drawable is
     * mutated and wrapped in a DrawablePainter.
     */
    public final Painter3 createPainter(Drawable drawable) {
        DrawablePainter drawablePainter;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ImageBitmap imageBitmap = new ImageBitmap(bitmap);
            // width in the high 32 bits, height in the low 32 bits
            long packedSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
            BitmapPainterImpl bitmapPainter = new BitmapPainterImpl(imageBitmap, packedSize);
            bitmapPainter.quality = 1;
            return bitmapPainter;
        }
        // mutate lets the bounds set below change this drawable without affecting others that
        // share its constant state.
        Drawable mutated = drawable.mutate();
        drawablePainter = new DrawablePainter();
        drawablePainter.drawable = mutated;
        drawablePainter.scaleState = MutableStateKt.mutableStateOf(0);
        SharedResource sharedResource = DrawablePainterSupport.resource;
        drawablePainter.sizeState = MutableStateKt.mutableStateOf(PackedSize.create((mutated.getIntrinsicWidth() < 0 || mutated.getIntrinsicHeight() < 0) ? 9205357640488583168L : ParserUtil.packFloats(mutated.getIntrinsicWidth(), mutated.getIntrinsicHeight())));
        ComponentFactory factory = new ComponentFactory(24, drawablePainter);
        drawablePainter.callbackHolder = new Lazy2(factory);
        // Bounds are set only when both intrinsic dimensions are non-negative; otherwise the
        // drawable keeps its current bounds.
        if (mutated.getIntrinsicWidth() >= 0 && mutated.getIntrinsicHeight() >= 0) {
            mutated.setBounds(0, 0, mutated.getIntrinsicWidth(), mutated.getIntrinsicHeight());
            // Orders the field writes above before the painter is returned, on both paths.
            VarHandle.storeStoreFence();
            return drawablePainter;
        }
        VarHandle.storeStoreFence();
        return drawablePainter;
    }

    /**
     * All state changes pass through here, so the transform, snapshot state, lifecycle forwarding
     * and listener always stay in step.
     */
    public final void updateState(PainterState newState) {
        PainterState previous = this.state;
        // The transform runs before anything is stored, so both the state and the listener see
        // only the transformed value.
        PainterState next = (PainterState) this.transform.invoke(newState);
        this.state = next;
        this.stateFlow.setValue(next);
        if (next instanceof PainterStateSuccess) {
            ((PainterStateSuccess) next).result.getRequest().listener.getClass();
        } else if (next instanceof PainterStateError) {
            ((PainterStateError) next).result.getRequest().listener.getClass();
        }
        Painter3 newPainter = next.getPainter();
        this.painter = newPainter;
        this.painterState.setValue(newPainter);
        CoroutineScope coroutineScope = this.scope;
        // Painters are compared by identity; lifecycle calls are forwarded only while a scope
        // exists, because onRemembered forwards to the current painter itself.
        if (coroutineScope != null && previous.getPainter() != next.getPainter()) {
            Painter3 oldPainter = previous.getPainter();
            Painter painter = oldPainter instanceof Painter ? (Painter) oldPainter : null;
            if (painter != null) {
                painter.onForgotten();
            }
            Painter3 currentPainter = next.getPainter();
            Painter painter2 = currentPainter instanceof Painter ? (Painter) currentPainter : null;
            if (painter2 != null) {
                painter2.onRemembered();
            }
        }
        // The listener is called last, after the painter fields are already updated.
        ValueTransform stateListener = this.onStateChanged;
        if (stateListener != null) {
            stateListener.invoke(next);
        }
    }
}
