/*
 * Two fixed sets of allowed strings, one of link paths and one of host names, built once when the
 * class loads.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public abstract class AllowedLinks {

    public static final Set<String> allowedPaths = ArraysKt.toSet(new String[]{"/app/callback/email-not-verified", "/app/callback/email-verified"});

    public static final Set<String> allowedHosts = ArraysKt.toSet(new String[]{"applaunch-dev.app.example", "applaunch.app.example"});
}
