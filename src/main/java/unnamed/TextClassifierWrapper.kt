package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import java.util.Locale

/**
 * Thin wrapper to provide suspend functions and de-duplicate classification requests.
 *
 * Access to the cached result is guarded by [lock]; the classification itself runs outside of it.
 */
class TextClassifierWrapper {
    lateinit var parentContext: ContextChain

    lateinit var context: Context

    lateinit var mutex: TextKind

    var localeSettings: LocaleSettingsHolder? = null

    lateinit var lock: MutationMutex

    var classifier: TextClassifier? = null

    lateinit var resultCache: MutableState<TextClassificationResult?>

    var state: Any? = null

    /** Classifies [text] in [range] unless the cached result is for the same text and range. */
    suspend fun classifyTextCached(
        text: CharSequence,
        range: TextRange,
        classifier: TextClassifier,
    ) {
        lock.lock()
        try {
            val cachedText = resultCache.value
            // A cache hit needs both an equal range and equal text.
            if (cachedText != null && range == cachedText.range && text == cachedText.text) {
                return
            }
        } finally {
            lock.unlock(null)
        }

        // Classification runs outside the lock, so concurrent calls for the same input can both
        // classify; the last to store wins.
        val result = classifier.classifyText(
            TextClassification.Request.Builder(text, range.start, range.end)
                .setDefaultLocales(buildLocaleList())
                .build(),
        )

        lock.lock()
        try {
            resultCache.value = TextClassificationResult(text, range, result)
        } finally {
            lock.unlock(null)
        }
    }

    fun buildLocaleList(): LocaleList {
        val settings = localeSettings
        if (settings != null) {
            // Locales from the settings are kept in their order; without settings only the first
            // shared default locale is used.
            val locales: Array<Locale> = settings.map {
                it.locale
            }.toTypedArray()
            return LocaleList(*locales)
        }
        return LocaleList(SharedPool.SHARED.defaultLocales()[0].locale)
    }
}
