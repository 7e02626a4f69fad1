/*
 * Result callback whose behavior depends on the variant, and whose type field holds the object
 * each branch acts on. Variant 0 handles an animation load failure on a LottieAnimationView.
 * Variant 1 drops a composition's cache entry keyed by the type string. Any other variant resumes
 * a pending continuation with a wrapped failure. The type field must be set before onResult is
 * called.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class ResultCallback6 implements ResultListener {
   public Object type;
   public final int variant;

   public ResultCallback6(int variant) {
      this.variant = variant;
   }

   @Override
   public final void onResult(Object result) {
      switch (this.variant) {
         case 0:
            Throwable error = (Throwable)result;
            LottieAnimationView view = (LottieAnimationView)this.type;
            int fallbackResource = view.g;
            // A resource id of 0 means no fallback image is configured, so the view is left
            // unchanged.
            if (fallbackResource != 0) {
               view.setImageResource(fallbackResource);
            }

            ResultListener listener = view.f;
            // When the view has no failure listener of its own, the shared static listener handles
            // the error instead.
            if (listener == null) {
               listener = LottieAnimationView.w;
            }

            listener.onResult(error);
            break;
         case 1:
            LottieComposition composition = (LottieComposition)result;
            // The composition itself is unused; only the cache key stored in type is removed.
            CompositionCache.cache.remove((String)this.type);
            break;
         default:
            Throwable failure = (Throwable)result;
            KmpMutex continuation = (KmpMutex)this.type;
            // Resumes only while the continuation is still active, so a continuation that has
            // already finished or been cancelled is not resumed again.
            if (continuation.isActive()) {
               failure.getClass();
               continuation.resumeWith(ComposeHelpers.wrapError(failure));
            }
      }
   }
}
