/*
 * Callbacks for an extractor's output: seek-map bytes that may fail with ParserException, track
 * formats, end-of-tracks and end-of-stream signals, and seeks.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface ExtractorOutputSink {
    void parseSeekMap(ParsableByteArray seekMap) throws ParserException;

    void endTracks();

    void setEndOfStream(boolean endOfStream);

    void seek(int id, long contentPosition);

    void addTrackFormat(ExtractorOutput extractorOutput, TrackOutputConfig trackOutputConfig);
}
