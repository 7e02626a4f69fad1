/*
 * Draws text content in one of two variants, variant 0 or any other value, from text, label,
 * duration and styles fields set after construction. Each drawing pass builds a summary string
 * with UiUtils2.formatTimeSummary, caches it in a composer slot, wraps it in an ActionFunction
 * applied through SelectableModifier.withProperties, and renders a MapTextLambda through
 * calculateMaxWidth.render. The variants differ only in the ActionFunction and MapTextLambda kinds
 * (7 and 1 against 6 and 0) and in the key passed to ComposableLambdaFactory.create.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.foundation.layout.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.VarHandle;
import java.util.EnumMap;

public final class ComposableTextBannerLambda implements Function2 {
    public final int variant;
    public String text;
    public String label;
    public Long duration;
    public EnumMap styles;

    public ComposableTextBannerLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ServiceFactory serviceFactory = ComposerHolder.EMPTY;
        // Empty string used in place of a null text or label when building the summary.
        String str = "";
        if (i != 0) {
            String str3 = this.text;
            String str4 = this.label;
            Long l = this.duration;
            EnumMap enumMap = this.styles;
            ComposeScope composeScope = (ComposeScope) obj;
            int intValue = ((Integer) obj2).intValue();
            // z is false only when the low two bits of flags are 2; N gets bit 0 of flags with z,
            // and a false result calls Q() instead of drawing.
            boolean z = (intValue & 3) != 2;
            ga2 composer2 = (ga2) composeScope;
            if (composer2.N(intValue & 1, z)) {
                Context context = (Context) composer2.j(AndroidCompositionLocals_androidKt.b);
                // The | operator calls f on all three inputs every time; the summary is recomputed
                // if any returns true or the slot holds EMPTY.
                boolean changed = composer2.f(str3) | composer2.f(str4) | composer2.f(l);
                obj = composer2.K();
                if (changed || obj == serviceFactory) {
                    // Nulls become "" and a null duration 0; for example text null, label "x" and
                    // duration 90000L give formatTimeSummary(context, "", "x", 90000).
                    obj = UiUtils2.formatTimeSummary(context, str3 == null ? str : str3, str4 == null ? str : str4, l != null ? l.longValue() : 0);
                    composer2.h0(obj);
                }
                String str2 = (String) obj;
                Modifier2 a2 = d.d(modifierCompanion, 1.0f);
                boolean textChanged = composer2.f(str2);
                obj = composer2.K();
                if (textChanged || obj == serviceFactory) {
                    // Rebuilt only when the summary string changes or nothing is cached; the fence
                    // makes the text write visible before h0 stores the object.
                    ActionFunction actionFunction = new ActionFunction(7);
                    actionFunction.text = str2;
                    obj = actionFunction;
                    VarHandle.storeStoreFence();
                    composer2.h0(obj);
                }
                a2 = SelectableModifier.withProperties(a2, (ValueTransform) obj);
                // Built on every pass from the raw fields, so a null text, label or duration
                // reaches the content unchanged, unlike in the summary.
                MapTextLambda mapTextLambda = new MapTextLambda(1);
                mapTextLambda.levelMap = enumMap;
                mapTextLambda.title = str3;
                mapTextLambda.subtitle = str4;
                mapTextLambda.timestamp = l;
                VarHandle.storeStoreFence();
                calculateMaxWidth.render(a2, ((Object) null), ComposableLambdaFactory.create(1840437069, (Object) mapTextLambda, composer2), composer2, 3072, 6);
                return unit;
            }
            composer2.Q();
            return unit;
        } else {
            String str3 = this.text;
            String str4 = this.label;
            Long l = this.duration;
            EnumMap enumMap = this.styles;
            ComposeScope composeScope3 = (ComposeScope) obj;
            int intValue2 = ((Integer) obj2).intValue();
            boolean z2 = true;
            if ((intValue2 & 3) == 2) {
                z2 = false;
            }
            ga2 composer3 = (ga2) composeScope3;
            if (composer3.N(1 & intValue2, z2)) {
                Context context = (Context) composer3.j(AndroidCompositionLocals_androidKt.b);
                boolean changed = composer3.f(str3) | composer3.f(str4) | composer3.f(l);
                obj = composer3.K();
                if (changed || obj == serviceFactory) {
                    // Same null handling as the other variant; a null label leaves str as the
                    // empty string.
                    String str5 = str3 == null ? "" : str3;
                    if (str4 != null) {
                        str = str4;
                    }
                    obj = UiUtils2.formatTimeSummary(context, str5, str, l != null ? l.longValue() : 0);
                    composer3.h0(obj);
                }
                String str2 = (String) obj;
                Modifier2 a2 = d.d(modifierCompanion, 1.0f);
                boolean textChanged = composer3.f(str2);
                obj = composer3.K();
                if (textChanged || obj == serviceFactory) {
                    // Variant 0 uses ActionFunction kind 6 and later MapTextLambda kind 0; the
                    // remaining steps mirror the other branch.
                    ActionFunction actionFunction2 = new ActionFunction(6);
                    actionFunction2.text = str2;
                    obj = actionFunction2;
                    VarHandle.storeStoreFence();
                    composer3.h0(obj);
                }
                a2 = SelectableModifier.withProperties(a2, (ValueTransform) obj);
                MapTextLambda mapTextLambda2 = new MapTextLambda(0);
                mapTextLambda2.levelMap = enumMap;
                mapTextLambda2.title = str3;
                mapTextLambda2.subtitle = str4;
                mapTextLambda2.timestamp = l;
                VarHandle.storeStoreFence();
                calculateMaxWidth.render(a2, ((Object) null), ComposableLambdaFactory.create(-876932313, (Object) mapTextLambda2, composer3), composer3, 3072, 6);
            } else {
                composer3.Q();
            }
        }
        return unit;
    }
}
