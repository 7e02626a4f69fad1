/*
 * Two-argument callback whose behaviour is picked by kind. Kind 0 handles a fragment result and
 * shows a snackbar on the fragment when the bundle reports a name change. Any other kind renders
 * composable content bound to the fragment, or skips it. Every path returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

public final class AccountFragmentCallback implements Function2 {
    public final int kind;
    /**
     * Must be assigned before invoke runs, because both branches dereference it.
     */
    public MoreAccountFragment fragment;

    public AccountFragmentCallback(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function2
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String requestKey = (String) obj;
                Bundle result = (Bundle) obj2;
                KProperty[] kPropertyArr = MoreAccountFragment.bindingProperties;
                // Calling getClass on both arguments throws NullPointerException for a null key or
                // bundle before the flag is read.
                requestKey.getClass();
                result.getClass();
                // A missing key reads as false, so no snackbar is shown.
                if (result.getBoolean("changeNameResult", false)) {
                    fragment.showSnackbar();
                }
                break;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                KProperty[] kPropertyArr = MoreAccountFragment.bindingProperties;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeLambda content = new ComposeLambda(16);
                    content.receiver = fragment;
                    // The fence orders the receiver store before the lambda is handed to the
                    // composer.
                    VarHandle.storeStoreFence();
                    SharedHelpers.setContent(ComposableLambdaFactory.rememberLambda(1833271170, content, composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
