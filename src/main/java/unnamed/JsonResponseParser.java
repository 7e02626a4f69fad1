/*
 * Converts a completed HandlerQueue task into a parsed object, allowing JSONException.
 */
package unnamed;

import org.json.JSONException;

public interface JsonResponseParser {
    Object parseResponse(HandlerQueue task) throws JSONException;
}
