/*
 * An immutable pair of a payload and a defer flag with value equality: the payload is compared
 * null-safely and defer by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogRequest {
    public final Object payload;
    public final boolean defer;

    public LogRequest(final Object payload, final boolean defer) {
        this.payload = payload;
        this.defer = defer;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LogRequest == false) {
            return false;
        }
        final LogRequest logRequest = (LogRequest) other;
        return Intrinsics.areEqual(this.payload, logRequest.payload) && this.defer == logRequest.defer;
    }

    public int hashCode() {
        final Object payload = this.payload;
        // Example: a null payload with defer true hashes to 31 * 0 + Boolean.hashCode(true) =
        // 1231.
        return 31 * ((payload == null) ? 0 : payload.hashCode()) + Boolean.hashCode(this.defer);
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LogRequest(payload=");
        sb.append(this.payload);
        sb.append(", defer=");
        return DateTimeUtilsKt.appendAndClose(sb, this.defer, ')');
    }
}
