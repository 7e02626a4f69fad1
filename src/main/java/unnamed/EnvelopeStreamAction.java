/*
 * A one-argument function whose action is picked by kind, using up to three objects captured in
 * the constructor. Kind 0 builds a bound callback, kind 1 tests drag-and-drop targets during a
 * tree traversal, and kind 2 applies animated alpha, scale and origin to a graphics layer. Kind 3
 * maps a visibility phase to a transform origin, kind 4 filters focus-search candidates, and any
 * other kind writes an envelope to an output stream. All fields are final, so each instance
 * performs one fixed action.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.payload.Envelope;

import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EnvelopeStreamAction extends Lambda implements Function1 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int kind;

    public EnvelopeStreamAction(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        super(1);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                EffectScope scope = (EffectScope) arg;
                StateSource source = (StateSource) this.firstArg;
                ValueProvider3 provider = (ValueProvider3) this.thirdArg;
                BoundCallback callback = new BoundCallback(1);
                callback.first = source;
                callback.second = this.secondArg;
                callback.third = provider;
                // The fence keeps the three field writes from being reordered after the callback
                // is handed to the caller, so a reader on another thread does not see unset
                // fields.
                VarHandle.storeStoreFence();
                return callback;
            }
            case 1: {
                TraversableNode node = (TraversableNode) arg;
                DragAndDropNode it = (DragAndDropNode) node;
                // A node matches only when the owner's drag-and-drop manager lists it as a target
                // and the position taken from thirdArg falls inside it; the match is stored in the
                // firstArg reference and the traversal stops there.
                if (((DragAndDropManagerImpl)BlendModeHelper.getOwner((DragAndDropNode) this.secondArg).getDragAndDropManager()).targets.contains(it) && DragHitTest.contains(it, CountryCodes.toPosition((BatchWriter)this.thirdArg))) {
                    ((MutableRef) this.firstArg).value = node;
                    return TraversalResult.CancelTraversal;
                }
                return TraversalResult.ContinueTraversal;
            }
            case 2: {
                GraphicsLayer layer = (GraphicsLayer) arg;
                FontResult animatedFloat = (FontResult) this.secondArg;
                FontResult animatedFloat2 = (FontResult) this.firstArg;
                // Absent animations fall back to full opacity, unit scale and a centered origin;
                // one animation drives both scale axes.
                layer.setAlpha(animatedFloat2 != null ? ((Number) animatedFloat2.getValue()).floatValue() : 1.0F);
                layer.setScaleX(animatedFloat != null ? ((Number) animatedFloat.getValue()).floatValue() : 1.0F);
                layer.setScaleY(animatedFloat != null ? ((Number) animatedFloat.getValue()).floatValue() : 1.0F);
                FontResult animatedTransformOrigin = (FontResult) this.thirdArg;
                layer.setTransformOrigin(animatedTransformOrigin != null ? ((TransformOrigin) animatedTransformOrigin.getValue()).packedValue : TransformOrigin.CENTER);
                return Unit.INSTANCE;
            }
            case 3: {
                ViewEventPhase targetState = (ViewEventPhase) arg;
                TransitionData slideModifier = (TransitionData) this.thirdArg;
                TransformOrigin visibleOrigin = null;
                Object selected = null;
                // Only Visible uses the captured origin; PreEnter and PostExit, like a null
                // firstArg, yield the centered origin.
                switch (targetState) {
                    case PreEnter: {
                        TransitionSpec targetSlideOffset = slideModifier.spec;
                        break;
                    }
                    case Visible: {
                        visibleOrigin = (TransformOrigin) this.firstArg;
                        selected = visibleOrigin;
                        break;
                    }
                    case PostExit: {
                        TransitionSpec targetSlideOffset = slideModifier.spec;
                        break;
                    }
                    default: {
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                    }
                }
                return TransformOrigin.box(selected != null ? visibleOrigin.packedValue : TransformOrigin.CENTER);
            }
            case 4: {
                FocusNode currentItem = (FocusNode) arg;
                // Reaching the node in firstArg ends the search with false, reaching the root is
                // reported as an illegal state, and any other node is judged by the predicate in
                // thirdArg.
                if (Intrinsics.areEqual(currentItem, (FocusNode)this.firstArg)) {
                    return false;
                }
                if (Intrinsics.areEqual(currentItem, ((ComposeViewFocus) this.secondArg).root)) {
                    ErrorReporter.illegalState("Focus search landed at the root.");
                    return null;
                }
                boolean accepted = (Boolean) ((Function1)this.thirdArg).invoke(currentItem);
                return accepted;
            }
            default: {
                // Checked stream exceptions are passed on unchanged.
                try {
                    OutputStream outputStream = (OutputStream) arg;
                    Envelope envelope = (Envelope) this.thirdArg;
                    outputStream.getClass();
                    SerializationRequest request = (SerializationRequest) this.firstArg;
                    PayloadDescriptor descriptor = request.payloadType;
                    // With a serialized type the serializer writes the envelope and this code
                    // leaves the stream open; otherwise the payload is a pair of content type and
                    // raw bytes, written directly.
                    if (descriptor.getSerializedType() != null) {
                        ((PayloadSerializer) this.secondArg).serializer.toStream(envelope, descriptor.getSerializedType(), outputStream);
                    } else {
                        ColorStop payload = (ColorStop) envelope.e;
                        byte[] bytes = (byte[]) payload.second;
                        String contentType = (String) payload.first;
                        bytes.getClass();
                        contentType.getClass();
                        try {
                            Charset charset = TextCharsets.DEFAULT;
                            byte[] contentTypeBytes = contentType.getBytes(charset);
                            contentTypeBytes.getClass();
                            // Stream layout is the content type in the default charset, one
                            // newline, then the body; for example, type text/plain with body hi
                            // gives text/plain, a newline, then hi.
                            outputStream.write(contentTypeBytes);
                            byte[] newLineBytes = "\n".getBytes(charset);
                            newLineBytes.getClass();
                            outputStream.write(newLineBytes);
                            outputStream.write(bytes);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                // On a write failure the stream and the error go to closeFinally
                                // before the error propagates.
                                CloseUtils.closeFinally(outputStream, error);
                            }
                        }
                        // Only the raw branch closes the stream after a successful write.
                        outputStream.close();
                    }
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
