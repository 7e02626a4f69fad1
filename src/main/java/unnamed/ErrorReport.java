/*
 * Converts an error's class, message, stack frames and type into nested maps. The top level has
 * errorClass, message, stacktrace and type, and stacktrace is a list holding one map per frame.
 * Each frame map is first built with twelve keys and then reduced to its entries with non-null
 * values, keeping the order in which the built map iterates.
 */
package unnamed;

import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.ErrorType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ErrorReport {
    public String errorClass;

    public String errorMessage;

    public ArrayList stacktrace;

    public ErrorType type;

    public final Map toMap() {
        String errorClass = this.errorClass;
        ValuePair3 errorClassPair = new ValuePair3("errorClass", errorClass);
        String errorMessage = this.errorMessage;
        ValuePair3 messagePair = new ValuePair3("message", errorMessage);
        ArrayList stacktrace = this.stacktrace;

        // The capacity comes from CollectionExtensions.collectionSizeOrDefault with 10 passed as
        // the fallback; it only presizes the list and does not cap it.
        ArrayList frames = new ArrayList(CollectionExtensions.collectionSizeOrDefault(stacktrace, 10));

        // stacktrace must be non-null, and every element must be a Stackframe, or the cast below
        // throws ClassCastException.
        Iterator iterator = stacktrace.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            ValuePair3[] framePairs = new ValuePair3[12];

            Stackframe frame = (Stackframe) item;

            // Eight of the twelve keys, type among them, are always null, so filtering leaves at
            // most method, file, lineNumber and inProject. For example, a frame with method run,
            // file A.java, no line number and inProject true keeps only method, file and
            // inProject.
            framePairs[0] = new ValuePair3("type", null);


            String method = frame.method;
            ValuePair3 methodPair = new ValuePair3("method", method);
            String file = frame.file;
            ValuePair3 filePair = new ValuePair3("file", file);
            Integer lineNumber = frame.lineNumber;
            ValuePair3 lineNumberPair = new ValuePair3("lineNumber", lineNumber);
            Boolean inProject = frame.inProject;
            ValuePair3 inProjectPair = new ValuePair3("inProject", inProject);
            framePairs[1] = methodPair;
            framePairs[2] = filePair;
            framePairs[3] = lineNumberPair;
            framePairs[4] = inProjectPair;
            framePairs[5] = new ValuePair3("code", null);
            framePairs[6] = new ValuePair3("columnNumber", null);
            framePairs[7] = new ValuePair3("frameAddress", null);
            framePairs[8] = new ValuePair3("symbolAddress", null);
            framePairs[9] = new ValuePair3("loadAddress", null);
            framePairs[10] = new ValuePair3("codeIdentifier", null);
            framePairs[11] = new ValuePair3("isPC", null);

            Map frameMap = MapUtils.mapOf(framePairs);

            // keep only the entries that have a value
            AbstractMap filtered = new LinkedHashMap();

            Iterator entries = frameMap.entrySet().iterator();

            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                if (entry.getValue() != null) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }

            frames.add(filtered);
        }

        // type must be non-null or toString throws. Unlike the frames, the top-level pairs are not
        // filtered, so a null errorClass or message is passed to mapOf as it is.
        String type = this.type.toString();
        ValuePair3[] pairs = new ValuePair3[4];
        pairs[0] = errorClassPair;
        pairs[1] = messagePair;
        pairs[2] = new ValuePair3("stacktrace", frames);
        pairs[3] = new ValuePair3("type", type);

        Map result = MapUtils.mapOf(pairs);

        return result;
    }

    @Override
    public final String toString() {
        // Only errorClass is wrapped in quotes; the message, frames and type are printed as they
        // are.
        return "Error(errorClass='" + this.errorClass + "', errorMessage=" + this.errorMessage + ", stacktrace=" + this.stacktrace + ", type=" + this.type + ")";
    }
}
