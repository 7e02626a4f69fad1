/*
 * Pairs each store with the installer package names it uses. A provider asks the package manager
 * which package installed this app and answers true only when that name is exactly one of its own;
 * installStore names the store it stands for.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells which store installed the app: each provider knows the installer packages of one store.
 */
class InstallSourceDetector(val context: Context) {

    /**
     * No package name appears in two lists, so at most one provider can answer true.
     */
    val installSourceProviders: List<InstallSourceProvider> = listOf(
        InstallSourceProvider(
            context, InstallSource.PLAY_STORE,
            listOf("com.android.vending", "com.google.android.finsky", "com.google.android.feedback", "com.google.android.gms")
        ),
        InstallSourceProvider(context, InstallSource.FIREBASE_APP_DISTRIBUTION, listOf("dev.firebase.appdistribution")),
        InstallSourceProvider(context, InstallSource.HUAWEI_APP_GALLERY, listOf("com.huawei.appmarket", "com.huawei.appmarket.global")),
        InstallSourceProvider(context, InstallSource.SAMSUNG_GALAXY_STORE, listOf("com.sec.android.app.samsungapps")),
        InstallSourceProvider(context, InstallSource.AMAZON_APP_STORE, listOf("com.amazon.venezia")),
        InstallSourceProvider(context, InstallSource.ALIEXPRESS, listOf("com.alibaba.aliexpresshd")),
    )

    class InstallSourceProvider(
        private val context: Context,
        private val store: InstallSource,
        private val installerPackages: List<String>,
    ) {
        fun installStore(): InstallSource = store

        /**
         * True when the package that installed this app is one of this store's installers.
         */
        fun isCurrentInstaller(): Boolean {
            // A NameNotFoundException counts as no installer, so the check returns false instead
            // of throwing.
            val installer = try {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            // The match is exact: "com.huawei.appmarket.global" matches, but a shorter prefix such
            // as "com.huawei" would not.
            return installer != null && installer in installerPackages
        }
    }
}
