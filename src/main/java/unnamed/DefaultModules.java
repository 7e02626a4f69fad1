package unnamed;

import java.util.List;

public abstract class DefaultModules {

    public static final List MODULES;

    static {
        // Forces ItemsRegistry to initialize before MODULES is built.
        ItemsRegistry.INSTANCE.getClass();
        fk8.R(new bo8(22));
        MODULES = fk8.R(new ItemFactory());
    }

}
