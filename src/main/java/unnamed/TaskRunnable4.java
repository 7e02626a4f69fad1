/*
 * Runnable that does one of two jobs chosen by kind, reading its inputs from five untyped fields
 * that must be set before run. Kind 0 measures a paragraph of text inside a nested mutable state
 * snapshot and applies the snapshot only when measuring succeeds. Any other kind passes all five
 * fields to FlutterLoader.b. Any throwable from either path is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Trace;

import io.flutter.embedding.engine.loader.FlutterLoader;

import java.io.Serializable;

public final class TaskRunnable4 implements Runnable {
   public final int kind;
   public Object target;
   public Object context;
   public Serializable args;
   public Object handler;
   public Object callback;

   public TaskRunnable4(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      try {
         switch (this.kind) {
            case 0: {
               TextStyleSpec style = (TextStyleSpec) this.target;
               LayoutDirectionKind direction = (LayoutDirectionKind) this.context;
               String text = (String) this.args;
               DensitySpec density = (DensitySpec) this.handler;
               FontResolverSpec fontResolver = (FontResolverSpec) this.callback;
               // The trace section covers the whole measurement and is ended in the finally block,
               // even when a snapshot error is thrown.
               Trace.beginSection("BackgroundTextMeasurement");
               try {
                  StateSnapshot current = SnapshotRegistry.current();
                  MutableStateSnapshot parent = current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null;
                  MutableStateSnapshot snapshot;
                  // The current snapshot must be mutable and must yield a nested one; otherwise
                  // IllegalStateException is thrown.
                  if (parent == null || (snapshot = parent.takeNested(null, null)) == null) {
                     throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                  }
                  try {
                     // The value returned by enter is passed back to restoreCurrent in finally, so
                     // it is restored even when measuring throws.
                     StateSnapshot previous = snapshot.enter();
                     try {
                        TextStyleSpec resolvedStyle = TextStyleDefaults.resolve(style, direction);
                        s74 empty = s74.a;
                        new ParagraphMeasurer(text, resolvedStyle, empty, empty, fontResolver, density).measure();
                     } finally {
                        StateSnapshot.restoreCurrent(previous);
                     }
                  } catch (Throwable error) {
                     // On failure the snapshot is disposed without being applied, and the error
                     // propagates.
                     snapshot.dispose();
                     throw error;
                  }
                  // On success, the changes are applied and the apply result is checked before
                  // dispose.
                  snapshot.apply().check();
                  snapshot.dispose();
               } finally {
                  Trace.endSection();
               }
               return;
            }
            default:
               FlutterLoader.b((FlutterLoader) this.target, (Context) this.context, (String[]) this.args, (Handler) this.handler,
                       (Runnable) this.callback);
               return;
         }
      } catch (Throwable thrown) {
         // Checked exceptions pass through sneakyThrow without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
