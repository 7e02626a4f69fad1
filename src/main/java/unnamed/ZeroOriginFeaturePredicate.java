/*
 * Predicate, shared through INSTANCE, that accepts a sidecar display feature whose bounds touch
 * the left or top edge.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroOriginFeaturePredicate extends Lambda implements Function1 {
  public static final ZeroOriginFeaturePredicate INSTANCE = new ZeroOriginFeaturePredicate(1);

  public ZeroOriginFeaturePredicate(int arity) {
    super(arity);
  }

  public final Boolean isOriginAtZero(SidecarDisplayFeature it) {
    it.getClass();
    // Either coordinate is enough: a rect at left 0 and top 500 passes, and only a nonzero left
    // with a nonzero top fails.
    return it.getRect().left == 0 || it.getRect().top == 0;
  }

  @Override
  public final Object invoke(Object o) {
    return this.isOriginAtZero((SidecarDisplayFeature) o);
  }
}
