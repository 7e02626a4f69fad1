/*
 * Handles a tap point on a text field. It first makes sure the field has focus, requesting it or,
 * when already focused and not dragging, showing the keyboard. Then, if the field is focused and
 * selection is enabled, it either moves the cursor to the tapped character or passes the point to
 * the selection handler while a selection handle is showing. All six fields must be set before
 * invoke, and the result is always Unit.
 */
package unnamed;

public final class SelectionDragHandler implements ValueTransform {
    public ScreenState state;
    public FocusTarget focusRequester;
    public boolean isDragging;
    public boolean isSelectionEnabled;
    public ClipboardViewModel selectionHandler;
    public IntTransform offsetMapping;

    @Override
    public final Object invoke(Object o) {
        ScreenState state = this.state;
        FocusTarget focusRequester = this.focusRequester;
        boolean isDragging = this.isDragging;
        boolean isSelectionEnabled = this.isSelectionEnabled;
        ClipboardViewModel selectionHandler = this.selectionHandler;
        IntTransform offsetMapping = this.offsetMapping;
        Point point = (Point) o;
        // Without focus, only focus is requested; the keyboard is not shown in this branch.
        if (!state.hasFocus()) {
            FocusTarget.request(focusRequester);
        } else if (!isDragging) {
            // A missing keyboard controller means no keyboard is shown.
            KeyboardController keyboardController = state.keyboardController;
            if (keyboardController != null) {
                ((DefaultKeyboardController) keyboardController).show();
            }
        }
        // hasFocus is read again here, so whether the focus request above took effect decides
        // whether the rest runs on this same tap.
        if (state.hasFocus() && isSelectionEnabled) {
            if (state.getHandleState() != HandleState.Selection) {
                TextLayout layout = state.getLayoutResult();
                if (layout != null) {
                    long position = point.value;
                    TextHolder textHolder = state.textHolder;
                    ValueCallback onValueChange = state.onValueChange;
                    // Moves the cursor to the tapped character.
                    int offset = offsetMapping.map(layout.getOffsetForPosition(position, true));
                    // offset appears as both ends of the range, so the new value holds a collapsed
                    // cursor rather than a selection. For example, a mapped offset of 4 gives
                    // range(4, 4).
                    onValueChange.invoke(TextValue.copy((TextValue) textHolder.value, null, TextRanges.range(offset, offset), 5));
                    // The cursor handle is shown only when there is text; an empty field keeps its
                    // previous handle state.
                    if (state.delegate.annotatedText.text.length() > 0) {
                        HandleState cursor = HandleState.Cursor;
                        state.handleStateHolder.setValue(cursor);
                    }
                }
            } else {
                // While a selection is showing, the tap goes to the selection handler instead of
                // moving the cursor.
                selectionHandler.select(point);
            }
        }
        return Unit.INSTANCE;
    }
}
