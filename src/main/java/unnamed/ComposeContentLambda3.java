/*
 * Content callback for composition whose stateIndex, fixed at construction, selects one of three
 * behaviours inside invoke. Cases 0 and the default emit a layout node: they remember a measure
 * policy built from CENTER and VERTICAL_TOP, set the measure policy, local map, hash key and
 * modifier on the node, then render the stored content. Cases 1 and 2 only pass the box scope, the
 * composer and masked flags through to content. In every case the third argument is an Integer of
 * change flags, and when composer.N returns false the body is replaced by a call to composer.Q.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda3 implements Function3 {
    /**
     * Must be assigned before invoke runs, since every case calls it without a null check; cases 0
     * and default call it with two arguments, cases 1 and 2 with three.
     */
    public ComposableLambda content;
    public final int stateIndex;

    public ComposeContentLambda3(int stateIndex) {
        this.stateIndex = stateIndex;
    }

    @Override
    public final Object invoke(Object receiver, Object scope, Object changed) {
        int stateIndex = this.stateIndex;
        int fallbackFlag = 2;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean restartableDefault = true;
        ComposableLambda content = this.content;
        switch (stateIndex) {
            case 0: {
                ew columnScope = (ew) receiver;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = ((Integer) changed).intValue();
                columnScope.getClass();
                // False only when the 16 bit is set and the 1 bit is clear: flags 16 gives false,
                // while 17 or 0 gives true.
                boolean restartable = (flags & 17) != 16;
                int groupKey = flags & 1;
                ga2 composer = (ga2) composeScope;
                // Everything inside this branch runs only when N(groupKey, restartable) returns
                // true; otherwise Q is the only call made.
                if (composer.N(groupKey, restartable)) {
                    a32 measurePolicy = SharedStateHolder3.rememberState(MiscUtils2.CENTER, MediaDecoderFactory.VERTICAL_TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentHashMap2 localMap = composer.l();
                    Modifier2 modifier = Modifiers.materialize(composer, companion);
                    ComposeNode.Companion.getClass();
                    FallbackLambda constructor = ComposeNodeKeys.Constructor;
                    composer.a0();
                    // S chooses between k with the shared constructor and k0; the setters below
                    // run on both paths.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetLocalMap, localMap);
                    CommonConstants commonConstants = ComposeNodeKeys.HashKey;
                    // The hash key is rewritten only when S is set or K() no longer equals the
                    // hash of T, so an unchanged hash skips the update.
                    if (composer.S || !CoroutineLauncher.isEqual(composer.K(), hashCode)) {
                        SqlStrings.updateGroupKey(hashCode, composer, hashCode, commonConstants);
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetModifier, modifier);
                    // Content is invoked after all four setters and before p(true), with a
                    // changed-flags value of 0.
                    content.invoke(composer, Integer.valueOf(0));
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                ContentScope boxScope = (ContentScope) receiver;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = ((Integer) changed).intValue();
                boxScope.getClass();
                // The 2 and 4 bits are filled in only when neither is present: 4 if f(boxScope) is
                // true, 2 otherwise, so flags 0 with f false becomes 2.
                if ((flags & 6) == 0) {
                    flags |= ((ga2) composeScope).f(boxScope) ? 4 : fallbackFlag;
                }
                // False only when masking with 19 leaves exactly 18; continuing the example, 2 &
                // 19 is 2, so restartable stays true and groupKey is 0.
                boolean restartable = (flags & 19) == 18 ? false : restartableDefault;
                int groupKey = flags & 1;
                ga2 composer = (ga2) composeScope;
                if (composer.N(groupKey, restartable)) {
                    // Only the bits in mask 14 (2, 4 and 8) reach content, so the 1 and 16 bits
                    // tested above are dropped.
                    content.invoke(boxScope, composer, Integer.valueOf(flags & 14));
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Behaves exactly like case 1.
            case 2: {
                ContentScope boxScope = (ContentScope) receiver;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = ((Integer) changed).intValue();
                boxScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ga2) composeScope).f(boxScope) ? 4 : fallbackFlag;
                }
                boolean restartable = (flags & 19) == 18 ? false : restartableDefault;
                int groupKey = flags & 1;
                ga2 composer = (ga2) composeScope;
                if (composer.N(groupKey, restartable)) {
                    content.invoke(boxScope, composer, Integer.valueOf(flags & 14));
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Same node emission as case 0, except that the materialized modifier is companion
            // passed through d.e with 1.0f and a.l with 16.0f instead of bare companion; any
            // stateIndex other than 0, 1 or 2 lands here.
            default: {
                ContentScope boxScope = (ContentScope) receiver;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = ((Integer) changed).intValue();
                boxScope.getClass();
                boolean restartable = (flags & 17) != 16;
                int groupKey = flags & 1;
                ga2 composer = (ga2) composeScope;
                if (composer.N(groupKey, restartable)) {
                    Modifier2 sized = androidx.compose.foundation.layout.d.e(companion, 1.0f);
                    SpacingKey spacingKey = SpacingValues.DEFAULT;
                    Modifier2 padded = androidx.compose.foundation.layout.a.l(sized, 16.0f);
                    a32 measurePolicy = SharedStateHolder3.rememberState(MiscUtils2.CENTER, MediaDecoderFactory.VERTICAL_TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentHashMap2 localMap = composer.l();
                    Modifier2 modifier = Modifiers.materialize(composer, padded);
                    ComposeNode.Companion.getClass();
                    FallbackLambda constructor = ComposeNodeKeys.Constructor;
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetLocalMap, localMap);
                    CommonConstants commonConstants = ComposeNodeKeys.HashKey;
                    if (composer.S || !CoroutineLauncher.isEqual(composer.K(), hashCode)) {
                        SqlStrings.updateGroupKey(hashCode, composer, hashCode, commonConstants);
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetModifier, modifier);
                    content.invoke(composer, Integer.valueOf(0));
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
