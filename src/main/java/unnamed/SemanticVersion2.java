/*
 * An immutable major.minor.patch version ordered field by field: major first, then minor, then
 * patch, each compared only when the earlier fields are equal. equals, hashCode and toString use
 * the same three fields. VERSION_PATTERN matches three dot-separated digit runs such as "1.2.3".
 */
package unnamed;

import java.util.Objects;

public final class SemanticVersion2 implements Comparable {

    public static final KClassType VERSION_PATTERN = new KClassType("([0-9]+\\.){2}[0-9]+");
    
    public final int major;
    public final int minor;
    public final int patch;
    
    public SemanticVersion2(int major, int minor, int patch) {

        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public final int compareVersions(SemanticVersion2 semanticVersion2) {

        if(semanticVersion2 != null) {

            if (major != semanticVersion2.major){
                // For 2.0.0 against 1.9.9 the majors differ, so the result comes from 2 versus 1,
                // and minor and patch are never read.
                return ObjectUtils.compare( major, semanticVersion2.major);

            } else if (minor != semanticVersion2.minor){
                return ObjectUtils.compare( minor, semanticVersion2.minor);
            }

            return ObjectUtils.compare( patch, semanticVersion2.patch);

        }else{
            // A null argument ends in NullPointerException from requireNonNull.
            Objects.requireNonNull(semanticVersion2);

            throw null;
        }

    }

    @Override
    public final int compareTo( Object obj) {

        // A non-SemanticVersion2 argument throws ClassCastException.
        return compareVersions((SemanticVersion2) obj);
    }

    @Override
    public final boolean equals( Object obj) {

        return (obj instanceof SemanticVersion2) && major == ((SemanticVersion2) obj).major && minor == ((SemanticVersion2) obj).minor && patch == ((SemanticVersion2) obj).patch;
    }

    @Override
    public final int hashCode() {
        // For 1.2.3: (1*31+2)*31+3 = 1026.
        return (((major * 31) + minor) * 31) + patch;
    }

    @Override
    public final String toString() {
        return major + "." + minor + "." + patch;
    }
}
