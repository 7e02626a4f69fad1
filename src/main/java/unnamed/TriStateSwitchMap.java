package unnamed;

import com.pg.oralb.oralbapp.ui.more.ContentRating;

/**
 * Ordinal-to-case table for switches on ContentRating: NONE is 1, YES is 2, NO is 3, and any other
 * ordinal is 0.
 */
public abstract class TriStateSwitchMap {
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$more$ContentRating;

    static {
        int[] mapping = new int[ContentRating.values().length];
        try {
            mapping[ContentRating.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentRating.YES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentRating.NO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$oralbapp$ui$more$ContentRating = mapping;
    }
}
