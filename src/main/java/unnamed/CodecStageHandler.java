/*
 * Declares five methods over Compose layout types. decodeFrame builds a MeasureResult from
 * measurables and main- and cross-axis positions for a startIndex..endIndex range. fillBuffers
 * takes child sizes and a positions array, calculateOffset returns a long for an index range, and
 * two methods return an int per Measurable.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

public interface CodecStageHandler {


    MeasureResult decodeFrame(Measurable[] measurables, MeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisPositions, int mainAxisPositionStart, int startIndex, int endIndex);

    void fillBuffers(int mainAxisLayoutSize, int[] childSizes, int[] mainAxisPositions, MeasureScope measureScope);

    long calculateOffset(int iframeList, int startIndex, int endIndex, boolean add);

    int getStageIndex(Measurable measurable);

    int getStageCount(Measurable measurable);
}
