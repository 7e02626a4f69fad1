/*
 * A no-argument callback tied to the EU data act fragment, whose behaviour depends on mode. Mode 0
 * serializes the user data from the fragment's view model to JSON, writes it through MediaStore
 * into the shared Documents folder and opens a share chooser. Any other mode navigates back. Both
 * branches dereference fragment, so it must be set before invoke runs. Checked exceptions from the
 * JSON and stream calls are rethrown unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.pg.oralb.oralbapp.application.MainApplication;
import com.pg.oralb.oralbapp.ui.more.MoreLegalEUDataActFragment;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class ExportUserDataAction implements Action {

    /**
     * 0 selects the export branch. Every other value selects back navigation.
     */
    public final int mode;
    public MoreLegalEUDataActFragment fragment;

    public ExportUserDataAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        try {
            final int i = this.mode;
            final Unit unit = Unit.INSTANCE;
            final MoreLegalEUDataActFragment moreLegalEUDataActFragment = this.fragment;
            switch (i) {
                case 0:
                    UserDataExport userData = ((EuDataActViewModel) moreLegalEUDataActFragment.viewModel.getValue()).state.getUserData();
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    // Gson produces a JSON string, which is parsed into a JSONObject. That object
                    // is later printed with an indent of 2.
                    String json = gson.toJson(userData);
                    JSONObject jSONObject = new JSONObject(json);
                    ((EuDataActViewModel) moreLegalEUDataActFragment.viewModel.getValue()).getClass();
                    ContentValues contentValues = new ContentValues();
                    // The MediaStore columns set here are the display name, the MIME type and the
                    // relative path under Documents.
                    contentValues.put("_display_name", "local_user_data_sample_app.txt");
                    contentValues.put("mime_type", "text/sim");
                    contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS + "/Sample App Exported Data/");
                    WeakReference weakReference = MainApplication.resourcesRef;
                    ContentResolver contentResolver = (ContentResolver) KeyHolder.resolverRef().get();
                    // If the resolver reference has been cleared, insert is null and no file is
                    // written.
                    Uri insert = contentResolver != null ? contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues) : null;
                    // Bytes are written only when both the new URI and its output stream are
                    // obtained.
                    if (insert != null) {
                        ContentResolver contentResolver2 = (ContentResolver) KeyHolder.resolverRef().get();
                        OutputStream openOutputStream = contentResolver2 != null ? contentResolver2.openOutputStream(insert) : null;
                        if (openOutputStream != null) {
                            // An indent of 2 spaces per nesting level.
                            String jSONObject2 = jSONObject.toString(2);
                            jSONObject2.getClass();
                            Charset charset = CharsetHolder.DEFAULT;
                            byte[] bytes = jSONObject2.getBytes(charset);
                            bytes.getClass();
                            // The finally block closes the stream even when write throws.
                            try {
                                openOutputStream.write(bytes);
                            } finally {
                                openOutputStream.close();
                            }
                        }
                    }
                    // The share intent is started even when insert is null. In that case the
                    // stream extra is null.
                    Intent intent = new Intent("android.intent.action.SEND");
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the shared URI.
                    intent.addFlags(1);
                    intent.putExtra("android.intent.extra.STREAM", insert);
                    intent.putExtra("android.intent.extra.SUBJECT", "Sharing local_user_data_sample_app.txt");
                    intent.setType("text/plain");
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456);
                    moreLegalEUDataActFragment.startActivity(Intent.createChooser(intent, "LocalData"));
                    return unit;
                default:
                    ComposeUtils.findNavController(moreLegalEUDataActFragment).navigateBack();
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this return statement never completes.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON and stream calls without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
