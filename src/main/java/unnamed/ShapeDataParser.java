/*
 * Reads one shape from a JSON stream: an optional closed flag "c", vertices "v", and relative
 * tangents "i" and "o". It turns them into a ShapeOutline of cubic segments. Segment i runs from
 * vertex i-1 to vertex i. Its first control point is vertex i-1 plus out-tangent i-1, and its
 * second control point is vertex i plus in-tangent i. If any of the three lists is missing, the
 * method logs a warning and returns null. An empty vertex list gives an open outline at the origin
 * with no curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements CachedDrawableGroup {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The order of these names sets the selectName results: c gives 0, v gives 1, i gives 2, o
     * gives 3.
     */
    public static final ValueHolder6 NAMES = ValueHolder6.ofEscapedStrings("c", "v", "i", "o");

    @Override
    public final Object parse(JsonStreamReader reader, float scale) throws JsonReadException {
        List<PointF> points = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;

        boolean closed = false;
        // The object may arrive wrapped in a one-element array. The matching endArray below is
        // consumed only if END_ARRAY follows.
        if (reader.peek() == JsonStreamToken.BEGIN_ARRAY) {
            reader.beginArray();
        }

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    points = JsonValues.readPoints(reader, scale);
                    break;
                case 2:
                    inTangents = JsonValues.readPoints(reader, scale);
                    break;
                case 3:
                    outTangents = JsonValues.readPoints(reader, scale);
                    break;
                default:
                    // An unknown key is skipped together with its value, so the reader stays
                    // aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        if (reader.peek() == JsonStreamToken.END_ARRAY) {
            reader.endArray();
        }

        if (points == null || inTangents == null || outTangents == null) {
            Logger2.warn("Shape data was missing information.");
            return null;
        }

        if (points.isEmpty()) {
            // Returns false for closed even when "c" was true, because with no vertices there is
            // nothing to close.
            return new ShapeOutline(new PointF(), false, Collections.emptyList());
        }

        int length = points.size();
        PointF startPoint = points.get(0);
        // The capacity of length is enough for length-1 open segments plus one closing segment.
        List<CurveSegment> curves = new ArrayList<>(length);
        // Both tangent lists must be at least as long as points, or get throws. Example: points
        // (0,0),(10,0), out[0]=(5,0), in[1]=(-5,0) gives control points (5,0) and (5,0), ending at
        // (10,0).
        for (int i = 1; i < length; i++) {
            PointF vertex = points.get(i);
            PointF previousVertex = points.get(i - 1);
            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);

            PointF shapeCp1 = PointMath.add(previousVertex, cp1);
            PointF shapeCp2 = PointMath.add(vertex, cp2);

            curves.add(new CurveSegment(shapeCp1, shapeCp2, vertex));
        }

        // The closing segment goes from the last vertex back to vertex 0, using the last
        // out-tangent and the first in-tangent.
        if (closed) {
            PointF vertex = points.get(0);
            PointF previousVertex = points.get(length - 1);
            PointF cp1 = outTangents.get(length - 1);
            PointF cp2 = inTangents.get(0);

            PointF shapeCp1 = PointMath.add(previousVertex, cp1);
            PointF shapeCp2 = PointMath.add(vertex, cp2);

            curves.add(new CurveSegment(shapeCp1, shapeCp2, vertex));
        }

        return new ShapeOutline(startPoint, closed, curves);
    }
}
