/*
 * Holds a shared static map next to a per-instance key and Android context.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ApiRegistry
{
    public static final HashMap INSTANCES;
    public String key;
    public Context context;
    
    static {
        INSTANCES = new HashMap();
    }
}
