/*
 * Reads branch settings from the prefs2 store: a draft-mode flag, markers for deleted languages
 * per branch, and the current branch saved as a JSON string. prefs2 must be set before any reader
 * runs, because none of them checks it for null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchPreferences extends AppLocalizationPrefs {
    public SharedPreferences prefs2;
    public String prefsFileName;

    public BranchPreferences(Context context) {
        super(context);
    }

    public final boolean isInDraftMode() {
        return this.prefs2.getBoolean("isInDraftMode", false);
    }

    /**
     * The key is built from the prefix, the file name, an underscore and the id, passed to
     * AppUtils.concatFour in that order.
     */
    public static String deletedLanguageKey(String prefsFileName, String branchId) {
        return AppUtils.concatFour("deletedLanguages_", prefsFileName, "_", branchId);
    }

    /**
     * A language counts as deleted only when the stored int is exactly 1. A missing key reads as
     * 0, which means not deleted.
     */
    public final boolean isLanguageDeleted(String prefsFileName, String code) {
        return this.prefs2.getInt(deletedLanguageKey(prefsFileName, code), 0) == 1;
    }

    /**
     * optString and optBoolean turn missing JSON fields into empty strings or false. Null comes
     * back only when nothing is stored or the JSON fails to parse.
     */
    public final Branch getCurrentBranch() {
        String branchStr = this.prefs2.getString("SydalioCurrentBranch", null);
        if (branchStr != null) {
            try {
                JSONObject jsonObject = new JSONObject(branchStr);
                String id = jsonObject.optString("id");

                String optString = jsonObject.optString("name");

                String appId = jsonObject.optString("appId");

                boolean optBoolean = jsonObject.optBoolean("readOnly");

                return new Branch(id, optString, appId, optBoolean);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
}
