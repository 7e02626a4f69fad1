/*
 * Provider whose kind selects what it builds from the Context supplied by contextSource, which
 * must be set before get. Kind 0 yields the package name; any other kind yields a new uha for the
 * fixed events name, using the integer uha.d.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class ContextProvider implements do9 {
    public do9 contextSource;
    public final int kind;

    public ContextProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        String res = null;
        switch (kind) {
            case 0:
                String packageName = ((Context) contextSource.get()).getPackageName();
                // A null package name goes to hf8.l with an error message, and res stays null for
                // the return if that call comes back.
                if (packageName != null) {
                    res = packageName;
                } else {
                    hf8.l("Cannot return null from a non-@Nullable @Provides method");
                }
                return res;
            default:
                do9 valueProvider = contextSource;
                Object obj = valueProvider.get();
                int integer = Integer.valueOf(uha.d);
                uha uhaVar = new uha(
                        (Context) obj,
                        "com.google.android.datatransport.events",
                        null,
                        integer
                );
                // The same integer is also stored in a and b is cleared, both before the fence
                // publishes the object.
                uhaVar.b = false;
                uhaVar.a = integer;
                VarHandle.storeStoreFence();
                return uhaVar;
        }
    }
}
