/*
 * Resolves a corner size token to a shape spec. cornerShapeFor reads the current CornerShapeSet
 * from the composer under the emptyCache key and hands it to resolveCornerShape. That method
 * returns one of the set's stored sizes, a fixed shared constant, or a copy of one of the set's
 * sizes with some corners replaced by CornerDefaults.i.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class CornerShapes {
    /**
     * Composition key whose fallback value comes from FactoryInvoker(8); cornerShapeFor reads the
     * shape set through it.
     */
    public static final LocalKey emptyCache;

    static {
        FactoryInvoker valueProvider = new FactoryInvoker(8);
        emptyCache = new LocalKey(valueProvider);
    }

    /**
     * Tokens without a case here reach the default branch, which calls Logger2.b() and returns
     * null.
     */
    public static final ShapeSpec resolveCornerShape(CornerShapeSet cornerShapeSet, CornerSizeToken componentValueKey) {
        ShapeSpec topCorners;
        switch (componentValueKey) {
            case CornerExtraLarge:
                topCorners = cornerShapeSet.e;
                break;
            case CornerExtraLargeIncreased:
                topCorners = cornerShapeSet.g;
                break;
            case CornerExtraExtraLarge:
                topCorners = cornerShapeSet.h;
                break;
            case CornerExtraLargeTop:
                topCorners = toTopCorners(cornerShapeSet.e);
                break;
            case CornerExtraSmall:
                topCorners = cornerShapeSet.a;
                break;
            case CornerExtraSmallTop:
                topCorners = toTopCorners(cornerShapeSet.a);
                break;
            // CornerFull and CornerNone ignore the set and return shared constants.
            case CornerFull:
                topCorners = ShapeCorners.DEFAULT_CORNERS;
                break;
            case CornerLarge:
                topCorners = cornerShapeSet.d;
                break;
            case CornerLargeIncreased:
                topCorners = cornerShapeSet.f;
                break;
            // The End and Start variants both start from the large size d and replace
            // complementary argument pairs: End passes CornerDefaults.i in positions one and four,
            // and Start passes it in positions two and three.
            case CornerLargeEnd:
                CornerSize cornerSize = cornerShapeSet.d;
                FloatDimension relativeCornerSize = CornerDefaults.i;
                topCorners = CornerSize.b(cornerSize, relativeCornerSize, null, null, relativeCornerSize, 6);
                break;
            case CornerLargeTop:
                topCorners = toTopCorners(cornerShapeSet.d);
                break;
            case CornerMedium:
                topCorners = cornerShapeSet.c;
                break;
            case CornerNone:
                topCorners = BackPressedBinder.h;
                break;
            case CornerSmall:
                topCorners = cornerShapeSet.b;
                break;
            case CornerLargeStart:
                CornerSize cornerSize2 = cornerShapeSet.d;
                FloatDimension relativeCornerSize2 = CornerDefaults.i;
                topCorners = CornerSize.b(cornerSize2, null, relativeCornerSize2, relativeCornerSize2, null, 9);
                break;
            default:
                Logger2.b();
                return null;
        }
        return topCorners;
    }

    public static final ShapeSpec cornerShapeFor(CornerSizeToken componentValueKey, ComposeScope composer) {
        LocalKey localKey = emptyCache;
        CornerShapeSet shapeScheme = (CornerShapeSet) ((Composer) composer).j(localKey);
        return resolveCornerShape(shapeScheme, componentValueKey);
    }

    /**
     * The Top variants pass CornerDefaults.i in positions three and four of CornerSize.b and null
     * in the first two.
     */
    public static CornerSize toTopCorners(CornerSize cornerSize) {
        FloatDimension relativeCornerSize = CornerDefaults.i;
        return CornerSize.b(cornerSize, null, null, relativeCornerSize, relativeCornerSize, 3);
    }
}
