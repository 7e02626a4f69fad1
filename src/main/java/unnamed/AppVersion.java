/*
 * Holds one list-valued version and a shared DEFAULT instance built once in the static
 * initializer. equals compares only the version lists. hashCode mixes the list with fixed null and
 * Boolean.TRUE slots.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class AppVersion {

    public static final AppVersion DEFAULT;

    public ImmutableLists version;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AppVersion) {
            AppVersion internal = (AppVersion) other;

            if (this.version.equals(internal.version)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
            new Object[]{this.version, null, null, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE}
        );
    }

    static {
        ImmutableLists list = ImmutableLists.of(2, 1, 5);
        AppVersion defaultVersion = new AppVersion();
        defaultVersion.version = list;
        // The fence orders the version store before the instance is published as DEFAULT.
        VarHandle.storeStoreFence();

        DEFAULT = defaultVersion;
    }
}
