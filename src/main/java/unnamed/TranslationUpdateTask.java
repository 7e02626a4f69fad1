/*
 * Handles the outcome of a content update for the web service held in context. onDownloaded parses
 * the response into the session and may save a usage timestamp. onComplete records success on a
 * shared lock, may start a further download for newly valid languages, and otherwise reports the
 * result to callback. Each Object field is cast when used, so it must hold the type its method
 * casts it to.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TranslationUpdateTask implements ResultCallback2 {
    public Object callback;
    public Object cachedLanguages;
    public Object context;
    public Object locale;
    public boolean checkLanguages;
    public Object knownLanguages;
    public Object mauFlag;

    @Override
    public void onComplete(ResultCode result) {
        // Stays false unless a follow-up download takes over reporting the result.
        boolean handledAlready = false;
        if (result == ResultCode.SUCCESS) {
            // The flag is written under the lock's monitor, so other threads that synchronize on
            // the lock see the change.
            final SyncLock lock = (SyncLock) ((SydalioWebService) this.context).thread;
            synchronized (lock) {
                lock.succeeded = true;
            }
        }
        if (checkLanguages) {
            final ArrayList<String> languagesForDownload = new ArrayList<>();
            if (!((BranchPreferences) (((SydalioWebService) this.context).settings)).isInDraftMode()) {
                try {
                    // Languages valid for the session and the known list, minus those already
                    // cached, need downloading.
                    final HashSet<String> updateLanguages = (HashSet<String>) ((LocaleManager) ((SydalioWebService) context).requestSink).getValidLanguagesFor(((AppDataManager) (((SydalioWebService) context).session)), (List<String>) knownLanguages);
                    for (final String language : updateLanguages) {
                        if (!((HashSet<String>) cachedLanguages).contains(language)) {
                            languagesForDownload.add(language);
                        }
                    }
                    // When some are found, the follow-up update receives the same callback, so the
                    // result is not reported here.
                    if (!languagesForDownload.isEmpty()) {
                        handledAlready = true;
                        Logger3.info("New languages were found. Fetching translations now.");
                        ((SydalioWebService) context).executeUpdate((String) locale, languagesForDownload, null, false, (TranslationCallback) callback);
                    }
                } catch (final com.sydalio.android.LibraryException we) {
                    Logger3.error(LogCode._220, we, "User settings not initialized");
                    // A failed lookup downgrades the reported result to UNKNOWN, even after a
                    // success.
                    result = ResultCode.UNKNOWN;
                }
            }
        }
        if (!handledAlready) {
            ((TranslationCallback) callback).onResult(result);
        }
    }

    @Override
    public void onDownloaded(final HttpResponse4 response) {
        boolean success = false;
        final SydalioWebService service = (SydalioWebService) context;
        try {
            success = ((AppDataManager) service.session).parseResponse(response);
        } catch (IOException e) {
            // Parse failures are logged with status 200 and leave success false.
            Logger3.error(LogCode._210, e, "IOException %s - StatusCode %d", e.getLocalizedMessage(), 200);
        } catch (com.sydalio.android.DatabaseNotInitException e) {
            Logger3.error(LogCode._210a, e, "Sydalio not initialized: %s - StatusCode %d", e.getLocalizedMessage(), 200);
        } catch (com.sydalio.android.LibraryException e) {
            Logger3.error(LogCode._210b, e, "Sydalio not initialized: %s - StatusCode %d", e.getLocalizedMessage(), 200);
        }
        if (success) {
            Logger3.debug("Response content length (in Bytes): %d", response.contentLength);
            // The timestamp is saved only when the shared flag is set; commit writes
            // synchronously.
            if (((AtomicBoolean) mauFlag).get()) {
                final long currentTime = System.currentTimeMillis();
                final SharedPreferences.Editor editor = ((BranchPreferences) service.settings).prefs2.edit();
                editor.putLong("SydalioLastMAU", currentTime);
                editor.commit();
            }
        }
        Logger3.debug("Sydalio update finished.");
        // debugMode is static and is cleared here, so the initialization message is logged once.
        if (SydalioWebService.debugMode) {
            SydalioWebService.debugMode = false;
            Logger3.info("%s initialized!", success ? "successfully " : "");
        }
    }
}
