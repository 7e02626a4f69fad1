/*
 * Builds the client information record from an Android context and a builder, filling in anything
 * the builder left unset. It first asks the package manager for the app's package info and
 * application info, turning either lookup failure into null. It then defaults, in order, the
 * environment, the scope (which depends on the environment), the metadata version and the package
 * names, writing each back into the builder. Finally it copies the builder's values into a new
 * AppContextHolder and publishes it in clientInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.rudderstack.android.ruddermetricsreporterandroid.LibraryMetadata;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Set;

public final class ClientInfoInitializer extends com.rudderstack.android.ruddermetricsreporterandroid.internal.di.a {
    public Object clientInfo;

    public ClientInfoInitializer(ClientInfoInitializer androidContext, ClientInfoBuilder builder) {
        LibraryMetadata libraryMetadata;
        Set packageNames;
        String environment;

        // The Android context comes from the clientInfo field of the passed initializer, so that
        // field must hold a Context or this cast throws.
        Context context = (Context) androidContext.clientInfo;
        Object packageInfoResult;
        Object applicationInfoResult;

        String packageName = context.getPackageName();
        android.content.pm.PackageManager packageManager = context.getPackageManager();

        try {
            packageInfoResult = packageManager.getPackageInfo(packageName, 0);
        } catch (Throwable t) {
            // A failed lookup is wrapped and then replaced by null, so everything after this
            // treats missing package info as null rather than as an exception.
            packageInfoResult = ComposeHelpers.wrapError(t);
        }
        if (packageInfoResult instanceof Failure) {
            packageInfoResult = null;
        }
        PackageInfo packageInfo = (PackageInfo) packageInfoResult;

        try {
            applicationInfoResult = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (Throwable t) {
            applicationInfoResult = ComposeHelpers.wrapError(t);
        }
        if (applicationInfoResult instanceof Failure) {
            applicationInfoResult = null;
        }
        ApplicationInfo applicationInfo = (ApplicationInfo) applicationInfoResult;

        environment = (String) builder.environment;
        // With no environment set, a debuggable app gets "development"; anything else, including
        // missing application info, gets "production". The value is saved to the builder because
        // the scope step below reads it from there.
        if (environment == null) {
            if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                environment = "development";
            } else {
                environment = "production";
            }
            builder.environment = environment;
        }

        // An unset or DEFAULT scope is replaced by FALLBACK in "production" and by DEFAULT in any
        // other environment, so an explicitly chosen non-default scope is kept.
        if (builder.scope == null || ((MemberScope) builder.scope).equals(ClassMembers.DEFAULT)) {
            environment = (String) builder.environment;
            builder.scope = "production".equals(environment)
                    ? ClassMembers.FALLBACK
                    : ClassMembers.DEFAULT;
        }

        libraryMetadata = (LibraryMetadata) builder.metadata;
        environment = libraryMetadata.e();
        // An empty version, or one CoroutineLauncher.isZeroVersion matches against "0", is
        // replaced by the app's version code. The long code is narrowed to int, keeping only its
        // low 32 bits, and is 0 when package info is missing.
        if (environment.length() == 0 || CoroutineLauncher.isZeroVersion(((LibraryMetadata) builder.metadata).e(), "0")) {
            int versionCode;
            if (packageInfo != null) {
                versionCode = (int) packageInfo.getLongVersionCode();
            } else {
                versionCode = 0;
            }
            LibraryMetadata newMetadata = LibraryMetadata.a((LibraryMetadata) builder.metadata, String.valueOf(versionCode));
            builder.metadata = newMetadata;
        }

        packageNames = (Set) builder.packageNames;
        // An empty package-name set falls back to a set holding only this app's own package name.
        if (packageNames.isEmpty()) {
            builder.packageNames = ComposeUtils3.setOfSingle(packageName);
        }

        libraryMetadata = (LibraryMetadata) builder.metadata;
        Set contributors = ListUtils.copyToSet((EmptySet) builder.excluded);
        Set itemFactory = ListUtils.copyToSet((Iterable) builder.packageNames);
        environment = (String) builder.environment;
        MemberScope configurator = (MemberScope) builder.scope;
        int threshold = builder.threshold;
        int limit = builder.limit;
        Delegates delegates = (Delegates) builder.delegate;
        Collection packageNameCollection = (Collection) itemFactory;
        Collection excludedCollection = (Collection) contributors;

        AppContextHolder appContextHolder = new AppContextHolder();

        appContextHolder.metadata = libraryMetadata;
        appContextHolder.packageNames = packageNameCollection;
        appContextHolder.excludedNames = excludedCollection;
        appContextHolder.delegate = delegates;
        appContextHolder.scope = configurator;
        appContextHolder.threshold = threshold;
        appContextHolder.limit = limit;
        appContextHolder.environment = environment;
        appContextHolder.packageInfo = packageInfo;
        appContextHolder.appInfo = applicationInfo;

        // The fence orders all the holder's field writes before the holder is stored in
        // clientInfo.
        VarHandle.storeStoreFence();
        this.clientInfo = appContextHolder;
    }

    public ClientInfoInitializer() {}
}
