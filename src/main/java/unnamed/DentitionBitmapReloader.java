/*
 * Coroutine body with two jobs chosen by id, each acting on one DataDentition. With id 0 it
 * recycles and clears both bitmap caches under the dentition's lock. With any other id it stops
 * the previous render thread, waits for it, and starts a new one while the loading flag is set.
 * invoke builds a fresh copy for the given completion and calls invokeSuspend directly with Unit,
 * so each call finishes before it returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pg.oralb.oralbapp.ui.components.DataDentition;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function2;

public final class DentitionBitmapReloader extends LambdaSuspend implements Function2 {
   public final int id;
   public final DataDentition dentition;

   /**
    * id selects the job: 0 clears the caches, any other value restarts rendering.
    */
   public DentitionBitmapReloader(DataDentition dentition, kotlin.coroutines.Continuation completion, int id) {
      super(2, completion);
      this.id = id;
      this.dentition = dentition;
   }

   /**
    * Each call gets a new instance with the same dentition; id 0 stays 0 and every other id
    * becomes 1, which behaves the same as any non-zero id.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      int id = this.id;
      DataDentition dentition = this.dentition;
      switch(id) {
         case 0:
            return new DentitionBitmapReloader(dentition, completion, 0);
         default:
            return new DentitionBitmapReloader(dentition, completion, 1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      CoroutineScope3 coroutineScope = (CoroutineScope3) scope;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
      // Both branches run the body at once on a new instance instead of suspending, so the result
      // is always Unit.
      switch(id) {
         case 0:
            ((DentitionBitmapReloader) this.create(coroutineScope, completion)).invokeSuspend(unit);
            return unit;
         default:
            ((DentitionBitmapReloader) this.create(coroutineScope, completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch(this.id) {
            case 0: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ComposeHelpers.throwIfFailure(result);
               DataDentition dentition = this.dentition;
               EnumMap sixZoneCache = dentition.sixZoneBitmapCache;
               EnumMap sixteenZoneCache = dentition.sixteenZoneBitmapCache;
               ReentrantLock bitmapLock = dentition.bitmapLock;
               // Recycling and clearing happen while holding bitmapLock, so other code that takes
               // the same lock never finds a recycled bitmap still in a cache.
               bitmapLock.lock();

               try {
                  // Every bitmap is recycled before its map is cleared, since clearing first would
                  // drop the references needed to recycle them; each cached value must be
                  // non-null, or recycle throws.
                  for (Map.Entry entry : (Set<Map.Entry>) sixteenZoneCache.entrySet()) {
                     ((Bitmap) entry.getValue()).recycle();
                  }

                  for (Map.Entry entry : (Set<Map.Entry>) sixZoneCache.entrySet()) {
                     ((Bitmap) entry.getValue()).recycle();
                  }

                  sixteenZoneCache.clear();
                  sixZoneCache.clear();
               } finally {
                  // Unlocking in finally releases the lock even when a recycle call throws.
                  bitmapLock.unlock();
               }

               return Unit.INSTANCE;
            }
            default: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ComposeHelpers.throwIfFailure(result);
               this.dentition.loading = true;
               DataDentition dentition = this.dentition;
               DentitionRenderThread previousJob = dentition.renderJob;
               // Setting running to false on the old thread comes before the wait; join then waits
               // up to 2000 ms, and the reference is dropped even if the thread has not ended by
               // then.
               if (previousJob != null) {
                  previousJob.running = false;
                  previousJob.join(2000L);
                  dentition.renderJob = null;
               }

               this.dentition.renderJob = new DentitionRenderThread(this.dentition);
               DentitionRenderThread renderJob = this.dentition.renderJob;
               if (renderJob != null) {
                  renderJob.start();
               }

               // loading is reset as soon as start returns, so it covers stopping the old thread,
               // not the new rendering; if join throws, this line is skipped and loading stays
               // true.
               this.dentition.loading = false;
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Passes checked exceptions (such as from join) through unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
