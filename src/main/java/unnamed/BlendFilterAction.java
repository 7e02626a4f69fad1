/*
 * Builds a draw step for a cache context. The step combines a shape whose radius is half the
 * cached width with a blend-mode color filter made from color. It is handed to the context through
 * a BrushConnectionTask that also carries block and enabled.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;

public final class BlendFilterAction
    implements SingleArgFunction {
    public NoArgFunction block;
    public boolean enabled;
    public long color;

    @Override
    public final Object invoke(Object o) {
        long color = this.color;
        NoArgFunction block = this.block;
        boolean enabled = this.enabled;
        // Only a DrawCacheContext argument is accepted; any other type fails with a
        // ClassCastException.
        DrawCacheContext scope = (DrawCacheContext) o;
        // Half of the cached width, taken from the upper 32 bits of the packed size.
        ShapeOutline outline = ClipDataFactoryKt.buildShape(scope, Float.intBitsToFloat((int) (scope.params.size() >> 32)) / (float) 2);
        int argb = ColorMath.toArgb(color);
        // The same blend code 5 is stored on filterValue below, so the platform filter and its
        // recorded mode match.
        BlendMode mode = ComposeUtils.toBlendMode(5);
        BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
        BlendModeColorFilterValue filterValue = new BlendModeColorFilterValue();
        filterValue.colorFilter = filter;
        filterValue.color = color;
        filterValue.blendMode = 5;
        // Publishes filterValue's fields before it is stored in the task.
        VarHandle.storeStoreFence();
        BrushConnectionTask task = new BrushConnectionTask(2);
        task.context = block;
        task.skipSmartGuide = enabled;
        task.brush = outline;
        task.onComplete = filterValue;
        // Publishes the task's fields before drawWith receives it.
        VarHandle.storeStoreFence();
        return scope.drawWith(task);
    }
}
