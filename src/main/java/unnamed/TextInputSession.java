/*
 * Connects a text field to the Android input method. Start, show, hide and stop requests go
 * through sendCommand, which queues them in eventHandler and starts one CoroutineExecutor on
 * executor. updateState pushes each new field value to live input connections and tells
 * InputMethodManager to restart input or to update selection and extracted text; updateInputState
 * stores layout data in inputState under its lock. beginInput and stopInput set or reset the
 * callbacks before queuing their command.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputSession implements TextInputService {
    public View view;
    public GraphicsContext platformBridge;
    public Executor executor;
    public boolean started;
    public ValueTransform onEditCommand;
    public ValueTransform onImeAction;
    public CopyResult textFieldValue;
    public OverlayStyle imeOptions;
    /**
     * Held weakly; an entry whose referent is gone returns null and is skipped by updateState.
     */
    public ArrayList<WeakReference<InputConnectionRef>> inputConnections;
    public Lazy inputMethodManager;
    public Rect cursorRect;
    public CursorAnchorUpdater2 inputState;
    public ObjectList eventHandler;
    public CoroutineExecutor commandRunner;

    @Override
    public final void startInput() {
        sendCommand(ImeRequest.StartInput);
    }

    @Override
    public final void beginInput(CopyResult value, OverlayStyle imeOptions2, EditCommandCallback onEditCommand2, ImeActionCallback onImeAction2) {
        // State and callbacks are assigned before StartInput is queued, so they are in place by
        // the time the command can run.
        this.started = true;
        this.textFieldValue = value;
        this.imeOptions = imeOptions2;
        this.onEditCommand = onEditCommand2;
        this.onImeAction = onImeAction2;
        sendCommand(ImeRequest.StartInput);
    }

    @Override
    public final void showKeyboard() {
        sendCommand(ImeRequest.ShowKeyboard);
    }

    @Override
    public final void stopInput() {
        this.started = false;
        // Callbacks fall back to the default handlers rather than null, and the saved cursor
        // rectangle is dropped.
        this.onEditCommand = DefaultEditCommands.ON_EDIT_COMMAND;
        this.onImeAction = TextInputService_androidKt.DefaultImeActions;
        this.cursorRect = null;
        sendCommand(ImeRequest.StopInput);
    }

    @Override
    public final void updateInputState(CopyResult state, IntTransform textFieldValue2, SliderModel textLayoutResult, ActionSource matrix, FloatRect innerTextFieldBounds, FloatRect decorationBoxBounds) {
        CursorAnchorUpdater2 inputState2 = this.inputState;
        synchronized (inputState2.lock) {
            inputState2.state = state;
            inputState2.textFieldValue = textFieldValue2;
            inputState2.textLayoutResult = textLayoutResult;
            inputState2.matrix = matrix;
            inputState2.innerTextFieldBounds = innerTextFieldBounds;
            inputState2.decorationBoxBounds = decorationBoxBounds;
            // A refresh is requested only when an update is pending or monitoring is on; otherwise
            // the new data is just stored.
            if (inputState2.pendingUpdate || inputState2.monitoring) {
                inputState2.requestUpdate();
            }
        }
    }

    @Override
    public final void updateState(CopyResult oldValue, CopyResult newValue) {
        // Must be computed before textFieldValue is replaced, since it compares the previous
        // value's selection and composition with the new one; this.textFieldValue must already be
        // non-null.
        boolean selectionChanged = !TextRange.equalsImpl(this.textFieldValue.selection, newValue.selection) || !Intrinsics.areEqual(this.textFieldValue.composition, newValue.composition);
        this.textFieldValue = newValue;
        int size = this.inputConnections.size();
        // Every live connection gets the new value, whichever branch runs below.
        for (int i = 0; i < size; i++) {
            InputConnectionRef connection = this.inputConnections.get(i).get();
            if (connection != null) {
                connection.state = newValue;
            }
        }
        CursorAnchorUpdater2 inputState2 = this.inputState;
        // Stored layout data is cleared under the lock; a later updateInputState call has to
        // supply it again.
        synchronized (inputState2.lock) {
            inputState2.state = null;
            inputState2.textFieldValue = null;
            inputState2.textLayoutResult = null;
            inputState2.matrix = DefaultEditCommands.EMPTY_STATE;
            inputState2.innerTextFieldBounds = null;
            inputState2.decorationBoxBounds = null;
        }
        // Equal old and new values only need the input method told about a selection or
        // composition change, with -1 for both composition ends when there is none.
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (selectionChanged) {
                GraphicsContext bridge = this.platformBridge;
                int selectionStart = TextRange.getStart(newValue.selection);
                int selectionEnd = TextRange.getEnd(newValue.selection);
                TextRange c = this.textFieldValue.composition;
                int compositionStart = c != null ? TextRange.getStart(c.packedValue) : -1;
                TextRange c2 = this.textFieldValue.composition;
                int compositionEnd = c2 != null ? TextRange.getEnd(c2.packedValue) : -1;
                ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).updateSelection((View) bridge.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
        } else {
            // A text change, or a composition change with the selection unchanged, restarts input
            // instead of updating connections. Example: old "ab" to new "abc" restarts; the same
            // text with only the selection moved, or a null oldValue, falls through to the loop.
            if (oldValue != null && (!Intrinsics.areEqual(oldValue.annotatedString.text, newValue.annotatedString.text) || TextRange.equalsImpl(oldValue.selection, newValue.selection) && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
                GraphicsContext bridge = this.platformBridge;
                ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).restartInput((View) bridge.view);
                return;
            }
            int connectionCount = this.inputConnections.size();
            for (int i3 = 0; i3 < connectionCount; i3++) {
                InputConnectionRef connection2 = this.inputConnections.get(i3).get();
                if (connection2 != null) {
                    CopyResult currentState = this.textFieldValue;
                    GraphicsContext bridge = this.platformBridge;
                    // Inactive connections are skipped here but already got the new state in the
                    // earlier loop; extracted text goes only to connections that asked to monitor
                    // it.
                    if (connection2.active) {
                        connection2.state = currentState;
                        if (connection2.monitorExtractedText) {
                            int token = connection2.extractedTextToken;
                            ExtractedText text = InputStateUtils.toExtractedText(currentState);
                            ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).updateExtractedText((View) bridge.view, token, text);
                        }
                        TextRange c = currentState.composition;
                        long selection = currentState.selection;
                        int compositionStart = c != null ? TextRange.getStart(c.packedValue) : -1;
                        TextRange c2 = currentState.composition;
                        int compositionEnd = c2 != null ? TextRange.getEnd(c2.packedValue) : -1;
                        int selectionStart = TextRange.getStart(selection);
                        int selectionEnd = TextRange.getEnd(selection);
                        ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).updateSelection((View) bridge.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                    }
                }
            }
        }
    }

    @Override
    public final void hideKeyboard() {
        sendCommand(ImeRequest.HideKeyboard);
    }

    @Override
    public final void updateCursorRect(FloatRect rect) {
        // Edges are rounded to whole pixels.
        this.cursorRect = new Rect(KeyHolder.roundToInt(rect.left), KeyHolder.roundToInt(rect.top), KeyHolder.roundToInt(rect.right), KeyHolder.roundToInt(rect.bottom));
        // With no input connection, the view is asked to bring the cursor rectangle on screen,
        // passing a copy of it.
        if (this.inputConnections.isEmpty()) {
            Rect cursorRect2 = this.cursorRect;
            if (cursorRect2 != null) {
                this.view.requestRectangleOnScreen(new Rect(cursorRect2));
            }
        }
    }

    /**
     * Only a call made while commandRunner is null starts a runner; later calls only append to
     * eventHandler. The fence orders the owner write before the runner is handed to the executor.
     */
    public final void sendCommand(ImeRequest command) {
        this.eventHandler.add(command);
        if (this.commandRunner == null) {
            CoroutineExecutor coroutineExecutor = new CoroutineExecutor(11);
            coroutineExecutor.owner = this;
            VarHandle.storeStoreFence();
            this.executor.execute(coroutineExecutor);
            this.commandRunner = coroutineExecutor;
        }
    }
}
