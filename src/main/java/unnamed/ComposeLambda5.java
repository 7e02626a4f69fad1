/*
 * A single Function2 class serves as the restart callback for six different composable calls, and
 * kind picks which one runs. Creators set kind in the constructor and fill the untyped Object
 * fields. invoke takes a composer and an Integer, casts the fields back to the types its case
 * expects, calls the matching composable, and returns Unit. Field names do not fix meaning: the
 * same field holds different types in different cases, and argument order does not follow field
 * order. The slots must therefore be filled exactly as the chosen case reads them.
 */
package unnamed;

import java.util.EnumMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda5 implements Function2 {
    /**
     * Chooses the branch of invoke: 0 to 4 each pick a named case, and any other value falls
     * through to the default answers branch.
     */
    public final int kind;
    /**
     * The Object fields here are generic slots. Each case casts them to its own types, so a slot
     * filled with the wrong type fails with ClassCastException only when invoke runs.
     */
    public Object state;
    public Object content;
    /**
     * Changed-bits for the called composable. Cases 0, 1, 3 and the default set bit 1 and pass the
     * result through updateChangedFlags. Cases 2 and 4 pass them unchanged as a separate last
     * argument.
     */
    public int flags;
    public Object changed;
    public Object changedLow;
    public Object onClick;
    public Object onDeviceClick;
    public Object onResetAccount;
    public Object onLoginClick;

    public ComposeLambda5(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is always cast to ComposeScope. p1 must be an Integer: its value is read and
        // discarded, so any other type throws ClassCastException before the composable is called.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                BrushConnectUiState brushConnectUiState = (BrushConnectUiState) this.state;
                Function0 function0 = (Function0) this.content;
                Function0 function02 = (Function0) this.changed;
                Function0 function03 = (Function0) this.changedLow;
                Function0 function04 = (Function0) this.onClick;
                Function0 function05 = (Function0) this.onDeviceClick;
                Modifier2 modifier2 = (Modifier2) this.onResetAccount;
                Function0 function06 = (Function0) this.onLoginClick;
                int i2 = this.flags;
                ((Integer) p1).intValue();
                // OR-ing with 1 sets the lowest bit before updateChangedFlags; for example, stored
                // flags of 6 are handed over as 7.
                DeviceStatusComposables.renderStatus(brushConnectUiState, function0, function02, function03, function04, function05, modifier2, function06, (ComposeScope) p0, BindingAdapterUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                BrushingSummaryUiState brushingSummaryUiState = (BrushingSummaryUiState) this.state;
                Function0 function07 = (Function0) this.content;
                ValueTransform valueTransform = (ValueTransform) this.changed;
                ValueTransform valueTransform2 = (ValueTransform) this.changedLow;
                ValueTransform valueTransform3 = (ValueTransform) this.onClick;
                ValueTransform valueTransform4 = (ValueTransform) this.onDeviceClick;
                ValueTransform valueTransform5 = (ValueTransform) this.onLoginClick;
                Modifier2 modifier3 = (Modifier2) this.onResetAccount;
                int i3 = this.flags;
                ((Integer) p1).intValue();
                InternalUtils.pagesRow(brushingSummaryUiState, function07, valueTransform, valueTransform2, valueTransform3, valueTransform4, valueTransform5, modifier3, (ComposeScope) p0, BindingAdapterUtil.updateChangedFlags(i3 | 1));
                return unit;
            case 2:
                List list = (List) this.state;
                ValueSupplier3 valueSupplier3 = (ValueSupplier3) this.content;
                ValueSupplier3 valueSupplier32 = (ValueSupplier3) this.changed;
                // In this case onResetAccount supplies the fourth argument, the Modifier2, ahead
                // of changedLow, the first ValueTransform.
                Modifier2 modifier4 = (Modifier2) this.onResetAccount;
                ValueTransform valueTransform6 = (ValueTransform) this.changedLow;
                ValueTransform valueTransform7 = (ValueTransform) this.onClick;
                ValueTransform valueTransform8 = (ValueTransform) this.onDeviceClick;
                Function3 function3 = (Function3) this.onLoginClick;
                int i4 = this.flags;
                ((Integer) p1).intValue();
                // Only the constant 1 goes through updateChangedFlags here; the stored flags
                // travel untouched as the final argument.
                AuthScreens.AuthContent(list, valueSupplier3, valueSupplier32, modifier4, valueTransform6, valueTransform7, valueTransform8, function3, (ComposeScope) p0, BindingAdapterUtil.updateChangedFlags(1), i4);
                return unit;
            case 3:
                EnumMap enumMap = (EnumMap) this.state;
                String str = (String) this.changed;
                String str2 = (String) this.changedLow;
                Long l = (Long) this.onClick;
                ActionCardBuilder actionCardBuilder = (ActionCardBuilder) this.onDeviceClick;
                // content is read after the other slots but is passed sixth, as the Function0
                // between the builder and the modifier.
                Function0 function08 = (Function0) this.content;
                Modifier2 modifier5 = (Modifier2) this.onResetAccount;
                ComposableLambda4 composableLambda4 = (ComposableLambda4) this.onLoginClick;
                int i6 = this.flags;
                ((Integer) p1).intValue();
                ThrowableUtils.ResultCardWithStatus(enumMap, str, str2, l, actionCardBuilder, function08, modifier5, composableLambda4, (ComposeScope) p0, BindingAdapterUtil.updateChangedFlags(i6 | 1));
                return unit;
            case 4:
                RenderMode renderMode = (RenderMode) this.state;
                PlatformState platformState = (PlatformState) this.content;
                AdviceResult adviceResult = (AdviceResult) this.changed;
                EnumMap enumMap2 = (EnumMap) this.changedLow;
                EnumMap enumMap3 = (EnumMap) this.onClick;
                EnumMap enumMap4 = (EnumMap) this.onDeviceClick;
                EnumMap enumMap5 = (EnumMap) this.onLoginClick;
                Modifier2 modifier6 = (Modifier2) this.onResetAccount;
                int i7 = this.flags;
                ((Integer) p1).intValue();
                // As in case 2, updateChangedFlags gets the constant 1 and the stored flags follow
                // as a separate last argument.
                WireCodecUtil.RenderModeContent(renderMode, platformState, adviceResult, enumMap2, enumMap3, enumMap4, enumMap5, modifier6, (ComposeScope) p0, BindingAdapterUtil.updateChangedFlags(1), i7);
                return unit;
            default:
                // Reached for every kind outside 0 to 4. Four Answer values and four
                // ValueTransform callbacks are passed in slot order, with onResetAccount last.
                Answer answer = (Answer) this.state;
                Answer answer2 = (Answer) this.content;
                Answer answer3 = (Answer) this.changed;
                Answer answer4 = (Answer) this.changedLow;
                ValueTransform valueTransform9 = (ValueTransform) this.onClick;
                ValueTransform valueTransform10 = (ValueTransform) this.onDeviceClick;
                ValueTransform valueTransform11 = (ValueTransform) this.onLoginClick;
                ValueTransform valueTransform12 = (ValueTransform) this.onResetAccount;
                int i9 = this.flags;
                ((Integer) p1).intValue();
                SpanFactory.AnswersContent(answer, answer2, answer3, answer4, valueTransform9, valueTransform10, valueTransform11, valueTransform12, (ComposeScope) p0, BindingAdapterUtil.updateChangedFlags(i9 | 1));
                return unit;
        }
    }
}
