/*
 * Converts OptFields to and from JSON, with all six fields held as strings. fromJson repeatedly
 * asks the reader which of FIELD_NAMES comes next and stores each value in a local. On any other
 * answer it checks that all six were seen before building the result. toJson writes the same six
 * name and value pairs in list order.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class OptSelectionJsonAdapter implements nb {
    /**
     * Each name's position is the index W returns, so the case numbers in fromJson must follow
     * this order.
     */
    public static final List<String> FIELD_NAMES = AppUtils3.listOf(new String[]{"optId", "optText", "optChoiceDate", "initialOptStatus", "optStatus", "optServiceName"});

    public static final OptFields fromJson(fc6 jsonReader, xt2 adapters) {
        // getClass throws NullPointerException at once for a null argument.
        jsonReader.getClass();
        adapters.getClass();
        String optId = null;
        String optText = null;
        String optChoiceDate = null;
        String initialOptStatus = null;
        String optStatus = null;
        String optServiceName = null;
        while (true) {
            // A repeated name simply overwrites the earlier value.
            switch (jsonReader.W(FIELD_NAMES)) {
                case 0:
                    optId = (String) JsonAdapters.STRING_ADAPTER.read(jsonReader, adapters);
                    break;
                case 1:
                    optText = (String) JsonAdapters.STRING_ADAPTER.read(jsonReader, adapters);
                    break;
                case 2:
                    optChoiceDate = (String) JsonAdapters.STRING_ADAPTER.read(jsonReader, adapters);
                    break;
                case 3:
                    initialOptStatus = (String) JsonAdapters.STRING_ADAPTER.read(jsonReader, adapters);
                    break;
                case 4:
                    optStatus = (String) JsonAdapters.STRING_ADAPTER.read(jsonReader, adapters);
                    break;
                case 5:
                    optServiceName = (String) JsonAdapters.STRING_ADAPTER.read(jsonReader, adapters);
                    break;
                // Any result outside 0 to 5 ends reading and starts validation. Fields are checked
                // in list order, so with both optText and optStatus absent, only optText is
                // reported.
                default:
                    if (optId == null) {
                        UiUtils2.throwMissingField(jsonReader, "optId");
                        throw null;
                    } else if (optText == null) {
                        UiUtils2.throwMissingField(jsonReader, "optText");
                        throw null;
                    } else if (optChoiceDate == null) {
                        UiUtils2.throwMissingField(jsonReader, "optChoiceDate");
                        throw null;
                    } else if (initialOptStatus == null) {
                        UiUtils2.throwMissingField(jsonReader, "initialOptStatus");
                        throw null;
                    } else if (optStatus == null) {
                        UiUtils2.throwMissingField(jsonReader, "optStatus");
                        throw null;
                    } else if (optServiceName != null) {
                        OptFields optFields = new OptFields();
                        optFields.optId = optId;
                        optFields.optText = optText;
                        optFields.optChoiceDate = optChoiceDate;
                        optFields.initialOptStatus = initialOptStatus;
                        optFields.optStatus = optStatus;
                        optFields.optServiceName = optServiceName;
                        // The fence orders the six field writes before the object is returned and
                        // can be shared.
                        VarHandle.storeStoreFence();
                        return optFields;
                    } else {
                        UiUtils2.throwMissingField(jsonReader, "optServiceName");
                        throw null;
                    }
            }
        }
    }

    /**
     * Writes only name and value pairs; no object start or end is emitted here, and field values
     * go out as they are, with no null check in this method.
     */
    public static final void toJson(JsonWriter2 jsonWriter2, xt2 adapters, OptFields optFields) {
        jsonWriter2.getClass();
        adapters.getClass();
        optFields.getClass();
        jsonWriter2.name("optId");
        JsonAdapters.STRING_ADAPTER.write(jsonWriter2, adapters, optFields.optId);
        jsonWriter2.name("optText");
        JsonAdapters.STRING_ADAPTER.write(jsonWriter2, adapters, optFields.optText);
        jsonWriter2.name("optChoiceDate");
        JsonAdapters.STRING_ADAPTER.write(jsonWriter2, adapters, optFields.optChoiceDate);
        jsonWriter2.name("initialOptStatus");
        JsonAdapters.STRING_ADAPTER.write(jsonWriter2, adapters, optFields.initialOptStatus);
        jsonWriter2.name("optStatus");
        JsonAdapters.STRING_ADAPTER.write(jsonWriter2, adapters, optFields.optStatus);
        jsonWriter2.name("optServiceName");
        JsonAdapters.STRING_ADAPTER.write(jsonWriter2, adapters, optFields.optServiceName);
    }
}
