/*
 * Builds a layer tree from a list of layer models and then drives it: drawing, bounds, key-path
 * passes and time updates all fan out to the children held in layers. The constructor walks the
 * models from last to first and creates one layer per model type. The layer built right after an
 * ADD or INVERT layer becomes that layer's matte instead of a child, and parents are then linked
 * through an id-keyed array. A pre-composition model recurses into a nested CompositionLayer built
 * from that precomp's own model list. When timeRemapping is present, s replaces the incoming
 * progress with a value derived from it before passing progress to the children.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class CompositionLayer extends BaseLayer {
    /**
     * Null when the model has no time-remap value; c can install one later.
     */
    public KeyframeAnimation timeRemapping;
    /**
     * Children in model-list order; index 0 is drawn last, on top of the others.
     */
    public final ArrayList layers = new ArrayList();
    public final RectF childBounds = new RectF();
    public final RectF clipBounds = new RectF();
    public final Paint layerPaint = new Paint();

    public CompositionLayer(LottieDrawable lottieDrawable, LayerModel layerModel, List<LayerModel> list, LottieComposition lottieComposition) {
        super(lottieDrawable, layerModel);

        AnimatableValue animatableValue = layerModel.s;
        // i stays 0 for the whole first loop, so every child is inserted at the front. With models
        // [A, B, C] the loop visits C, B, A and layers ends as [A, B, C]. The second loop then
        // reuses i as its index.
        int i = 0;

        if (animatableValue != null) {
            this.timeRemapping = animatableValue.b0();
            f(this.timeRemapping);
            this.timeRemapping.a(this);
        } else {
            this.timeRemapping = null;
        }

        // Holds every created layer, mattes included, keyed by its model's d so the parent pass
        // can find a layer by another model's f.
        LongSparseArray2 longSparseArray2 = new LongSparseArray2(lottieComposition.i.size());
        int size = list.size() - 1;
        // Layer waiting for its matte. It is set after an ADD or INVERT layer is added, and
        // cleared once the next created layer is attached to it.
        BaseLayer baseLayer = null;
        while (true) {
            if (size < 0) {
                break;
            }
            LayerModel layerModel2 = (LayerModel) list.get(size);
            BaseLayer baseLayer2;
            switch (layerModel2.e) {
                case SHAPE: {
                    ShapeLayer shapeLayer = new ShapeLayer(lottieDrawable, layerModel2);
                    baseLayer2 = shapeLayer;
                    shapeLayer.B = this;
                    ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel2.a, false);
                    ContentGroup contentGroup = shapeLayer.A = new ContentGroup(lottieDrawable, baseLayer2, shapeGroup);
                    List emptyList = Collections.EMPTY_LIST;
                    contentGroup.b(emptyList, emptyList);
                    // Orders the field stores made above before later stores, such as placing the
                    // layer into the array and the list.
                    VarHandle.storeStoreFence();
                    break;
                }
                case PRE_COMP: {
                    String precompId = layerModel2.g;
                    baseLayer2 = new CompositionLayer(lottieDrawable, layerModel2, (List) lottieComposition.c.get(precompId), lottieComposition);
                    break;
                }
                case SOLID: {
                    SolidLayer solidLayer = new SolidLayer(lottieDrawable, layerModel2);
                    baseLayer2 = solidLayer;
                    solidLayer.A = new RectF();
                    LayerPaint solidPaint = new LayerPaint();
                    solidLayer.B = solidPaint;
                    solidLayer.C = new float[8];
                    solidLayer.D = new Path();
                    solidLayer.E = layerModel2;
                    solidPaint.setAlpha(0);
                    solidPaint.setStyle(Paint.Style.FILL);
                    solidPaint.setColor(layerModel2.l);
                    VarHandle.storeStoreFence();
                    break;
                }
                case IMAGE: {
                    ImageLayer imageLayer = new ImageLayer(lottieDrawable, layerModel2);
                    baseLayer2 = imageLayer;
                    imageLayer.A = new LayerPaint(3, 0);
                    imageLayer.B = new Rect();
                    imageLayer.C = new Rect();
                    VarHandle.storeStoreFence();
                    break;
                }
                case NULL:
                    baseLayer2 = new NullLayer(lottieDrawable, layerModel2);
                    break;
                case TEXT: {
                    TextLayer textLayer = new TextLayer(lottieDrawable, layerModel2);
                    baseLayer2 = textLayer;
                    textLayer.A = new StringBuilder(2);
                    textLayer.B = new RectF();
                    textLayer.C = new Matrix();
                    LayerPaint fillPaint = new LayerPaint(1, 1);
                    fillPaint.setStyle(Paint.Style.FILL);
                    textLayer.D = fillPaint;
                    StrokePaint strokePaint = new StrokePaint(1);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    textLayer.E = strokePaint;
                    textLayer.F = new HashMap<>();
                    textLayer.G = new LongSparseArray2(null);
                    textLayer.I = lottieDrawable;
                    textLayer.J = layerModel2.b;
                    KeyframeHolder textFrames = layerModel2.q;
                    // The text layer is passed to a and f of each animation it owns, the same
                    // pairing the constructor uses for timeRemapping. Each of the four optional
                    // property animations below is created only when textProperties and that
                    // property are non-null.
                    TypedKeyframeAnimation textAnimation = new TypedKeyframeAnimation(1, (List) textFrames.b);
                    textLayer.H = textAnimation;
                    textAnimation.a(baseLayer2);
                    baseLayer2.f(textAnimation);
                    TextProperties textProperties = layerModel2.r;
                    if (textProperties != null) {
                        AnimatableTypedValue color = (AnimatableTypedValue) textProperties.b;
                        if (color != null) {
                            KeyframeAnimation animation = color.b0();
                            textLayer.K = (TypedKeyframeAnimation) animation;
                            animation.a(baseLayer2);
                            baseLayer2.f(animation);
                        }
                    }
                    if (textProperties != null) {
                        AnimatableTypedValue strokeColor = (AnimatableTypedValue) textProperties.strokeColor;
                        if (strokeColor != null) {
                            KeyframeAnimation animation = strokeColor.b0();
                            textLayer.M = (TypedKeyframeAnimation) animation;
                            animation.a(baseLayer2);
                            baseLayer2.f(animation);
                        }
                    }
                    if (textProperties != null) {
                        AnimatableValue firstValue = (AnimatableValue) textProperties.d;
                        if (firstValue != null) {
                            KeyframeAnimation animation = firstValue.b0();
                            textLayer.O = (FloatKeyframeAnimation) animation;
                            animation.a(baseLayer2);
                            baseLayer2.f(animation);
                        }
                    }
                    if (textProperties != null) {
                        AnimatableValue secondValue = (AnimatableValue) textProperties.e;
                        if (secondValue != null) {
                            KeyframeAnimation animation = secondValue.b0();
                            textLayer.Q = (FloatKeyframeAnimation) animation;
                            animation.a(baseLayer2);
                            baseLayer2.f(animation);
                        }
                    }
                    VarHandle.storeStoreFence();
                    break;
                }
                default:
                    // Unknown types are logged and skipped. They are not stored and do not fill a
                    // pending matte slot, so the next known layer still becomes the matte.
                    Logger.b("Unknown layer type " + layerModel2.e);
                    baseLayer2 = null;
                    break;
            }
            if (baseLayer2 != null) {
                longSparseArray2.put(baseLayer2.n.d, baseLayer2);
                if (baseLayer != null) {
                    // The layer following one with an ADD or INVERT matte becomes its matte.
                    baseLayer.q = baseLayer2;
                    baseLayer = null;
                } else {
                    this.layers.add(i, baseLayer2);
                    // Only ADD and INVERT wait for a matte. With models [M, T] and T marked ADD, T
                    // is visited first and added, then M becomes T.q and is kept out of layers.
                    switch (layerModel2.u) {
                        case ADD:
                        case INVERT:
                            baseLayer = baseLayer2;
                            break;
                        default:
                            break;
                    }
                }
            }
            size--;
        }

        // Link each layer to its parent by id.
        while (i < longSparseArray2.length()) {
            BaseLayer baseLayer3 = (BaseLayer) longSparseArray2.get(longSparseArray2.keyAt(i));
            if (baseLayer3 != null) {
                BaseLayer parentLayer = (BaseLayer) longSparseArray2.get(baseLayer3.n.f);
                if (parentLayer != null) {
                    baseLayer3.r = parentLayer;
                }
            }
            i++;
        }
    }

    @Override
    public final void c(DrawLine drawLine, Object obj) {
        super.c(drawLine, obj);
        // Only THIRTEEN_FLOAT is handled here. A null callback forwards null to the current remap
        // animation's k and keeps that animation. A non-null callback replaces timeRemapping with
        // a ValueCallbackKeyframeAnimation around it.
        if (obj == LottieProperties.THIRTEEN_FLOAT) {
            if (drawLine == null) {
                KeyframeAnimation keyframeAnimation = this.timeRemapping;
                if (keyframeAnimation != null) {
                    keyframeAnimation.k(null);
                    return;
                }
                return;
            }
            this.timeRemapping = new ValueCallbackKeyframeAnimation(drawLine, null);
            this.timeRemapping.a(this);
            f(this.timeRemapping);
        }
    }

    @Override
    public final void e(RectF rectF, Matrix matrix, boolean z) {
        super.e(rectF, matrix, z);

        for (int i = this.layers.size() - 1; i >= 0; i--) {
            // Reset for each child so each union adds only that child's bounds, not values left
            // over from the previous child.
            this.childBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            ((BaseLayer) this.layers.get(i)).e(this.childBounds, this.l, true);
            rectF.union(this.childBounds);
        }

    }

    @Override
    public final void k(Canvas canvas, Matrix matrix, int alpha) {
        LayerModel layerModel = this.n;
        float f = layerModel.o;
        float f2 = layerModel.p;

        // The clip rectangle starts from the model's o and p and is mapped into canvas space by
        // the incoming matrix.
        this.clipBounds.set(0.0F, 0.0F, f, f2);

        matrix.mapRect(this.clipBounds);
        // When m.q is set, there is more than one child and alpha is not 255, the children are
        // drawn into a layer painted at alpha, so overlapping children fade together. For example,
        // alpha 128 with two children gives a layer at 128 and children drawn at 255. With one
        // child, or alpha 255, each child receives alpha directly.
        boolean z = this.m.q && this.layers.size() > 1 && alpha != 255;
        boolean z2;

        if (z) {
            this.layerPaint.setAlpha(alpha);

            Utils2.f(canvas, this.clipBounds, this.layerPaint);
            z2 = true;
        } else {
            canvas.save();
            z2 = false;
        }

        int i = z2 ? 255 : alpha;

        for (int i2 = this.layers.size() - 1; i2 >= 0; i2--) {
            // An empty clip rectangle, such as one from a 0×0 model size, skips clipping and draws
            // every child. Otherwise a child is drawn only when clipRect leaves a non-empty clip.
            if (!this.clipBounds.isEmpty() ? canvas.clipRect(this.clipBounds) : true) {
                ((BaseLayer) this.layers.get(i2)).g(canvas, matrix, i);
            }
        }

        // Pops the state pushed by save in the else branch; the first branch relies on Utils2.f
        // leaving a matching saved state.
        canvas.restore();
        ComposableLambdaFactory.w();
    }

    @Override
    public final void q(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        for (int i2 = 0; i2 < this.layers.size(); i2++) {
            ((BaseLayer) this.layers.get(i2)).d(keyPath, i, arrayList, keyPath2);
        }
    }

    @Override
    public final void r(boolean z) {
        super.r(z);

        for (BaseLayer baseLayer : (ArrayList<BaseLayer>) this.layers) {
            baseLayer.r(z);
        }

    }

    @Override
    public final void s(float f) {
        // super.s receives the original progress, while the remapped or offset value computed
        // below goes only to the children.
        super.s(f);
        if (this.timeRemapping != null) {
            LottieComposition lottieComposition = this.m.b;
            // With a remap, the incoming f is discarded. For example, an f() value of 2 with n.b.m
            // 30 and n.b.k 0 gives 60, and a composition l − k of 120 gives 60 / 120.01 ≈ 0.49996.
            // The added 0.01 keeps the divisor non-zero when l equals k.
            f = (((Float) this.timeRemapping.f()).floatValue() * this.n.b.m) - this.n.b.k;
            f /= (lottieComposition.l - lottieComposition.k) + 0.01F;
        }

        if (this.timeRemapping == null) {
            // Without a remap, the model's n is subtracted as a fraction of n.b's l − k span: n of
            // 30 over a span of 120 lowers f by 0.25.
            f -= this.n.n / (this.n.b.l - this.n.b.k);
        }

        // Divides by n.m unless it is zero or the model's c is "__container"; the zero check also
        // prevents division by zero. With m of 2, a progress of 0.5 becomes 0.25.
        if (this.n.m != 0.0F && !"__container".equals(this.n.c)) {
            f /= this.n.m;
        }

        for (int i = this.layers.size() - 1; i >= 0; i--) {
            ((BaseLayer) this.layers.get(i)).s(f);
        }

    }
}
