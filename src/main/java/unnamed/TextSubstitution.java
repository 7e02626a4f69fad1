/*
 * Holds a text, its replacement, whether the substitution is being shown, and a layout cache, with
 * value-based equality and hashing.
 */
package unnamed;

public final class TextSubstitution {

    public String text;

    public String replacement;

    public boolean isShowingSubstitution;

    public LayoutCache layoutCache;

    /**
     * Two instances are equal only when text, replacement, the flag and layoutCache all match;
     * areEqual compares the object fields, so null fields can be compared.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextSubstitution)) {
            return false;
        } else {
            TextSubstitution that = (TextSubstitution) other;
            if (!CommonUtils.areEqual(this.text, that.text)) {
                return false;
            } else if (!CommonUtils.areEqual(this.replacement, that.replacement)) {
                return false;
            } else if (this.isShowingSubstitution != that.isShowingSubstitution) {
                return false;
            } else {
                return CommonUtils.areEqual(this.layoutCache, that.layoutCache);
            }
        }
    }

    public int hashCode() {
        // The hash starts from the text's hash times 31, with 0 for null text. The helpers then
        // fold in replacement and the flag, and the cache hash is added last without being
        // multiplied.
        int textHash = (this.text == null ? 0 : this.text.hashCode()) * 31;
        int result = DateTimeUtilsKt.mixBooleanHash(
                DateTimeUtilsKt.mixStringHash(this.replacement, textHash, 31), 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        int cacheHash;
        if (cache == null) {
            cacheHash = 0;
        } else {
            cacheHash = cache.hashCode();
        }

        return result + cacheHash;
    }

    /**
     * The output lists only layoutCache and isShowingSubstitution and closes with ')'.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("TextSubstitution(layoutCache=");
        builder.append(this.layoutCache);
        builder.append(", isShowingSubstitution=");
        return DateTimeUtilsKt.appendBooleanAndChar(builder, this.isShowingSubstitution, ')');
    }

}
