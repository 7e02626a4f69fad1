/*
 * Acts as a one-method callback whose behaviour is picked by kind, which is fixed at construction.
 * Five untyped slots, filled by the creator, carry the objects each behaviour casts back to its
 * own types. Kind 0 adds a header and two item groups to a menu builder. Kind 1 routes a UI event
 * to one of three actions or to a payload receiver. Kind 2 hands a stack entry and a slice of the
 * entries before it to a handler. Kind 3 draws a text cursor line. Every other kind updates a
 * code-entry model from new text. Every path returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher5 implements ValueTransform {
    /**
     * Selects the branch in invoke. Every value other than 0 to 3 falls to the code-entry branch.
     */
    public final int kind;
    /**
     * Each branch casts these slots to its own types, so a slot holding the wrong type makes
     * invoke throw ClassCastException.
     */
    public Object extra;
    public Object primary;
    public Object receiver;
    public Object secondary;
    public Object tertiary;

    public ActionDispatcher5(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Each size is read just before its addItems call, so each group is added with the
            // count its list has at that moment.
            case 0: {
                Menu2 ws = (Menu2) obj;
                ObservableItemList supportActivity = (ObservableItemList) this.primary;
                ObservableItemList error = (ObservableItemList) this.secondary;
                ValueTransform use = (ValueTransform) this.receiver;
                MutableValue linkId = (MutableValue) this.tertiary;
                LoadCallbacks onLinkClick = (LoadCallbacks) this.extra;
                Menu2.addItem(ws, MenuLambdas.header);
                int size = supportActivity.size();
                PageListAccessor suggestions = new PageListAccessor(0);
                suggestions.items = supportActivity;
                // Orders the stores into suggestions before later stores, so its items field is
                // set before the object reaches addItems. The same pattern follows each builder
                // object below.
                VarHandle.storeStoreFence();
                DispatchState state = new DispatchState();
                state.items = supportActivity;
                state.primary = supportActivity;
                state.receiver = use;
                state.tertiary = linkId;
                state.extra = onLinkClick;
                state.secondary = error;
                VarHandle.storeStoreFence();
                ws.addItems(size, null, suggestions, new ComposableLambda4(2039820996, state, true));
                int size2 = error.size();
                PageListAccessor suggestions2 = new PageListAccessor(1);
                suggestions2.items = error;
                VarHandle.storeStoreFence();
                SecondaryState state2 = new SecondaryState(0);
                state2.secondary = error;
                state2.receiver = use;
                state2.secondarySnapshot = error;
                state2.primary = supportActivity;
                VarHandle.storeStoreFence();
                ws.addItems(size2, null, suggestions2, new ComposableLambda4(2039820996, state2, true));
                return Unit.INSTANCE;
            }
            // Events are tested in this order, and an event of none of the four types is ignored.
            // The payload is read from model when the event arrives.
            case 1: {
                SimpleAction primaryAction = (SimpleAction) this.primary;
                SimpleAction secondaryAction = (SimpleAction) this.secondary;
                SimpleAction tertiaryAction = (SimpleAction) this.tertiary;
                ValueTransform payloadReceiver = (ValueTransform) this.receiver;
                ItemModel model = (ItemModel) this.extra;
                UiEvent event = (UiEvent) obj;
                if (event instanceof PrimaryActionEvent) {
                    primaryAction.invoke();
                } else if (event instanceof SecondaryActionEvent) {
                    secondaryAction.invoke();
                } else if (event instanceof TertiaryActionEvent) {
                    tertiaryAction.invoke();
                } else if (event instanceof PayloadEvent) {
                    payloadReceiver.invoke(model.payload);
                }
                return Unit.INSTANCE;
            }
            // Example: entries [a, b, c, d], startIndex.value 1 and entry c give the handler [b,
            // c] and leave startIndex.value at 3, so the next slice starts after c. handled is set
            // true even when the entry is not found.
            case 2: {
                BooleanHolder handled = (BooleanHolder) this.primary;
                ArrayList entries = (ArrayList) this.secondary;
                IntHolder startIndex = (IntHolder) this.receiver;
                EntryHandler handler = (EntryHandler) this.tertiary;
                Bundle args = (Bundle) this.extra;
                StackEntry entry = (StackEntry) obj;
                handled.value = true;
                int indexOf = entries.indexOf(entry);
                List list;
                if (indexOf != -1) {
                    int from = startIndex.value;
                    int to = indexOf + 1;
                    // subList returns a view backed by entries, not a copy, so changing the size
                    // of entries while the handler holds the view makes the view fail.
                    list = entries.subList(from, to);
                    startIndex.value = to;
                } else {
                    // An entry that is not found gets an empty list and leaves startIndex
                    // unchanged.
                    list = EmptyItemList.INSTANCE;
                }
                handler.handle(entry.destination, args, entry, list);
                return Unit.INSTANCE;
            }
            // drawContent runs first so the cursor line is painted over the content. Nothing more
            // is drawn while the cursor alpha is 0.
            case 3: {
                CursorState cursor = (CursorState) this.primary;
                OffsetMapper mapper = (OffsetMapper) this.secondary;
                EditorValue value = (EditorValue) this.receiver;
                LayoutHolder layoutHolder = (LayoutHolder) this.tertiary;
                CursorBrush brush = (CursorBrush) this.extra;
                DrawScopeHolder scope = (DrawScopeHolder) obj;
                scope.drawContent();
                CanvasScope canvasScope = scope.canvasScope;
                float alpha = cursor.cursorAlpha.floatValue();
                if (alpha != 0.0F) {
                    long selection = value.selection;
                    int defaultRange = TextRangeDefaults.value;
                    // The upper 32 bits of value.selection are mapped through mapper to an offset
                    // in the laid-out text. With no layout result, the rect is all zeros.
                    int offset = mapper.toTransformed((int) (selection >> 32));
                    TextLayoutSnapshot layout = layoutHolder.layoutResult();
                    Bounds rect;
                    if (layout != null) {
                        rect = layout.layout.cursorRect(offset);
                    } else {
                        rect = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // Line width in whole pixels, at least one
                    float width = (float) Math.floor(scope.toPx(2.0F));
                    if (width < 1.0F) {
                        width = 1.0F;
                    }
                    float left = rect.left;
                    float halfWidth = width / 2.0F;
                    float x = left + halfWidth;
                    // The canvas width is in the upper 32 bits of size(). x is first clamped to at
                    // most the width minus half the line, then to at least half the line. When the
                    // canvas is narrower than the line, the lower bound wins.
                    float maxX = Float.intBitsToFloat((int) (canvasScope.size() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    float clampedX = halfWidth;
                    if (!(x < halfWidth)) {
                        clampedX = x;
                    }
                    // Odd widths are centred on a half pixel to stay sharp
                    float lineX;
                    // Example: width 3 and rect.left 10 give x 11.5, and the odd case keeps
                    // floor(11.5) + 0.5 = 11.5. Width 2 gives x 11, and rint keeps 11.
                    if ((int) width % 2 == 1) {
                        lineX = (float) Math.floor(clampedX) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(clampedX);
                    }
                    float top = rect.top;
                    // Each point packs x into the upper 32 bits and y into the lower 32 bits as
                    // raw float bits. The mask stops the sign of a negative y from filling the
                    // upper half.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = rect.bottom;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    DrawCanvas canvas = canvasScope.drawParams.canvas;
                    PaintWrapper paintWrapper = canvasScope.strokePaint;
                    // The stroke paint is created once, set to style 1, and cached on canvasScope
                    // for later draws.
                    if (paintWrapper == null) {
                        paintWrapper = PaintFactory.create();
                        paintWrapper.setStyle(1);
                        canvasScope.strokePaint = paintWrapper;
                    }
                    Paint paint = (Paint) paintWrapper.nativePaint;
                    // A brush sets up the paint from alpha and the canvas size. Without a brush,
                    // only alpha is set, and only when it differs.
                    if (brush != null) {
                        brush.applyTo(alpha, canvasScope.size(), paintWrapper);
                    } else if (paint.getAlpha() / 255.0F != alpha) {
                        paintWrapper.setAlpha(alpha);
                    }
                    // Each remaining property is written only when it differs from the wanted
                    // value. This brings the cached paint to a fixed state without redundant set
                    // calls.
                    if (!ObjectChecks.areEqual((ColorFilterValue) paintWrapper.colorFilter, null)) {
                        paintWrapper.setColorFilter(null);
                    }
                    if (paintWrapper.blendMode != 3) {
                        paintWrapper.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != width) {
                        paintWrapper.setStrokeWidth(width);
                    }
                    if (paint.getStrokeMiter() != 4.0F) {
                        paint.setStrokeMiter(4.0F);
                    }
                    if (paintWrapper.getStrokeCap() != 0) {
                        paintWrapper.setStrokeCap(0);
                    }
                    if (paintWrapper.getStrokeJoin() != 0) {
                        paintWrapper.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintWrapper.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paintWrapper);
                }
                return Unit.INSTANCE;
            }
            default: {
                CodeInputModel model = (CodeInputModel) this.primary;
                InputController inputController = (InputController) this.secondary;
                FocusController focus = (FocusController) this.receiver;
                ReadableValue firstCondition = (MutableValue) this.tertiary;
                ReadableValue secondCondition = (MutableValue) this.extra;
                String text = (String) obj;
                TextState textState = model.text;
                textState.updateState(null, text);
                // The text is stored before this check. Only a text whose length equals codeLength
                // releases the input controller, when there is one, and clears focus.
                if (text.length() == model.codeLength) {
                    if (inputController != null) {
                        ((DefaultInputController) inputController).release();
                    }
                    FocusController.clear(focus);
                }
                // Independent of the length check: when the first condition is true and the second
                // is false, all three model flags are reset to false.
                if ((Boolean) firstCondition.getValue() && !(Boolean) secondCondition.getValue()) {
                    FlagState primaryFlag = model.primaryFlag;
                    Boolean off = Boolean.FALSE;
                    primaryFlag.update(off);
                    model.secondaryFlag.update(off);
                    model.tertiaryFlag.update(off);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
