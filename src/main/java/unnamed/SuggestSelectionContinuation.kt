/*
 * Asks an Android `TextClassifier` to suggest a selection around the given range of `dis` and
 * returns the suggested range. If the suggestion carries a classification, it is stored in the
 * wrapper's `lastResult` under its mutex. Otherwise a separate classification request is made for
 * the new range.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

internal class `SuggestSelectionContinuation`(
    private val dis: CharSequence,
    private val measureScope: `TextRange`,
    private val none: `TextClassifierWrapper`
)
: suspend (`TextClassifier`) -> `TextRange` {
    override suspend fun invoke(result: `TextClassifier`): `TextRange` {
        val canvasY = measureScope.start
        val canvasX = measureScope.end
        // Requests the classification alongside the selection so that a single call can supply
        // both.
        val index = `TextSelection`.`Request`.`Builder`(dis, canvasY, canvasX)
            .setDefaultLocales(none.buildLocaleList())
            .apply { setIncludeTextClassification(true) }

        val suggestion = result.suggestSelection(index.build())
        val range = TextRange(
            suggestion.selectionStartIndex,
            suggestion.selectionEndIndex
        )

        // The classifier may still omit it. In that case `lastResult` is not written here, and
        // that work is delegated to `requestClassification`.
        if (suggestion.textClassification == null) {
            none.requestClassification(dis, range, result)
            return range
        }

        val mutex = none.mutex
        // `lock` can suspend. The unlock sits in `finally` so a throwing assignment cannot leave
        // the mutex held.
        mutex.lock()
        try {
            none.lastResult.value = TextClassificationResult(
                originalText = dis,
                selection = range,
                textClassification = suggestion.textClassification,
            )
        } finally {
            mutex.unlock(null)
        }

        return range
    }
}
