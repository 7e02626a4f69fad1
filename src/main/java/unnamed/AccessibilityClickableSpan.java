/*
 * A clickable text span that, when tapped, first reports the click to the Embrace instrumentation
 * and then asks the host node to perform actionId, passing clickableSpanId in a bundle under
 * ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import io.embrace.android.embracesdk.internal.instrumentation.bytecode.OnClickBytecodeEntrypoint;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public int clickableSpanId;
    public NodeInfoWrapper host;
    public int actionId;

    @Override
    public final void onClick(View view) {
        OnClickBytecodeEntrypoint.onClick(view);
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.clickableSpanId);
        this.host.info.performAction(this.actionId, bundle);
    }
}
