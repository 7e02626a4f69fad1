/*
 * Provides one shared ModuleDefinition for this class, built in the static initializer with the
 * class's resolved TypeInfo and returned by every definition() call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class DefaultModuleHolder implements DefinitionProvider {
    public static final ModuleDefinition DEFINITION;
    public ArrayList entries;

    static {
        TypeInfo type = PlatformHolder.resolver.typeOf(DefaultModuleHolder.class);
        ModuleDefinition definition = new ModuleDefinition();
        definition.type = type;
        // The fence keeps the type store ahead of publishing DEFINITION.
        VarHandle.storeStoreFence();
        DEFINITION = definition;
    }

    @Override
    public final ModuleDefinition definition() {
        return DEFINITION;
    }
}
