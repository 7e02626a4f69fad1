/*
 * Packs many unrelated two-argument lambdas into one class, and the id given to the constructor
 * picks which body invoke runs. Most cases take a y92 scope and an Integer change mask. Some of
 * them pass v7c.P(1) to a content function, and the others test the mask through N and then either
 * draw UI or call Q. A few cases are plain functions: they return a byte array, join strings,
 * build an OtaInfo, or test whether a journey or challenge is present. Each branch with nothing to
 * return gives kotlin.Unit.INSTANCE, so invoke always has an Object result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ComposableSingletons$ChallengeDetailsScreenKt;
import com.pg.oralb.oralbapp.ui.challenges.ComposableSingletons$ChallengeRequirementsScreenKt;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambda6 implements Function2 {
    /**
     * Ids 0 to 28 select explicit cases, and any other value falls to the default branch.
     */
    public final int id;

    public ComposableLambda6(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object id1, Object id2) {
        int i = this.id;
        kotlin.Unit unit;
        // Starts true, so case 4 only has to clear it when both of its inputs are null.
        boolean z = true;
        // Base modifier shared by the cases that build a modifier chain, which are 15, 17 and 18.
        fr7 modifier = fr7.a;
        Long l;
        byte[] bytes;
        String str;
        eo2 element;
        switch (i) {
            case 0: {
                // The Integer argument is only null-checked through getClass; the callee receives
                // v7c.P(1), not the value that was passed in.
                y92 scope = (y92) id1;
                ((Integer) id2).getClass();
                ScreenComposables.Content(scope, v7c.P(1));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 1: {
                y92 scope = (y92) id1;
                ((Integer) id2).getClass();
                gfd.u(scope, v7c.P(1));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 2: {
                y92 scope = (y92) id1;
                ((Integer) id2).getClass();
                gfd.t(scope, v7c.P(1));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            // getClass throws NullPointerException on a null argument, so both values are
            // null-checked; the byte array is then returned unchanged.
            case 3:
                bytes = (byte[]) id1;
                l = (Long) id2;
                bytes.getClass();
                l.getClass();
                return bytes;
            case 4: {
                Journey journey = (Journey) id1;
                Challenge challenge = (Challenge) id2;
                // Gives true when at least one argument is non-null. A journey with a null
                // challenge gives true, and two nulls give false.
                if (journey == null && challenge == null) {
                    z = false;
                }
                return z;
            }
            case 5: {
                y92 scope = (y92) id1;
                ((Integer) id2).getClass();
                ChargerScreens.PlaceholderContent(scope, v7c.P(1));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 6: {
                y92 scope = (y92) id1;
                ((Integer) id2).getClass();
                MiscUtils.ShowTerms(scope, v7c.P(1));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 7: {
                y92 scope = (y92) id1;
                ((Integer) id2).getClass();
                gfd.j(scope, v7c.P(1));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 8:
                str = (String) id1;
                element = (eo2) id2;
                str.getClass();
                element.getClass();
                // Folds elements into a comma-separated string. An empty accumulator takes the
                // element's text alone, and otherwise ", " and the element are appended. Starting
                // from "" with elements A and then B, the result is "A" and then "A, B".
                if (str.length() == 0) {
                    str = element.toString();
                } else {
                    StringBuilder append = new StringBuilder(str).append(", ").append(element);
                    str = append.toString();
                }
                return str;
            case 9: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                // N receives the mask's low bit and whether the two low bits differ from 2: a mask
                // of 2 gives false for the second value, and 0, 1 or 3 give true. This case draws
                // nothing; Q is called only when N returns false.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 10: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                // Same N test as case 9, but a true result draws a titled message from two string
                // resources.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    MessageComposables.TitledMessage(R.string.title_activity_main3, R.string.title_activity_main19, null, 0L, 0, composer, 54, 28);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 11:
                // Cases 11, 13 and 14 pass both raw arguments to a generated singleton function
                // and return its result unchanged.
                return ComposableSingletons$ChallengeDetailsScreenKt.ShowTintedIcon((y92) id1, (Integer) id2);
            case 12: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                // Same as case 9: nothing is drawn, and Q runs only when N returns false.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 13:
                return ComposableSingletons$ChallengeRequirementsScreenKt.ShowHowItWorks((y92) id1, (Integer) id2);
            case 14:
                return ComposableSingletons$ChallengeRequirementsScreenKt.ShowEmailOptIn((y92) id1, (Integer) id2);
            case 15: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    String text = a.b(2132017783);
                    rtb style = AppTypography.labelStyle;
                    long color = AppColors.labelColor;
                    // Remembered semantics block, created once per composition
                    Object semantics = composer.K();
                    // A new SemanticsLambda(18) is built and passed to h0 only when K returns the
                    // x92.a marker; any other value from K is used directly as the semantics
                    // function.
                    if (semantics == x92.a) {
                        semantics = new SemanticsLambda(18);
                        composer.h0(semantics);
                    }
                    // Draws the text with the label style and label colour, on the base modifier
                    // wrapped with the semantics function.
                    ssb.b(text, ula.b(modifier, false, (Function1) semantics), color, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130040);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 16: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ChargerScreens.PlaceholderContent(composer, 0);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 17: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ValueAdapter.showPreviewTitle(androidx.compose.foundation.layout.a.l(modifier, 16.0f), composer, 6);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 18: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Builds a layout node step by step. The calls run in this order: a0; then k
                    // with the factory when S is true, or k0 when it is false; then the measure
                    // policy, local map, hash and materialized modifier are set. The progress
                    // indicator is emitted inside the node, and p(true) comes last.
                    ir7 fillModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0f);
                    ii7 measurePolicy = uz0.c(ev9.b, false);
                    // Long.hashCode folds T into an int by XOR-ing its high and low 32 bits.
                    int hashCode = Long.hashCode(composer.T);
                    z69 localMap = composer.l();
                    ir7 materialized = bc1.N(composer, fillModifier);
                    v92.Q3.getClass();
                    ik4 factory = u92.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    s65.k(composer, u92.f, measurePolicy);
                    s65.k(composer, u92.e, localMap);
                    bu setHash = u92.g;
                    // The hash goes through do2.v only when S is true or K differs from the boxed
                    // hash, so an unchanged hash on a later pass is not written again.
                    if (composer.S || !Intrinsics.areEqual(composer.K(), Integer.valueOf(hashCode))) {
                        do2.v(hashCode, composer, hashCode, setHash);
                    }
                    s65.k(composer, u92.d, materialized);
                    DecimalFormatter.ProgressIndicator(androidx.compose.foundation.layout.b.a.a(modifier, ev9.f), composer, 0, 0);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 19: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    BrushingTipsScreen.Content(null, composer, 0);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 20: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ComposeUtils4.SectionTitle(null, composer, 0);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 21: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Cases 21 to 23 differ only in the literal label passed to ssb.b; all other
                    // arguments are identical.
                    ssb.b("Copy link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 22: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ssb.b("Client ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 23: {
                ga2 composer = (ga2) ((y92) id1);
                int changed = ((Integer) id2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ssb.b("Login Callback URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 24: {
                // Returns the Boolean argument; a null first argument throws NullPointerException
                // on unboxing.
                boolean value = (Boolean) id1;
                element = (eo2) id2;
                return value;
            }
            case 25:
                return ((go2) id1).T((eo2) id2);
            case 26: {
                FirmwareFlashStatus status = (FirmwareFlashStatus) id1;
                Integer count = (Integer) id2;
                // Null-checking both values through getClass means a null status or count throws
                // before OtaInfo is constructed.
                status.getClass();
                count.getClass();
                return new OtaInfo(status, count);
            }
            case 27: {
                y92 scope = (y92) id1;
                ((Integer) id2).getClass();
                DiffCallbackBase.Content(scope, v7c.P(1));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 28: {
                y92 scope = (y92) id1;
                ((Integer) id2).getClass();
                KeyHolder.Content(scope, v7c.P(1));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            default: {
                rqa node = (rqa) id1;
                // Returns true when the second argument is Boolean.TRUE, without calling gfd.R.
                // Otherwise it returns gfd.R for the node, and a null second argument counts as
                // not TRUE.
                return Intrinsics.areEqual((Boolean) id2, Boolean.TRUE) || gfd.R(node);
            }
        }
    }
}
