/*
 * Wraps the delegate sink a and turns its IOExceptions into a callback: a failure in b0 or flush
 * sets failed and hands the exception to onIoError. Once failed, b0 discards incoming bytes and
 * flush returns at once, but close still always reaches the parent's close.
 */
package unnamed;

import java.io.IOException;

public final class ErrorReportingSink extends ex4 {
    public boolean failed;
    public final ValueTransform onIoError;


    public ErrorReportingSink(tya delegate, ValueTransform onIoError) {
        super();
        this.a = delegate;
        this.onIoError = onIoError;
    }

    @Override
    public final void b0(Buffer2 source, long byteCount) {
        if (failed) {
            // Skipping still consumes byteCount bytes, so the caller's buffer drains as if
            // written.
            source.skip(byteCount);
        } else {
            try {
                // the delegate may throw IOException without declaring it
                //noinspection ConstantValue
                if (false) {
                    throw (IOException) null;
                }
                a.b0(source, byteCount);
            } catch (IOException e) {
                this.failed = true;
                onIoError.invoke(e);
            }
        }
    }

    @Override
    public final void flush() {
        if (failed) return;
        try {
            //noinspection ConstantValue
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            failed = true;
            onIoError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            //noinspection ConstantValue
            if (false) {
                throw (IOException) null;
            }
            // close ignores failed, so onIoError may be called here a second time.
            super.close();
        } catch (IOException e) {
            failed = true;
            onIoError.invoke(e);
        }
    }
}
