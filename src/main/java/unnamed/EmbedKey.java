/*
 * Attribute key whose type is always "emb.type" and whose value joins the two constructor strings
 * with a dot: ("a", "b") gives "a.b", while ("a", null) gives just "a".
 */
package unnamed;

public abstract class EmbedKey implements TypedAttribute {

    public final String type = "emb.".concat("type");

    public final String value;

    public final AttributeVisibility visibility;

    public EmbedKey(String str, String str2) {
        this.value = str.concat(str2 != null ? ".".concat(str2) : "");
        this.visibility = AttributeVisibility.DEFAULT;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    public AttributeVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
