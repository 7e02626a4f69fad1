/*
 * Input connection wrapper that forwards handwriting gesture calls to the held connection when
 * there is one. With no connection, performing a gesture does nothing and previewing returns
 * false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class InputMethodHandwritingWrapper extends InputConnectionHolder
{
    public InputMethodHandwritingWrapper(final ConnectionHandle connection, final DispatchLambda2 dispatchLambda) {
        super(connection, dispatchLambda);
    }

    @Override
    public final void performHandwritingGesture(final HandwritingGesture handwritingGesture, final Executor executor, final IntConsumer intConsumer) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        final ConnectionHandle connection = this.connection;
        if (connection != null) {
            // The executor and consumer are forwarded unchanged. When the connection is null, the
            // consumer is never invoked.
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(final PreviewableHandwritingGesture previewableHandwritingGesture, final CancellationSignal cancellationSignal) {
        final ConnectionHandle connection = this.connection;
        return connection != null && connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }
}
