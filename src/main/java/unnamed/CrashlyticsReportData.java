/*
 * Holds the top-level fields of a report as public, mutable fields and gives the class value
 * semantics over them. toBuilder copies every field into a CrashlyticsReportDraft. equals,
 * hashCode and toString each walk the same twelve fields in the same order. equals and hashCode
 * dereference sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion with no null
 * check, so those five must be set before either method is called; the other object fields may be
 * null.
 */
package unnamed;

public final class CrashlyticsReportData extends ReportBase {

    public String sdkVersion;

    public String gmpAppId;

    /**
     * Compared with == in equals and XORed straight into the hash, with no hashCode call.
     */
    public int platform;

    public String installationUuid;

    public String firebaseInstallationId;

    public String firebaseAuthenticationToken;

    public String appQualitySessionId;

    public String buildVersion;

    public String displayVersion;

    /**
     * session, ndkPayload and appExitInfo are nullable and are compared through their own equals
     * and hashCode.
     */
    public ReportSession session;

    public NdkPayload ndkPayload;

    public AppExitInfo appExitInfo;

    @Override
    public final CrashlyticsReportDraft toBuilder() {
        // The draft gets the same references for session, ndkPayload and appExitInfo, not copies,
        // so changing those objects through the draft also changes this report.
        CrashlyticsReportDraft crashlyticsReportDraft = new CrashlyticsReportDraft();
        crashlyticsReportDraft.sdkVersion = this.sdkVersion;
        crashlyticsReportDraft.gmpAppId = this.gmpAppId;
        crashlyticsReportDraft.platform = this.platform;
        crashlyticsReportDraft.installationUuid = this.installationUuid;
        crashlyticsReportDraft.firebaseInstallationId = this.firebaseInstallationId;
        crashlyticsReportDraft.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        crashlyticsReportDraft.appQualitySessionId = this.appQualitySessionId;
        crashlyticsReportDraft.buildVersion = this.buildVersion;
        crashlyticsReportDraft.displayVersion = this.displayVersion;
        crashlyticsReportDraft.session = this.session;
        crashlyticsReportDraft.ndkPayload = this.ndkPayload;
        crashlyticsReportDraft.appExitInfo = this.appExitInfo;
        crashlyticsReportDraft.setFlags = 1;
        return crashlyticsReportDraft;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns at once, before any field is read.
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportBase) {
            ReportBase reportBase = (ReportBase) obj;
            CrashlyticsReportData crashlyticsReportData = (CrashlyticsReportData) reportBase;
            // The non-nullable fields are checked first. platform is an int, so it is compared by
            // value.
            if (this.sdkVersion.equals(crashlyticsReportData.sdkVersion) && this.gmpAppId.equals(crashlyticsReportData.gmpAppId) && this.platform == crashlyticsReportData.platform && this.installationUuid.equals(crashlyticsReportData.installationUuid)) {
                String str = this.firebaseInstallationId;
                String str2 = crashlyticsReportData.firebaseInstallationId;
                // This null-safe idiom treats two nulls as equal and exactly one null as unequal.
                // The same pattern is repeated for each optional field below.
                if (str != null ? str.equals(str2) : str2 == null) {
                    String str3 = this.firebaseAuthenticationToken;
                    String str4 = crashlyticsReportData.firebaseAuthenticationToken;
                    if (str3 != null ? str3.equals(str4) : str4 == null) {
                        String str5 = this.appQualitySessionId;
                        String str6 = crashlyticsReportData.appQualitySessionId;
                        if ((str5 != null ? str5.equals(str6) : str6 == null) && this.buildVersion.equals(crashlyticsReportData.buildVersion) && this.displayVersion.equals(crashlyticsReportData.displayVersion)) {
                            ReportSession session = this.session;
                            ReportSession session2 = crashlyticsReportData.session;
                            if (session != null ? session.equals(session2) : session2 == null) {
                                NdkPayload ndkPayload = this.ndkPayload;
                                NdkPayload ndkPayload2 = crashlyticsReportData.ndkPayload;
                                if (ndkPayload != null ? ndkPayload.equals(ndkPayload2) : ndkPayload2 == null) {
                                    AppExitInfo appExitInfo = this.appExitInfo;
                                    AppExitInfo appExitInfo2 = crashlyticsReportData.appExitInfo;
                                    // appExitInfo is the last field checked and the only one that
                                    // returns true. Any earlier mismatch falls through to the
                                    // false at the end.
                                    if (appExitInfo == null) {
                                        if (appExitInfo2 == null) {
                                            return true;
                                        }
                                    } else if (appExitInfo.equals(appExitInfo2)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts as sdkVersion's hash XOR 1000003. Each later field then multiplies the
        // running value by 1000003 and XORs in its own hash. int overflow simply wraps.
        int hashCode = (((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003;
        String str = this.firebaseInstallationId;
        int i2 = 0;
        // A null field adds 0, so a null value and a value whose hashCode is 0 hash the same.
        // equals still tells them apart.
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.appQualitySessionId;
        int hashCode4 = (((((hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003;
        ReportSession session = this.session;
        int hashCode5 = (hashCode4 ^ (session == null ? 0 : session.hashCode())) * 1000003;
        NdkPayload ndkPayload = this.ndkPayload;
        int hashCode6 = (hashCode5 ^ (ndkPayload == null ? 0 : ndkPayload.hashCode())) * 1000003;
        AppExitInfo appExitInfo = this.appExitInfo;
        if (appExitInfo != null) {
            i2 = appExitInfo.hashCode();
        }
        // The last field is XORed in without a trailing multiply. Two reports that differ only in
        // appExitInfo therefore differ only in this final term.
        return hashCode6 ^ i2;
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation. Nested objects print through
        // their own toString.
        return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + ", gmpAppId=" + this.gmpAppId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ", appQualitySessionId=" + this.appQualitySessionId + ", buildVersion=" + this.buildVersion + ", displayVersion=" + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + ", appExitInfo=" + this.appExitInfo + "}";
    }
}
