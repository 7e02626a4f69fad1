/*
 * Interface only: int-to-int mappings, a time-to-Measurable lookup and a snapshot accessor.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public interface IndexConverter {
    int mapIndex(int expectedDecodingSequenceNumber);

    int clampValue(int presentationOrderIndex);

    int offsetOf(int timeUs);

    int lengthOf(int assignedId);

    Measurable timeToFrame(long timeUs);

    Object snapshot();
}
