/*
 * Captures operating-system and device details from android.os.Build once, at construction, into
 * immutable strings. equals, hashCode and toString work over all seven fields. osName and osType
 * are fixed literals, and the other five are read from Build.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class SystemInfo {
    public final String androidOsApiLevel;
    public final String deviceManufacturer;
    public final String deviceModel;
    public final String osBuild;
    public final String osName;
    public final String osType;
    public final String osVersion;

    public SystemInfo() {
        String release;
        String apiLevel;
        String manufacturer;
        String model;
        String baseOs = Build.VERSION.BASE_OS;
        // BASE_OS is read outside any try block, so a null value here makes the constructor throw
        // NullPointerException.
        baseOs.getClass();
        try {
            release = Build.VERSION.RELEASE;
            // Inside the try, getClass turns a null RELEASE into a NullPointerException that the
            // catch maps to "". The same pattern leaves each guarded field non-null.
            release.getClass();
        } catch (Throwable unused) {
            release = "";
        }
        try {
            apiLevel = String.valueOf(Build.VERSION.SDK_INT);
        } catch (Throwable unused) {
            apiLevel = "";
        }
        try {
            manufacturer = Build.MANUFACTURER;
            manufacturer.getClass();
        } catch (Throwable unused) {
            manufacturer = "";
        }
        try {
            model = Build.MODEL;
            model.getClass();
        } catch (Throwable unused) {
            model = "";
        }
        // apiLevel comes either from String.valueOf(int) or from the empty fallback, so it is
        // never null here.
        apiLevel.getClass();
        this.osName = "android";
        this.osType = "linux";
        this.osBuild = baseOs;
        this.osVersion = release;
        this.androidOsApiLevel = apiLevel;
        this.deviceManufacturer = manufacturer;
        this.deviceModel = model;
    }

    public final String toString() {
        return DateTimeUtilsKt.appendAndClose(new StringBuilder("SystemInfo(osName=").append(this.osName).append(", osType=").append(this.osType)
                .append(", osBuild=").append(this.osBuild).append(", osVersion=").append(this.osVersion).append(", androidOsApiLevel=")
                .append(this.androidOsApiLevel).append(", deviceManufacturer=").append(this.deviceManufacturer).append(", deviceModel="), this.deviceModel, ')');
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SystemInfo)) {
                return false;
            }
            SystemInfo systemInfo = (SystemInfo) obj;
            // All seven strings are compared with null-aware equality.
            if (!Intrinsics.areEqual(this.osName, systemInfo.osName) || !Intrinsics.areEqual(this.osType, systemInfo.osType) || !Intrinsics.areEqual(this.osBuild, systemInfo.osBuild) || !Intrinsics.areEqual(this.osVersion, systemInfo.osVersion) || !Intrinsics.areEqual(this.androidOsApiLevel, systemInfo.androidOsApiLevel) || !Intrinsics.areEqual(this.deviceManufacturer, systemInfo.deviceManufacturer) || !Intrinsics.areEqual(this.deviceModel, systemInfo.deviceModel)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines all seven fields with multiplier 31, matching the fields that equals compares.
        return this.deviceModel.hashCode() + DateTimeUtilsKt.hashString(this.deviceManufacturer, DateTimeUtilsKt.hashString(this.androidOsApiLevel, DateTimeUtilsKt.hashString(this.osVersion, DateTimeUtilsKt.hashString(this.osBuild, DateTimeUtilsKt.hashString(this.osType, this.osName.hashCode() * 31, 31), 31), 31), 31), 31);
    }
}
