/*
 * Records each registered module name once and appends each new name to a comma-separated version
 * string; a duplicate name leaves it unchanged.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet registeredModules = new HashSet<>();
    public static String version = "media3.common";

    public static synchronized void registerModule(String module) {
        if (registeredModules.add(module)) {
            version = version + ", " + module;
        }
    }
}
