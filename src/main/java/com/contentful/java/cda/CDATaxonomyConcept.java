package com.contentful.java.cda;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class CDATaxonomyConcept extends CDAResource {
    /**
     * Changing this breaks reading instances that were serialized earlier.
     */
    private static final long serialVersionUID = -2852530837647669036L;

    @SerializedName("prefLabel")
    protected Map<String, String> prefLabel;

    /**
     * Returns the prefLabel for the given key, null if there is none.
     *
     * @return the prefLabel value.
     */
    public String getPrefLabel(String locale) {
        // Null is returned both when no map is set and when the locale is absent.
        if (prefLabel != null) {
            return prefLabel.get(locale);
        }
        return null;
    }

    /**
     * Returns the value of field 'prefLabel'.
     *
     * @return the map of prefLabel's of this {@link CDATaxonomyConcept} instance.
     */
    public Map<String, String> prefLabel() {
        // Returns the field itself, so changes through it alter this concept.
        return prefLabel;
    }

    /**
     * @return Self-printing string.
     */
    @Override
    public String toString() {
        return "CDATaxonomyConcept{" +
                "attrs=" + attrs +
                "', prefLabel=" + prefLabel +
                '}';
    }
}
