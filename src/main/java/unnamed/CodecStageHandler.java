package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

public interface CodecStageHandler {


    /**
     * Returns a MeasureResult for the measurables. The other methods report per-measurable values
     * and offsets.
     */
    MeasureResult decodeFrame(Measurable[] measurables, MeasureScope measureScope, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5);

    void fillBuffers(int i, int[] iArr, int[] iArr2, MeasureScope measureScope);

    long calculateOffset(int iframeList, int startIndex, int endIndex, boolean add);

    int getStageIndex(Measurable measurable);

    int getStageCount(Measurable measurable);
}
