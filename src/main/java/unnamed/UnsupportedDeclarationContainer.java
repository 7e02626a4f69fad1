package unnamed;

import java.util.Collection;

public final class UnsupportedDeclarationContainer extends bh6 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final UnsupportedDeclarationContainer INSTANCE = new UnsupportedDeclarationContainer();

    @Override
    public jk9 I(int index) {
        return null;
    }

    @Override
    public gl6 J(int index) {
        return null;
    }

    @Override
    public Class n() {
        // The failure appears at the first lookup of a class or members, not when the container is
        // obtained.
        throw new qn6("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public Collection H(v28 name) {
        throw new qn6("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public Collection F() {
        throw new qn6("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public Collection L(v28 name) {
        throw new qn6("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public Collection G() {
        throw new qn6("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
