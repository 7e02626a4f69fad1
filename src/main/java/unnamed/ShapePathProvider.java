/*
 * The class serves two roles through the same eleven fields. After the no-argument constructor,
 * the fields hold reusable scratch paths, matrices and points, and buildPath turns a shape
 * appearance and bounds into one outline Path. buildPath draws each of four corners in its own
 * rotated frame, joins them with straight edges, and can record per-corner and per-edge shadow
 * operations. get() instead casts the fields to providers and assembles a BleClient from their
 * values. buildPath reuses the same scratch objects on every call, so concurrent calls on one
 * instance would overwrite each other's state.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ShapePathProvider implements Provider {

    /**
     * Four corner builders, indexed 0 top-right, 1 bottom-right, 2 bottom-left and 3 top-left, the
     * clockwise order both loops of buildPath follow.
     */
    public Object cornerPaths;
    /**
     * Per-corner transforms: each translates to its corner point after a rotation of 90 degrees
     * times the next index.
     */
    public Object cornerMatrices;
    /**
     * Per-edge transforms, anchored at each corner's mapped end point and rotated the same way as
     * that corner.
     */
    public Object edgeMatrices;
    public Object tempPoint;
    public Object edgePath;
    /**
     * Holds the bounds rectangle, which is subtracted from an edge path that overlaps a
     * neighbouring corner.
     */
    public Object rectPath;
    public Object shapePath;
    /**
     * Two-element x,y buffer passed to Matrix.mapPoints. tempPoints2 holds a second point so two
     * can be compared.
     */
    public Object tempPoints;
    public Object tempPoints2;
    public Object cornerPath;
    public Object tempPath;

    public ShapePathProvider() {
        this.cornerPaths = new VectorPathBuilder[4];
        this.cornerMatrices = new Matrix[4];
        this.edgeMatrices = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.rectPath = new Path();
        this.shapePath = new VectorPathBuilder();
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.cornerPath = new Path();
        this.tempPath = new Path();
        // Each index gets its own builder and matrices, so work on one corner never disturbs
        // another.
        for (int i = 0; i < 4; ++i) {
            ((VectorPathBuilder[]) this.cornerPaths)[i] = new VectorPathBuilder();
            ((Matrix[]) this.cornerMatrices)[i] = new Matrix();
            ((Matrix[]) this.edgeMatrices)[i] = new Matrix();
        }
    }

    /**
     * When array is non-null, it supplies fixed corner sizes by index and must hold at least four
     * values. n is passed to every treatment. path receives the result. A null shadowStateHolder
     * skips shadow recording.
     */
    public void buildPath(final ShapeAppearance shapeAppearance, final float[] array, final float n, final RectF rectF, final ShadowStateHolder shadowStateHolder, final Path path) {
        final Matrix[] array2 = (Matrix[]) this.edgeMatrices;
        final float[] array3 = (float[]) this.tempPoints;
        final VectorPathBuilder[] array4 = (VectorPathBuilder[]) this.cornerPaths;
        final Matrix[] array5 = (Matrix[]) this.cornerMatrices;
        // All three output paths are rewound, so contours from a previous call are discarded while
        // their storage is kept for reuse.
        path.rewind();
        final Path path2 = (Path) this.edgePath;
        path2.rewind();
        final Path path3 = (Path) this.rectPath;
        path3.rewind();
        path3.addRect(rectF, Path.Direction.CW);
        for (int i = 0; i < 4; ++i) {
            final PointF pointF = (PointF) this.tempPoint;
            CornerSizeProvider cornerSize;
            // Without an override array, the corner size comes from the appearance; with one,
            // array[i] is wrapped in a FixedCornerSize.
            if (array == null) {
                switch (i) {
                    default: {
                        cornerSize = shapeAppearance.cornerTopRight;
                        break;
                    }
                    case 3: {
                        cornerSize = shapeAppearance.cornerTopLeft;
                        break;
                    }
                    case 2: {
                        cornerSize = shapeAppearance.cornerBottomLeft;
                        break;
                    }
                    case 1: {
                        cornerSize = shapeAppearance.cornerBottomRight;
                        break;
                    }
                }
            } else {
                final float f = array[i];
                final FixedCornerSize fixedCornerSize = new FixedCornerSize();
                cornerSize = fixedCornerSize;
                fixedCornerSize.cornerSize = f;
                // The store-store fence makes the size field write visible before the object is
                // used.
                VarHandle.storeStoreFence();
            }

            Modifiers treatment; switch(i) {
                default:
                    treatment = shapeAppearance.edgeTop;
                    break;
                case 3:
                    treatment = shapeAppearance.edgeLeft;
                    break;
                case 2:
                    treatment = shapeAppearance.edgeBottom;
                    break;
                case 1:
                    treatment = shapeAppearance.edgeRight;
                    break;
            }

            final VectorPathBuilder vectorPathBuilder = array4[i];
            // getClass() is a null check on the treatment chosen for this index.
            treatment.getClass();
            // The treatment for index i writes corner i into its own builder, using n and the
            // corner size resolved against rectF.
            treatment.buildEdge(vectorPathBuilder, n, cornerSize.getSize(rectF));
            // Rotation per index: 0 gives 90, 1 gives 180, 2 gives 270, and 3 wraps to 0 degrees.
            final float endX = (i + 1) % 4 * 90;
            array5[i].reset();

            switch(i) {
                default:
                    pointF.set(rectF.right, rectF.top);
                    break;
                case 3:
                    pointF.set(rectF.left, rectF.top);
                    break;
                case 2:
                    pointF.set(rectF.left, rectF.bottom);
                    break;
                case 1:
                    pointF.set(rectF.right, rectF.bottom);
                    break;
            }
            // The translation is set first and the rotation is pre-applied, so local points are
            // rotated and then moved onto the corner.
            array5[i].setTranslate(pointF.x, pointF.y);
            array5[i].preRotate(endX);
            final VectorPathBuilder vectorPathBuilder2 = array4[i];
            // The corner's local end point is mapped into absolute coordinates, and the edge
            // matrix starts there with the same rotation.
            array3[0] = vectorPathBuilder2.currentX;
            array3[1] = vectorPathBuilder2.currentY;
            array5[i].mapPoints(array3);
            array2[i].reset();
            array2[i].setTranslate(array3[0], array3[1]);
            array2[i].preRotate(endX);
        }
        // The second pass needs every corner matrix from the first, because each edge reaches to
        // the next corner's start.
        for (int j = 0; j < 4; ++j) {
            final VectorPathBuilder vectorPathBuilder3 = array4[j];
            vectorPathBuilder3.getClass();
            // A corner's start is the local point (0, startX), mapped through its corner matrix.
            // The first corner moves the pen there; later ones draw a line to it.
            array3[0] = 0.0f;
            array3[1] = vectorPathBuilder3.startX;
            array5[j].mapPoints(array3);
            if (j == 0) {
                path.moveTo(array3[0], array3[1]);
            }
            else {
                path.lineTo(array3[0], array3[1]);
            }
            array4[j].applyTo(array5[j], path);
            // Clears bit j of shadowIndexes and stores the corner's segments with a copied matrix,
            // so later reuse of the builder or matrix does not change the stored operation.
            if (shadowStateHolder != null) {
                final VectorPathBuilder vectorPathBuilder4 = array4[j];
                final Matrix matrix = array5[j];
                final ShadowState delegate = (ShadowState) shadowStateHolder.delegate;
                vectorPathBuilder4.getClass();
                delegate.shadowIndexes.set(j, false);
                final ShadowOperation[] cornerShadowOperations = delegate.cornerShadowOperations;
                final float endX2 = vectorPathBuilder4.endRotation;
                vectorPathBuilder4.rotateTo(endX2);
                cornerShadowOperations[j] = new MatrixPathGroup(new ArrayList<>(vectorPathBuilder4.segments), new Matrix(matrix));
            }
            final Path path4 = (Path) this.cornerPath;
            final VectorPathBuilder vectorPathBuilder5 = (VectorPathBuilder) this.shapePath;
            // Index of the next corner, wrapping 3 to 0 so the last edge meets the first corner.
            final int n2 = (j + 1) % 4;
            final VectorPathBuilder vectorPathBuilder6 = array4[j];

            array3[0] = vectorPathBuilder6.currentX;
            array3[1] = vectorPathBuilder6.currentY;
            array5[j].mapPoints(array3);

            final float[] tempPoints2 = (float[]) this.tempPoints2;
            final VectorPathBuilder vectorPathBuilder7 = array4[n2];
            vectorPathBuilder7.getClass();
            tempPoints2[0] = 0.0f;
            tempPoints2[1] = vectorPathBuilder7.startX;
            array5[n2].mapPoints(tempPoints2);

            // Edge length is the distance from this corner's end to the next corner's start,
            // shortened by 0.001 and floored at 0. For example, ends at (10,0) and (40,0) give
            // 29.999, and touching corners give 0.
            final float endX = Math.max((float) Math.hypot(array3[0] - tempPoints2[0], array3[1] - tempPoints2[1]) - 0.001f, 0.0f);
            final float[] array6 = (float[]) this.tempPoints;
            final VectorPathBuilder vectorPathBuilder8 = array4[j];
            array6[0] = vectorPathBuilder8.currentX;
            array6[1] = vectorPathBuilder8.currentY;
            array5[j].mapPoints(array6);
            float abs;
            if (j == 1 || j == 3) {
                abs = Math.abs(rectF.centerX() - array6[0]);
            }
            else {
                abs = Math.abs(rectF.centerY() - array6[1]);
            }
            // The shared edge builder is reset before each edge, so segments from the previous
            // edge are dropped.
            vectorPathBuilder5.reset(0.0f, 270.0f, 0.0f);

            Object modifiers; switch(j) {
                default:
                    modifiers = shapeAppearance.shadowTop;
                    break;
                case 3:
                    modifiers = shapeAppearance.shadowLeft;
                    break;
                case 2:
                    modifiers = shapeAppearance.shadowBottom;
                    break;
                case 1:
                    modifiers = shapeAppearance.shadowRight;
                    break;
            }
            // The shadow entry for this index is only null-checked here.
            modifiers.getClass();
            // The edge is a straight line of the computed length along local x, placed by the edge
            // matrix.
            vectorPathBuilder5.lineTo(endX, 0.0f);
            path4.reset();
            vectorPathBuilder5.applyTo(array2[j], path4);
            // intersectsEdge changes path4 in place. An edge that meets neither neighbouring
            // corner goes straight into the outline; otherwise it is drawn into the separate edge
            // path from its mapped start point.
            if (!this.intersectsEdge(path4, j) && !this.intersectsEdge(path4, n2)) {
                vectorPathBuilder5.applyTo(array2[j], path);
            }
            else {
                path4.op(path4, path3, Path.Op.DIFFERENCE);
                array3[0] = 0.0f;
                array3[1] = vectorPathBuilder5.startX;
                array2[j].mapPoints(array3);
                path2.moveTo(array3[0], array3[1]);
                vectorPathBuilder5.applyTo(array2[j], path2);
            }
            if (shadowStateHolder != null) {
                final Matrix matrix2 = array2[j];
                final ShadowState delegate2 = (ShadowState) shadowStateHolder.delegate;
                // Edge bits sit at j + 4, after the four corner bits at 0 to 3.
                delegate2.shadowIndexes.set(j + 4, false);
                final ShadowOperation[] edgeShadowOperations = delegate2.edgeShadowOperations;
                final float endX3 = vectorPathBuilder5.endRotation;
                vectorPathBuilder5.rotateTo(endX3);
                edgeShadowOperations[j] = new MatrixPathGroup(new ArrayList<>(vectorPathBuilder5.segments), new Matrix(matrix2));
            }
        }
        path.close();
        path2.close();
        // The edge path is merged by union only when at least one edge was drawn into it.
        if (!path2.isEmpty()) {
            path.op(path2, Path.Op.UNION);
        }
    }

    /**
     * Draws corner n into the scratch path and intersects the given path with it in place. Returns
     * whether the bounds of the result are non-empty. For example, an intersection 0.5 wide and 2
     * high still returns true.
     */
    public boolean intersectsEdge(final Path path, final int n) {
        final Path path2 = (Path) this.tempPath;
        path2.reset();
        ((VectorPathBuilder[]) this.cornerPaths)[n].applyTo(((Matrix[]) this.cornerMatrices)[n], path2);
        final RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        path2.computeBounds(rectF, true);
        path.op(path2, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }

    // When built with ShapePathProvider(int), the fields hold the providers of the client's dependencies.
    @Override
    public Object get() {
        // Each field is read once, in declaration order, so every provider is invoked on every
        // get() call.
        ConnectionOperationQueue requestQueue = (ConnectionOperationQueue) ((Provider) cornerPaths).get();
        BleTransport transport = (BleTransport) ((Provider) cornerMatrices).get();
        BluetoothGatt gatt = (BluetoothGatt) ((Provider) edgeMatrices).get();
        Object sessionStoreValue = ((Provider) tempPoint).get();
        Object clockValue = ((Provider) edgePath).get();
        Object loggerValue = ((Provider) rectPath).get();
        Object connectionValue = ((Provider) shapePath).get();
        Scheduler scheduler = (Scheduler) ((Provider) tempPoints).get();
        // This field is passed to the client as a provider, not read.
        Provider provider = (Provider) tempPoints2;
        NavigationEventListener navigationListener = (NavigationEventListener) ((Provider) cornerPath).get();
        // This field is read through PolymorphicWrapper, not Provider.
        BleEventListener eventListener = (BleEventListener) ((PolymorphicWrapper) tempPath).get();
        SessionStore sessionStore = (SessionStore) sessionStoreValue;
        Clock clock = (Clock) clockValue;
        Logger logger = (Logger) loggerValue;
        BleConnection connection = (BleConnection) connectionValue;
        BleClient client = new BleClient();
        client.requestQueue = requestQueue;
        client.sessionStore = sessionStore;
        client.clock = clock;
        client.logger = logger;
        client.scheduler = scheduler;
        client.provider = provider;
        client.eventListener = eventListener;
        // The fence publishes the field writes before the client is returned.
        VarHandle.storeStoreFence();
        return client;
    }

    /**
     * Leaves every field null, so the providers must be assigned before get() runs.
     */
    public ShapePathProvider(int i) {}
}
