/*
 * Runs one of two composable bodies, chosen by variant, over state captured in public fields.
 * Variant 0 builds content from argument, stateC and stateD. It passes that content, stateB, a
 * cached ValueHolder and a cached LambdaHolder wrapping stateA to MiscUtils.ShowContent. Any other
 * variant reads current values from the ChangeTrackers in stateA and stateB. It renders the
 * expanded or compact IntHexFormatter layout, depending on CountryCodes.isExpandedLayout. The
 * fields mean different things in each variant, so they must hold the types that variant casts to
 * before invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {

    public final int variant;
    /**
     * In variant 0 this sets the locked flag when no argument survives; in the other variant it is
     * passed straight to the layout.
     */
    public boolean hasDefault;
    /**
     * In variant 0, argument is used only when this is true; when it is false, null is passed on
     * in its place.
     */
    public boolean keepNull;
    public Action argument;
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;

    public ComposableLambda2(int kind) {
        this.variant = kind;
    }

    @Override
    public Object invoke(Object scope, Object changed) {
        switch (variant) {
            case 0: {
                int dirty = (int) changed;
                ComposerImpl composer = (ComposerImpl) (ComposeScope2) scope;
                // The second argument is false only when the low two bits of changed equal 2. For
                // example 2 gives false, while 0, 1 and 3 give true.
                if (composer.N(dirty & 1, (dirty & 3) != 2)) {
                    Action resolvedArg = keepNull ? argument : null;
                    // locked requires hasDefault and a null resolved argument. For example
                    // hasDefault true with keepNull false yields locked whatever argument holds.
                    boolean locked = hasDefault && resolvedArg == null;

                    ComposableCaptures captures = new ComposableCaptures(1);
                    captures.argument = resolvedArg;
                    captures.stateC = (String) stateC;
                    captures.stateD = (String) stateD;
                    // Orders the three stores into captures before the object is passed to
                    // rememberComposableLambda.
                    VarHandle.storeStoreFence();

                    ComposableLambda contentBlock =
                            ComposableLambdaFactory.rememberComposableLambda(73338172, captures, composer);

                    // f is given null here, so a new ValueHolder(29) is built only when that call
                    // returns true or K() returns the EMPTY sentinel.
                    boolean holderChanged = composer.f(null);
                    Object holderValue = composer.K();
                    if (holderChanged || holderValue == ComposeConstants.EMPTY) {
                        holderValue = new ValueHolder(29);
                        VarHandle.storeStoreFence();
                        composer.h0(holderValue);
                    }
                    Action peaState = (Action) holderValue;

                    // A new LambdaHolder wrapping stateA is built when f returns true for stateA
                    // or K() returns EMPTY; stateA must be an Action for the cast inside.
                    boolean actionChanged = composer.f(stateA);
                    Object actionValue = composer.K();
                    if (actionChanged || actionValue == ComposeConstants.EMPTY) {
                        LambdaHolder holder = new LambdaHolder(5);
                        actionValue = holder;
                        holder.action = (Action) stateA;
                        VarHandle.storeStoreFence();
                        composer.h0(actionValue);
                    }
                    Action action = (Action) actionValue;

                    // stateB must be a ComposableContent here. The cached ValueHolder and
                    // LambdaHolder are passed as the tenth and eleventh arguments, and locked as
                    // the thirteenth.
                    MiscUtils.ShowContent(
                            null,
                            null,
                            false,
                            (ComposableContent) stateB,
                            null,
                            null,
                            contentBlock,
                            null,
                            false,
                            peaState,
                            action,
                            null,
                            locked,
                            true,
                            false,
                            composer,
                            12582912,
                            24576,
                            102775
                    );
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flags = (int) changed;
                ComposerImpl composer = (ComposerImpl) (ComposeScope2) scope;
                if (composer.N(flags & 1, (flags & 3) != 2)) {
                    // The check runs on every pass, so the layout can switch between calls. Both
                    // branches get identical arguments, with stateA's value cast to String and
                    // stateB's to Boolean.
                    if (CountryCodes.isExpandedLayout(composer)) {
                        composer.W(-1990397890);
                        IntHexFormatter.expandedContent(
                                (String) ((ChangeTracker) stateA).getValue(),
                                hasDefault,
                                keepNull,
                                (Boolean) ((ChangeTracker) stateB).getValue(),
                                argument,
                                (Modifier2) stateC,
                                (ComposableLambda) stateD,
                                composer,
                                0
                        );
                        composer.p(false);
                    } else {
                        composer.W(-1990004996);
                        IntHexFormatter.compactContent(
                                (String) ((ChangeTracker) stateA).getValue(),
                                hasDefault,
                                keepNull,
                                (Boolean) ((ChangeTracker) stateB).getValue(),
                                argument,
                                (Modifier2) stateC,
                                (ComposableLambda) stateD,
                                composer,
                                0
                        );
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
