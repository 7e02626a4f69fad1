/*
 * Compose surface helpers. surface and border resolve their arguments, then run the content inside
 * a remembered composable lambda, with the content color and a LocalSpacing value provided to the
 * composition. backgroundModifier chains shadow, border, the colored shape layer and clipping for
 * one shape. resolveColor tints the scheme's surface color by elevation. LocalSpacing is the
 * shared composition local that both entry points obtain from the composer and provide again, so
 * nested surfaces see the enclosing value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;

public abstract class ComposeSurfaces {
    /**
     * Composition local holding a FloatValueHelper, with its default supplied by the
     * FactoryInvoker passed to createHolder.
     */
    public static final ResultWrapperSource LocalSpacing = InternalUtils.createHolder(new FactoryInvoker(10));

    /**
     * Each set bit in defaults replaces the matching argument with its default: 1 modifier, 2
     * shape, 4 color from the scheme, 8 content color derived from color, 0x20 zero shadow
     * elevation, 0x40 no border. Bit 0x10 is not checked, and changed is not read.
     */
    public static final void surface(Modifier2 modifier, rsa shape, long color, long contentColor, float shadowElevation, BorderStyle border, ComposableLambda4 content, ComposeScope composeScope, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            modifier = ModifierCompanion.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            shape = ComposeUtils.DEFAULT_SHAPE;
        }
        if ((defaults & 4) != 0) {
            LocalValueKey colorSchemeKey = p22.a;
            color = ((m22) ((ga2) composeScope).j(colorSchemeKey)).p;
        }
        // Content color is derived after color is resolved, so a defaulted color also feeds the
        // derived content color.
        long resolvedContentColor = (defaults & 8) != 0 ? p22.b(color, composeScope) : contentColor;
        float resolvedShadowElevation = (defaults & 0x20) != 0 ? 0.0F : shadowElevation;
        BorderStyle resolvedBorder = (defaults & 0x40) != 0 ? null : border;
        k10[] providedValues = new k10[2];
        ga2 composer = (ga2) composeScope;
        ResultWrapperSource localSpacing = LocalSpacing;
        // The LocalSpacing entry obtained from the composer, plus 0.0F, is both stored and
        // provided again, so the value passed down equals the one obtained.
        float elevation = ((FloatValueHelper) composer.j(localSpacing)).value + 0.0F;
        providedValues[0] = ContentColorLocal.INSTANCE.provides(ShapeUtils.of(resolvedContentColor));
        providedValues[1] = localSpacing.provides(FloatValueHelper.of(elevation));
        SurfaceContent surfaceContent = new SurfaceContent();
        surfaceContent.modifier = modifier;
        surfaceContent.shape = shape;
        surfaceContent.color = color;
        surfaceContent.elevation = elevation;
        surfaceContent.border = resolvedBorder;
        surfaceContent.shadowElevation = resolvedShadowElevation;
        surfaceContent.content = content;
        VarHandle.storeStoreFence();
        InternalUtils.provideStates(providedValues, ComposableLambda3.rememberComposableLambda(421772006, surfaceContent, composer), composer, 56);
    }

    /**
     * Clickable variant with no default handling. It provides content color and LocalSpacing the
     * same way as surface, and also stores an interaction source, the enabled flag and the click
     * handler for the content lambda.
     */
    public static final void border(Function0 onClick, Modifier2 modifier, boolean enabled, rsa shape, long color, long contentColor, float shadowElevation, BorderStyle border, q08 interactionSource, ComposableLambda4 content, ComposeScope composeScope, int changed) {
        if (interactionSource == null) {
            ga2 composer = (ga2) composeScope;
            composer.W(-1701037204);
            Object remembered = composer.K();
            // A new source from AppUtils4.create() is made only when the composer returns
            // Composer2.EMPTY, and it is passed to composer.h0, so later passes get the same
            // object instead of a fresh one each time.
            if (remembered == Composer2.EMPTY) {
                remembered = AppUtils4.create();
                composer.h0(remembered);
            }
            q08 created = (q08) remembered;
            composer.p(false);
            interactionSource = created;
        } else {
            ga2 composer = (ga2) composeScope;
            composer.W(2023337163);
            composer.p(false);
        }
        k10[] providedValues = new k10[2];
        ga2 composer = (ga2) composeScope;
        ResultWrapperSource localSpacing = LocalSpacing;
        float elevation = ((FloatValueHelper) composer.j(localSpacing)).value + 0.0F;
        providedValues[0] = ContentColorLocal.INSTANCE.provides(ShapeUtils.of(contentColor));
        providedValues[1] = localSpacing.provides(FloatValueHelper.of(elevation));
        ClickableSurfaceContent surfaceContent = new ClickableSurfaceContent();
        surfaceContent.modifier = modifier;
        surfaceContent.shape = shape;
        surfaceContent.color = color;
        surfaceContent.elevation = elevation;
        surfaceContent.border = border;
        surfaceContent.interactionSource = interactionSource;
        surfaceContent.enabled = enabled;
        surfaceContent.onClick = onClick;
        surfaceContent.shadowElevation = shadowElevation;
        surfaceContent.content = content;
        VarHandle.storeStoreFence();
        InternalUtils.provideStates(providedValues, ComposableLambda3.rememberComposableLambda(849208527, surfaceContent, composer), composer, 56);
    }

    /**
     * Chains modifiers in this order: a shadow layer only when shadowElevation is positive, a
     * border only when one is given, then the color-and-shape call, then clipping to shape. A zero
     * or negative elevation or a null border adds the empty modifier.
     */
    public static final Modifier2 backgroundModifier(Modifier2 modifier, rsa shape, long color, BorderStyle border, float shadowElevation) {
        Modifier2 empty = ModifierCompanion.INSTANCE;
        return AppUtils4.clipToShape(androidx.compose.foundation.a.b(modifier.then(shadowElevation > 0.0F
                ? androidx.compose.ui.graphics.a.b(0.0F, 0.0F, 0.0F, shadowElevation, shape, 124895) : empty)
                .then(border != null ? BorderModifiers.border(empty, border.width, border.brush, shape) : empty), color, shape), shape);
    }

    // Tints the surface color by elevation when the color is the surface color and tonal tinting is on.
    public static final long resolveColor(long color, float elevation, ga2 composer) {
        m22 colorScheme = (m22) composer.j(p22.a);
        boolean tonalEnabled = (Boolean) composer.j(p22.b);
        long surfaceColor = colorScheme.p;
        int unset = ShapeUtils.UNSET;
        if (LongValues.equal(color, surfaceColor) && tonalEnabled) {
            // Zero elevation returns the surface color untouched and skips the blend; any other
            // color, or tinting turned off, is returned as passed.
            if (FloatValueHelper.isEqual(elevation, 0.0F)) {
                return surfaceColor;
            }
            // Tint alpha is (4.5·ln(elevation+1) + 2)/100. For elevation 1 this is (4.5·0.693 +
            // 2)/100 ≈ 0.051, so scheme color t at about 5% alpha is blended with the surface
            // color.
            color = MathUtils2.blend(ShapeUtils.withAlpha(((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F, colorScheme.t), surfaceColor);
        }
        return color;
    }
}
