/*
 * Renders one list item for a four-argument callback and picks one of two layouts by variant: a
 * device card or a picture card. The caller must set items, onSelect and listState before invoke
 * runs, and index must lie within items. Variant 0 reads listState as the selected label and marks
 * the device whose label equals it. Any other variant reads listState as a list and gives the item
 * at its last index zero trailing spacing. Both variants fold the incoming flags into a mask, then
 * either draw the item or call Q instead.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ComposableItemLambda implements Function4Interface {

    /**
     * The caller fills this list; each element is cast to DeviceItem in variant 0 and to
     * PictureCardModel otherwise, so the element type must match the variant.
     */
    public List items;
    public Function1 onSelect;
    /**
     * Must be a String in variant 0 and a List in other variants; any other type throws
     * ClassCastException at the cast.
     */
    public Object listState;
    public final int variant;

    public ComposableItemLambda(int kind) {
        this.variant = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object index, Object composerScope, Object flags) {
        switch (variant) {
            case 0: {
                int result = ((Number) flags).intValue();
                int mask = result;
                // When neither bit 2 nor bit 4 of flags is set, the mask gets 4 if f returns true
                // for the column scope and 2 otherwise.
                if ((result & 6) == 0) {
                    mask = result | (((ComposerImpl) (ComposeScope2) composerScope).f((ColumnScope2) columnScope) ? 4 : 2);
                }
                // When neither bit 16 nor bit 32 is set, the mask gets 32 if d returns true for
                // the index and 16 if it returns false.
                if ((mask & 48) == 0) {
                    mask |= !((ComposerImpl) (ComposeScope2) composerScope).d(((Number) index).intValue()) ? 16 : 32;
                }
                // 147 covers bits 1, 2, 16 and 128. A mask whose bits there are exactly 146 (2 +
                // 16 + 128) makes the second argument false; for example 147 or 18 makes it true.
                if (((ComposerImpl) (ComposeScope2) composerScope).N(mask & 1, (mask & 147) != 146)) {
                    DeviceItem device = (DeviceItem) items.get(((Number) index).intValue());
                    ((ComposerImpl) (ComposeScope2) composerScope).W(906326896);
                    UiUtils.drawDivider(null, (ComposerImpl) (ComposeScope2) composerScope, 0);
                    // The card is marked only when its label equals listState; Intrinsics.areEqual
                    // treats two nulls as equal, so a null label matches a null listState.
                    UiUtils.drawDeviceCard(
                            device,
                            null,
                            null,
                            Intrinsics.areEqual(device.label, (String) listState),
                            onSelect,
                            (ComposerImpl) (ComposeScope2) composerScope,
                            8,
                            6
                    );
                    ((ComposerImpl) (ComposeScope2) composerScope).p(false);
                } else {
                    ((ComposerImpl) (ComposeScope2) composerScope).Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                int result = ((Number) flags).intValue();
                Function1 callback = onSelect;
                int mask = result;
                if ((result & 6) == 0) {
                    mask = result | (((ComposerImpl) (ComposeScope2) composerScope).f((ColumnScope2) columnScope) ? 4 : 2);
                }
                if ((mask & 48) == 0) {
                    mask |= !((ComposerImpl) (ComposeScope2) composerScope).d(((Number) index).intValue()) ? 16 : 32;
                }
                if (((ComposerImpl) (ComposeScope2) composerScope).N(mask & 1, (mask & 147) != 146)) {
                    PictureCardModel card = (PictureCardModel) items.get(((Number) index).intValue());
                    ((ComposerImpl) (ComposeScope2) composerScope).W(695945231);
                    // The last card gets no trailing spacing.
                    float spacing = ((Number) index).intValue() == ((List) listState).size() - 1 ?
                            0.0F :
                            16.0F;
                    // The spacing above becomes the third padding value, between two 8.0F values.
                    // The last-item check counts listState, not items, so the two lists need the
                    // same length for the final item to get 0.0F.
                    Modifier2 item =
                            androidx.compose.foundation.layout.a.p(
                                    EmptyContentSlot.INSTANCE,
                                    0.0F,
                                    8.0F,
                                    spacing,
                                    8.0F,
                                    1
                            );

                    ComposerImpl composer = (ComposerImpl) (ComposeScope2) composerScope;
                    // The operator is | rather than ||, so f runs on both the callback and the
                    // card on every pass, even when the first call returns true.
                    boolean inputsChanged = composer.f(callback) | composer.f(card);
                    Object tapValue = composer.K();
                    // The value read from K() is kept unless an input changed or it is the EMPTY
                    // sentinel; otherwise a new ActionDispatcher4 holding callback and card is
                    // built and passed to h0.
                    if (inputsChanged || tapValue == ComposeConstants.EMPTY) {
                        ActionDispatcher4 dispatcher = new ActionDispatcher4(16);
                        tapValue = dispatcher;
                        dispatcher.second = callback;
                        dispatcher.first = card;
                        // Orders the two field stores before the dispatcher is handed on, so
                        // anything reading the stored value sees both callback and card already
                        // set.
                        VarHandle.storeStoreFence();
                        composer.h0(tapValue);
                    }
                    Action tapAction = (Action) tapValue;

                    Modifier2 clickable =
                            androidx.compose.foundation.a.d(
                                    item,
                                    false,
                                    null,
                                    null,
                                    tapAction,
                                    15
                            );

                    ComposableLambdaFactory.pictureCard(
                            card,
                            clickable,
                            0,
                            0L,
                            0.0F,
                            0.0F,
                            composer,
                            0
                    );
                    ((ComposerImpl) (ComposeScope2) composerScope).p(false);
                } else {
                    ((ComposerImpl) (ComposeScope2) composerScope).Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
