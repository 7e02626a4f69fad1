/*
 * Maps each OBChatBubbleTailPosition ordinal to a case number for switches over tail position:
 * START 1, END 2, CENTER 3, CENTER_START 4, CENTER_END 5. Any ordinal not listed keeps 0.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.components.OBChatBubbleTailPosition;

public abstract class AlignmentOrdinalMap {
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$components$OBChatBubbleTailPosition;

    static {
        int[] ordinals = new int[OBChatBubbleTailPosition.values().length];
        // Each write is guarded on its own, so a constant absent at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            ordinals[OBChatBubbleTailPosition.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OBChatBubbleTailPosition.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OBChatBubbleTailPosition.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OBChatBubbleTailPosition.CENTER_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OBChatBubbleTailPosition.CENTER_END.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$oralbapp$ui$components$OBChatBubbleTailPosition = ordinals;
    }
}
