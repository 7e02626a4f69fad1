/*
 * Plain holder that pairs a RemoteConfig with a DelegatingHandler and has no behavior.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.config.remote.RemoteConfig;

public final class RemoteConfigState2 {
   public DelegatingHandler configHolder;
   public RemoteConfig remoteConfig;
}
