/*
 * Holds a URL string, a dtb and a yy6 in final fields, and exposes the last two through the ty6
 * accessors. Equality is by value over all three fields.
 */
package unnamed;

import java.util.Objects;

public final class sy6 extends ty6 {

    public final String a;
    public final dtb b;
    public final yy6 c;

    @Override
    public final yy6 a() {
        // a() returns the yy6 field c, and b() returns the dtb field b, so accessor and field
        // names do not line up.
        return this.c;
    }

    @Override
    public final dtb b() {
        return this.b;
    }

    public sy6(String url, dtb range, yy6 style) {
        this.a = url;
        this.b = range;
        this.c = style;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LinkAnnotation.Url(url=");
        String url = this.a;
        
        // Only the url appears in the text; the other two fields are left out.
        builder.append(url).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // a is dereferenced without a null check, while b and c hash to 0 when null; the hash is
        // (h(a)·31 + h(b))·31 + h(c).
        int result = this.a.hashCode() * 31;
        dtb range = this.b;
        
        int fieldHash = range != null ? range.hashCode() : 0;

        result = (result + fieldHash) * 31;
        yy6 style = this.c;
        
        fieldHash = style != null ? style.hashCode() : 0;

        return result + fieldHash;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise every field must match under
        // Objects.equals, which also treats two nulls as equal.
        if (this != other) {
            sy6 that;
            
            if (!(other instanceof sy6)
                    || !Objects.equals(this.a, (that = (sy6) other).a)
                    || !Objects.equals(this.b, that.b)
                    || !Objects.equals(this.c, that.c)) {
                return false;
            }
        }

        return true;
    }
}
