/*
 * Supplies two composable bodies for a brush detail screen, chosen by kind. Any non-zero kind
 * builds a kind-0 instance carrying the same fragment, UI state and items, wraps it with
 * rememberLambda and passes it to SharedHelpers.setContent. Kind 0 then reads the view model's
 * brush image, active modes and pressure setting, remembers two callbacks bound to the fragment,
 * and calls BrushDetailScreen.content. The fragment, uiState and items fields must be set before
 * invoke runs, because both branches read them.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class BrushDetailContent implements Function2 {
    public List items;
    public DevicesBrushDetailFragment fragment;
    public BrushDetailUiState uiState;
    public final int kind;

    public BrushDetailContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object flags) {
        switch (this.kind) {
            case 0: {
                DevicesBrushDetailFragment fragment = this.fragment;
                BrushDetailUiState uiState = this.uiState;
                List items = this.items;
                ComposeScope composeScope = (ComposeScope) scope;
                int changed = ((Integer) flags).intValue();
                PropertyDescriptor[] propertyDescriptorArr = DevicesBrushDetailFragment.bindingProperty;
                // The low two bits of changed feed composer.N: changed = 2 gives shouldRun false,
                // while 0 or 1 gives true. When N returns false, the body is skipped through Q.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) composeScope;
                if (composer.N(forced, shouldRun)) {
                    HandleImages handleImages = fragment.getViewModel().handleImages;
                    Integer brushDisplayImageRes = handleImages != null ? handleImages.brushDisplayImageRes : null;
                    ArrayList activeModes = fragment.getViewModel().settings.activeModes();
                    CategoryState categoryState = (CategoryState) fragment.getViewModel().settings.categoryStates.get(ScreenTitle.PRESSURE);
                    BrushSettingType brushSettingType = categoryState != null ? categoryState.setting : null;
                    // Falls back to PRESSURE_DEFAULT when the pressure category has no entry or
                    // its setting is null, so content always receives a non-null brushId.
                    if (brushSettingType == null) {
                        brushSettingType = BrushSettingType.PRESSURE_DEFAULT;
                    }
                    BrushSettingType brushId = brushSettingType;
                    // A new callback is built only when composer.h(fragment) returns true or K
                    // returns the EMPTY sentinel. Otherwise the instance remembered in the
                    // composer is reused, so the lambda stays the same object across
                    // recompositions.
                    boolean doNavigateBack = composer.h(fragment);
                    Object rememberedValue = composer.K();
                    ServiceFactory composer$Container = ComposerHolder.EMPTY;
                    if (doNavigateBack || rememberedValue == composer$Container) {
                        BrushDetailAction function = new BrushDetailAction(2);
                        rememberedValue = function;
                        function.target = fragment;
                        // The fence publishes the target field before h0 stores the lambda.
                        VarHandle.storeStoreFence();
                        composer.h0(rememberedValue);
                    }
                    Function2 onBrushScreenTapped = (Function2) rememberedValue;
                    // Same remember pattern for the color cell handler, again keyed on the
                    // fragment.
                    boolean doUpdateCurrentIndex = composer.h(fragment);
                    Object rememberedValue2 = composer.K();
                    if (doUpdateCurrentIndex || rememberedValue2 == composer$Container) {
                        BrushDetailHandler function1Var = new BrushDetailHandler(1);
                        rememberedValue2 = function1Var;
                        function1Var.target = fragment;
                        VarHandle.storeStoreFence();
                        composer.h0(rememberedValue2);
                    }
                    ValueTransform onColorCellSelected = (ValueTransform) rememberedValue2;
                    BrushDetailScreen.content(brushDisplayImageRes, uiState, items, activeModes, brushId, null, onBrushScreenTapped, onColorCellSelected, composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                DevicesBrushDetailFragment fragment = this.fragment;
                BrushDetailUiState uiState = this.uiState;
                List items = this.items;
                ComposeScope composeScope = (ComposeScope) scope;
                int changed = ((Integer) flags).intValue();
                PropertyDescriptor[] propertyDescriptorArr = DevicesBrushDetailFragment.bindingProperty;
                boolean shouldRun = (changed & 3) != 2;
                int forced = 1 & changed;
                ComposerImpl composer = (ComposerImpl) composeScope;
                if (composer.N(forced, shouldRun)) {
                    // A fresh kind-0 instance captures the current fragment, state and items each
                    // time this branch runs.
                    BrushDetailContent brushDetailContent = new BrushDetailContent(0);
                    brushDetailContent.fragment = fragment;
                    brushDetailContent.uiState = uiState;
                    brushDetailContent.items = items;
                    VarHandle.storeStoreFence();
                    SharedHelpers.setContent(ComposableLambdaFactory.rememberLambda(1704345746, brushDetailContent, composer), composer, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
