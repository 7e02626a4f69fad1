/*
 * Wraps one charger log text; equals, hashCode and toString all use only the text field.
 */
package unnamed;

/*
 * Represents a charger log item.
 */
public final class ChargerLogItem {
    public String text;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChargerLogItem)) return false;

        ChargerLogItem other = (ChargerLogItem) o;
        // text must be non-null, as both this and hashCode dereference it.
        return text.equals(other.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "ChargerLogItem(text=" + text + ")";
    }
}
