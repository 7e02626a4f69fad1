package unnamed;

import java.util.Set;

public abstract class AllowedLinks {

    /**
     * Exact path strings; a Set lookup matches only whole, identical values.
     */
    public static final Set CALLBACK_PATHS = ArrayUtil.toSet(new String[]{"/app/callback/email-not-verified", "/app/callback/email-verified"});

    public static final Set HOSTS = ArrayUtil.toSet(new String[]{"applaunch-dev.app.example", "applaunch.app.example"});
}
