/*
 * Base for a keyed float whose subclasses define combine. animation may be null, in which case
 * lookups fall back to stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class FloatInterpolator {
    public final Function2 animation;

    public FloatInterpolator(Function2 animation) {
        this.animation = animation;
    }

    public abstract float combine(float value, xo6 from, xo6 to);
}
