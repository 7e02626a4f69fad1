/*
 * Builds one of two objects on each get call, chosen by caseIndex, from the value held in owner.a.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/** Provides either a permission checker or a 30-second timeout configuration. */
public final class ProviderFactory2 implements Provider {
    public a06 owner;
    public final int caseIndex;

    public ProviderFactory2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // owner must be set before get. Each call returns a new PermissionChecker with its
                // own empty granted set.
                Context context = (Context) this.owner.a;
                PermissionChecker checker = new PermissionChecker();
                checker.grantedPermissions = new HashSet();
                checker.context = context;
                VarHandle.storeStoreFence();
                return checker;
            default:
                tga senderScheduler = kha.b;
                // Any caseIndex other than 0 takes this branch. CoroutineLauncher.x is called on
                // kha.b before owner.a is read and null-checked.
                CoroutineLauncher.x(senderScheduler);
                pwb deviceTimeoutConfig = (pwb) this.owner.a;
                deviceTimeoutConfig.getClass();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                return new qwb(30L, timeUnit, senderScheduler);
        }
    }
}
