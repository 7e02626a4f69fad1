/*
 * Loads a Lottie composition from a raw resource on the calling thread. When the view's q flag is
 * true, it passes a cache key built from the context and resource id; otherwise it passes null.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {

	public LottieAnimationView view;

	public int resId;

	@Override
	public final Object call() {
		int resId = this.resId;
		LottieAnimationView view = this.view;
		if (view.q) {
			Context context = view.getContext();
			return LottieCompositionFactory.fromRawResSync(context, resId, LottieCompositionFactory.rawResCacheKey(context, resId));
		}
		Context context = view.getContext();
		return LottieCompositionFactory.fromRawResSync(context, resId, null);
	}
}
