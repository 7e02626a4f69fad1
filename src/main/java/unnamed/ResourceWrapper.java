/*
 * Passes a two-argument Kotlin function to ClientHolder2 and adds no behavior of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ResourceWrapper extends ClientHolder2
{
    public ResourceWrapper(final Function2 source) {
        super(source);
    }
}
