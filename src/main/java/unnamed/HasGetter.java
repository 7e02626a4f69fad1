/*
 * Function2 that also exposes a LazyDelegate through getGetter, alongside bi6.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface HasGetter extends bi6, Function2 {
    LazyDelegate getGetter();
}
