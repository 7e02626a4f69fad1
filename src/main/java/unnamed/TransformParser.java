/*
 * Reads a JSON transform object into a ShapeLayerState. Each key is matched against
 * TRANSFORM_NAMES and parsed into an animatable value. The "r" and "rz" rotation values always get
 * a usable first keyframe. After reading, some static values equal to a default are set to null
 * before all nine are passed to the constructor.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public abstract class TransformParser {

    /**
     * selectName returns a position in this list, and the switch cases depend on that order. For
     * example, "a" is case 0, "rz" case 3 and "sa" case 9.
     */
    public static final ValueHolder6 TRANSFORM_NAMES = ValueHolder6.ofEscapedStrings(
            "a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * Inside the "a" object only "k" is read. Every other key there is skipped.
     */
    public static final ValueHolder6 KEYFRAME_NAMES = ValueHolder6.ofEscapedStrings("k");

    public static ShapeLayerState parseTransform(JsonReader reader, LottieComposition composition) throws OutOfSpaceException {
        Float zero = 0.0F;
        boolean isReaderInitiallyInObject = false;
        AnimatablePointValue path = null;
        AnimatableValueSource position = null;
        ValueListFactory scale = null;
        AnimatableFloatValue rDot = null;

        // The transform may arrive without an enclosing object. beginObject and endObject run only
        // when the reader starts at BEGIN_OBJECT, so the two checks must stay paired.
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            isReaderInitiallyInObject = true;
        }

        AnimatableOpacityValue opacity = null;

        AnimatableFloatValue skew = null;

        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue anchor = null;
        AnimatableFloatValue endOpacity = null;

        if (isReaderInitiallyInObject) reader.beginObject();
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(TRANSFORM_NAMES)) {
                case 0:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(KEYFRAME_NAMES) == 0) {
                            path = ShapeParsers.parseShapeData(reader, composition);
                        } else {
                            reader.skipName();
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = ShapeParsers.parseShapeSource(reader, composition);
                    break;
                case 2:
                    // Scale keyframes are parsed with 1.0f and ARRANGEMENT_THIRTEEN and then
                    // wrapped in a ValueListFactory.
                    scale = new ValueListFactory(1, KeyframeParser.parse(reader, composition, 1.0f, ArrangementProvider.ARRANGEMENT_THIRTEEN, false));
                    break;
                case 3:
                    // The warning is recorded, and the value is still parsed and kept.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // falls through: "rz" is read the same way as "r"
                case 4: {
                    rDot = ResultCallback5.parsePointValue(reader, composition, false);
                    List kfList = (List) rDot.keyframes;
                    // An empty list gets one keyframe from 0 to 0 that starts at frame 0 and ends
                    // at durationFrames. This gives rotation at least one keyframe.
                    if (kfList.isEmpty()) {
                        kfList.add(new Keyframe(composition, zero, zero, null, 0.0f, Float.valueOf(composition.durationFrames)));
                    } else {
                        Keyframe kf0 = (Keyframe) kfList.get(0);
                        // A first keyframe with no end value is replaced the same way. Later
                        // keyframes are not changed.
                        if (kf0.endValue == null) {
                            kfList.set(0, new Keyframe(composition, zero, zero, null, 0.0f, Float.valueOf(composition.durationFrames)));
                        }
                    }
                    break;
                }
                case 5:
                    opacity = ResultCallback5.parseFloatValue(reader, composition);
                    break;
                case 6:
                    // Cases 6 to 9 read the keys "so", "eo", "sk" and "sa", in that order, into
                    // skew, startOpacity, anchor and endOpacity.
                    skew = ResultCallback5.parsePointValue(reader, composition, false);
                    break;
                case 7:
                    startOpacity = ResultCallback5.parsePointValue(reader, composition, false);
                    break;
                case 8:
                    anchor = ResultCallback5.parsePointValue(reader, composition, false);
                    break;
                case 9:
                    endOpacity = ResultCallback5.parsePointValue(reader, composition, false);
                    break;
                default:
                    // For an unknown key, both the name and the value are consumed, so the reader
                    // is left on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        if (isReaderInitiallyInObject) {
            reader.endObject();
        }

        // Static values whose first keyframe ends at a default value (point 0,0, scale 1,1 or
        // float 0) are set to null, so they are left out of the ShapeLayerState.
        if (path != null) {
            // A static value is expected to have a first keyframe whose end value is a PointF. An
            // animated value is kept even if it ends at (0, 0).
            if (!path.isAnimated() && ((PointF) ((Keyframe) path.keyframes.get(0)).endValue).equals(0f, 0f)) {
                path = null;
            }
        }

        if (position != null) {
            // A split-dimension position is always kept, even when it is static at (0, 0).
            if (!(position instanceof AnimatableSplitDimensionPathValue)
                    && !position.isAnimated()
                    && ((PointF) ((Keyframe) position.getKeyframes().get(0)).endValue).equals(0f, 0f)) {
                position = null;
            }
        }

        if (rDot != null) {
            // A rotation given as static 0 is dropped here. A missing rotation was already null.
            if (!rDot.isAnimated() && ((Float) ((Keyframe) ((List) rDot.keyframes).get(0)).endValue).floatValue() == 0f) {
                rDot = null;
            }
        }

        if (scale != null) {
            if (!scale.isAnimated()) {
                ScaleFactor factor = (ScaleFactor) ((Keyframe) ((List) scale.keyframes).get(0)).endValue;
                // Both axes must equal 1 for the scale to be dropped. For example, a static scale
                // of (1, 2) is kept.
                if (factor.scaleX == 1f && factor.scaleY == 1f) {
                    scale = null;
                }
            }
        }

        if (anchor != null) {
            // Dropped only when static with a first end value of exactly 0.
            if (!anchor.isAnimated() && ((Float) ((Keyframe) ((List) anchor.keyframes).get(0)).endValue).floatValue() == 0f) {
                anchor = null;
            }
        }

        if (endOpacity != null) {
            if (!endOpacity.isAnimated() && ((Float) ((Keyframe) ((List) endOpacity.keyframes).get(0)).endValue).floatValue() == 0f) {
                endOpacity = null;
            }
        }

        // opacity, skew and startOpacity are passed as parsed, even when static at a default.
        return new ShapeLayerState(path, position, scale, rDot, opacity, skew, startOpacity, anchor, endOpacity);
    }
}
