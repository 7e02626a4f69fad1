/*
 * Acts as a one-argument callback whose behaviour is picked by mode. Mode 0 takes a Boolean,
 * stores it in $presetsState, switches the controller's override on or off and shows a toast. Any
 * other mode takes a password, reads an encrypted presets file from the app assets or else from
 * the files directory, decrypts it, parses it as CSV and stores the preset list in $presetsState.
 * Each failing step becomes a failure result that is logged and shown as a toast rather than
 * thrown. The three public fields must be assigned before invoke is called.
 */
package unnamed;

import timber.log.Timber;

import android.content.Context;
import android.widget.Toast;

import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfigPresets;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class OAuthPresetLoader implements Function1 {
    public Context $context;
    public AuthService $controller;
    public ChangeTracker $presetsState;
    // Selects which callback this instance runs
    public final int mode;

    public OAuthPresetLoader(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                // Toggles the override flag
                Boolean enabled = (Boolean) obj;
                // Unboxing throws if obj is null, so this mode needs a non-null Boolean.
                boolean isEnabled = enabled;
                this.$presetsState.setValue(enabled);
                this.$controller.setOverrideEnabled(isEnabled);
                Toast.makeText(this.$context, isEnabled ? "Override enabled" : "Override disabled", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            default: {
                // Loads the encrypted presets from assets (or filesDir) and decrypts them with the password
                String password = (String) obj;
                Object result;
                // The labelled block lets each failing step set result and jump straight to the
                // reporting code after it.
                load: {
                    try {
                        String csv;
                        try {
                            String assetFileName = "oauth_presets_encrypted.txt";
                            Timber.i("Attempting to load from assets: " + assetFileName);
                            // Any exception from opening or reading the asset, including a missing
                            // file, lands in the catch below and triggers the filesDir attempt.
                            InputStream inputStream = this.$context.getAssets().open(assetFileName);
                            try {
                                // On success each stream is closed in turn; if reading throws,
                                // closeFinally closes it and the error is rethrown to the asset
                                // catch.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                                try {
                                    csv = TextStreams.readText(reader);
                                } catch (Throwable e) {
                                    CloseUtils.closeFinally(reader, e);
                                    throw e;
                                }
                                reader.close();
                            } catch (Throwable e) {
                                CloseUtils.closeFinally(inputStream, e);
                                throw e;
                            }
                            inputStream.close();
                            Timber.i("Successfully loaded from assets");
                        } catch (Exception e) {
                            Timber.i("Not found in assets, trying filesDir: " + e.getMessage());
                            // The fallback looks for the same file name directly in the app's
                            // private files directory.
                            File file = new File(this.$context.getFilesDir(), "oauth_presets_encrypted.txt");
                            if (!file.exists()) {
                                String message = "File not found in assets or filesDir. Expected location: " + file.getAbsolutePath() + ". Use 'adb push oauth_presets_encrypted.txt " + file.getAbsolutePath() + "' or bundle in app/src/main/assets/";
                                Timber.e(message);
                                result = ResultKt.createFailure(new Exception(message));
                                break load;
                            }
                            Timber.i("Found file in filesDir: " + file.getAbsolutePath());
                            csv = FileUtils.readFile(file);
                        }
                        AppLogger logger = AppLog.LOG;
                        logger.info("Attempting to decrypt with provided password...");
                        String decryptedContent;
                        try {
                            // A wrong password and damaged content both surface as an exception
                            // here and produce the same failure message.
                            decryptedContent = CryptoUtils.decrypt(csv, password);
                        } catch (Exception e3) {
                            String message = "Decryption failed. Wrong password or corrupted file. Error: " + e3.getMessage();
                            Timber.e(e3, message);
                            result = ResultKt.createFailure(new Exception(message));
                            break load;
                        }
                        logger.info("Decryption successful, parsing CSV...");
                        OAuthTenantConfigPresets presetsFromCsv;
                        try {
                            // A parse exception becomes a failure result instead of propagating;
                            // the message below spells out the five expected columns.
                            presetsFromCsv = OAuthTenantConfigPresets.Companion.fromCsv(decryptedContent);
                        } catch (Exception e2) {
                            String message = "CSV parsing failed. Check format (5 columns: name,client_id,domain,login_callback_url,logout_callback_url). Error: " + e2.getMessage();
                            Timber.e(e2, message);
                            result = ResultKt.createFailure(new Exception(message));
                            break load;
                        }
                        // An empty preset list also counts as failure, so the success path always
                        // stores at least one preset.
                        if (presetsFromCsv.getPresets().isEmpty()) {
                            logger.warn("CSV parsed but no presets found. Check CSV has data rows after header.");
                            result = ResultKt.createFailure(new Exception("CSV parsed but no presets found. Check CSV has data rows after header."));
                            break load;
                        }
                        logger.info("Successfully loaded " + presetsFromCsv.getPresets().size() + " presets");
                        result = presetsFromCsv.getPresets();
                    } catch (Exception e4) {
                        String message = "Unexpected error loading presets: " + e4.getMessage();
                        Timber.e(e4, message);
                        result = ResultKt.createFailure(new Exception(message));
                    }
                }
                // result is either the raw preset list or a failure wrapper, and exceptionOrNull
                // is non-null only for the wrapper, so exactly one of the two toasts appears.
                if (!(result instanceof ResultFailure)) {
                    List preset = (List) result;
                    this.$presetsState.setValue(preset);
                    Toast.makeText(this.$context, "Loaded " + preset.size() + " presets", Toast.LENGTH_LONG).show();
                }
                Throwable error = Result.exceptionOrNull(result);
                if (error != null) {
                    Toast.makeText(this.$context, "Failed: " + error.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Unit is returned in both outcomes; a failure reaches the user only through the
                // toast and the log.
                return Unit.INSTANCE;
            }
        }
    }
}
