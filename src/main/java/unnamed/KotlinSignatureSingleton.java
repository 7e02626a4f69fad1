/*
 * Stateless singleton. Every instance of this class equals every other, all share hash code
 * -773436692, and each prints as "KotlinSignature", so any extra instance behaves like INSTANCE.
 */
package unnamed;

public final class KotlinSignatureSingleton extends xhd {
    public static final KotlinSignatureSingleton INSTANCE = new KotlinSignatureSingleton();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KotlinSignatureSingleton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -773436692;
    }

    @Override
    public final String toString() {
        return "KotlinSignature";
    }
}
