/*
 * Chains a Completable so the next source is built lazily, only once this one completes.
 */
package codes.alchemy.blesdk.core.util

import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable

fun Completable.andThenDefer(callable: Callable<out CompletableSource>): Completable {
    return this.andThen(Completable.defer(callable))
}
