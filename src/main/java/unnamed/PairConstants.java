/*
 * Builds nine Loader pairs of function objects once, at class initialization, and exposes them as
 * constants. Each pair comes from createPair. The first pair puts SwitchFunction(5) first and
 * MultiFunction(8) second. The other eight put MultiFunction with arguments 0 to 7 first and
 * SwitchFunction with arguments 6 to 13 second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.lang.invoke.VarHandle;

public abstract class PairConstants {
    public static final Loader pairOne;
    public static final Loader pairTwo;
    public static final Loader pairThree;
    public static final Loader pairFour;
    public static final Loader pairFive;
    public static final Loader pairSix;
    public static final Loader pairSeven;
    public static final Loader pairEight;
    public static final Loader pairNine;
    static {
        SwitchFunction sFunc1 = new SwitchFunction(5);
        MultiFunction mFunc1 = new MultiFunction(8);
        // Unlike the other eight pairs, this one has the SwitchFunction in the first slot.
        pairOne = createPair(sFunc1, mFunc1);

        MultiFunction mFunc2 = new MultiFunction(0);
        SwitchFunction sFunc2 = new SwitchFunction(6);
        pairTwo = createPair(mFunc2,sFunc2);

        MultiFunction mFunc3 = new MultiFunction(1);
        SwitchFunction sFunc3 = new SwitchFunction(7);
        pairThree = createPair(mFunc3,sFunc3);

        MultiFunction mFunc4 = new MultiFunction(2);
        SwitchFunction sFunc4 = new SwitchFunction(8);
        pairFour = createPair(mFunc4,sFunc4);

        MultiFunction mFunc5 = new MultiFunction(3);
        SwitchFunction sFunc5 = new SwitchFunction(9);
        pairFive = createPair(mFunc5,sFunc5);

        MultiFunction mFunc6 = new MultiFunction(4);
        SwitchFunction sFunc6 = new SwitchFunction(10);
        pairSix = createPair(mFunc6,sFunc6);

        MultiFunction mFunc7 = new MultiFunction(5);
        SwitchFunction sFunc7 = new SwitchFunction(11);
        pairSeven = createPair(mFunc7,sFunc7);

        MultiFunction mFunc8 = new MultiFunction(6);
        SwitchFunction sFunc8 = new SwitchFunction(12);
        pairEight = createPair(mFunc8,sFunc8);

        MultiFunction mFunc9 = new MultiFunction(7);
        SwitchFunction sFunc9 = new SwitchFunction(13);
        pairNine = createPair(mFunc9,sFunc9);
    }

    public static final Loader createPair(Function1 first, Function1 second) {
        Loader tuple = new Loader();
        tuple.first = first;
        tuple.second = second;
        // The fence orders both field stores before the Loader reference is returned and shared
        // through the static fields.
        VarHandle.storeStoreFence();
        return tuple;
    }
}
