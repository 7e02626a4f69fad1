/*
 * Maps a byte code to the Screen constant whose getValue equals it. Constants are scanned in
 * declaration order, so if two share a code, the first one wins.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import java.security.InvalidParameterException;
import java.util.NoSuchElementException;

import java.util.Arrays;

public final class PostBrushingScreenResolver {
    public final PostBrushingStatisticsConfiguration.Screen findByValue(byte value) {
        try {
            for (PostBrushingStatisticsConfiguration.Screen screen : Arrays.asList(PostBrushingStatisticsConfiguration.Screen.values())) {
                if (screen.getValue() == value) {
                    return screen;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } catch (NoSuchElementException unused) {
            // The internal NoSuchElementException is turned into InvalidParameterException
            // carrying the code, so a miss on 7 surfaces as "Post Brushing Stats Undefined: 7".
            throw new InvalidParameterException("Post Brushing Stats Undefined: " + value);
        }
    }
}
