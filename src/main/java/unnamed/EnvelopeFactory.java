/*
 * Builds one EnvelopeResource from app version and build data, the environment, config-resolved
 * strings, an optional bundle id, and device, OS, disk and screen facts. Each source is injected
 * once in the constructor and read fresh on every createEnvelope call. A few values are fixed
 * constants rather than read from any source. Any Throwable raised while gathering the values is
 * rethrown unchanged and undeclared.
 */
package unnamed;

import android.os.Build;

import io.embrace.android.embracesdk.internal.injection.PackageVersionInfo;
import io.embrace.android.embracesdk.internal.payload.EnvelopeResource;

public final class EnvelopeFactory implements ResourceSource {
   public final AttributeSyncer config;
   public final EnvironmentType appInfoSource;
   public final BuildInfo userInfoSource;
   public final PackageVersionInfo versionInfo;
   public final Platform sessionSource;
   public final DeviceArchitecture deviceInfoSource;
   public final ScreenResolutionProbe cachedInfo;
   public final BundleIdTracker asyncInfo;

   public EnvelopeFactory(AttributeSyncer config, EnvironmentType appInfoSource, BuildInfo userInfoSource, PackageVersionInfo versionInfo, Platform sessionSource, DeviceArchitecture deviceInfoSource, ScreenResolutionProbe cachedInfo, BundleIdTracker asyncInfo) {
      // These getClass() calls are null checks. cachedInfo is not among them.
      config.getClass();
      appInfoSource.getClass();
      userInfoSource.getClass();
      versionInfo.getClass();
      sessionSource.getClass();
      deviceInfoSource.getClass();
      asyncInfo.getClass();
      this.config = config;
      this.appInfoSource = appInfoSource;
      this.userInfoSource = userInfoSource;
      this.versionInfo = versionInfo;
      this.sessionSource = sessionSource;
      this.deviceInfoSource = deviceInfoSource;
      this.cachedInfo = cachedInfo;
      this.asyncInfo = asyncInfo;
   }

   public final EnvelopeResource createEnvelope() {
      // The whole build sits in one try block, so checked exceptions such as those from Future.get
      // leave through sneakyThrow.
      try {
         ScreenResolutionProbe probe = this.cachedInfo;
         SystemInfo systemInfo = probe.systemInfo;
         PackageVersionInfo versionInfo = this.versionInfo;
         String versionName = versionInfo.getVersionName();
         String versionCode = versionInfo.getVersionCode();
         String packageName = versionInfo.getPackageName();
         BuildInfo buildInfo = this.userInfoSource;
         String buildId = buildInfo.buildId;
         String buildType = buildInfo.buildType;
         String buildFlavor = buildInfo.buildFlavor;
         String environment = this.appInfoSource.getValue();
         Integer simpleVersion = RegionMatcher.toIntOrNull("53");
         AttributeSyncer config = this.config;
         String title = config.title;
         LogContext preference = config.preference;
         ProfileSubject store = config.store;
         // A non-null config field wins. Otherwise the store resolves the value from the
         // preference. The same rule applies to hint, summary and key below.
         String resolvedTitle = title == null ? store.resolveTitle(preference) : title;
         String summary = config.summary;
         String resolvedSummary = summary == null ? store.resolveSummary(preference) : summary;
         // The cast needs the concrete tracker. Any other BundleIdTracker fails with
         // ClassCastException.
         BundleIdTrackerImpl tracker = (BundleIdTrackerImpl)this.asyncInfo;
         // The bundle id is read only on React Native and only once the future is done, so get
         // never waits. A failed future throws out of get.
         String bundleId = ((SdkHolder)tracker.config).platform == Platform.REACT_NATIVE && tracker.bundleIdFuture.isDone() ? (String)tracker.bundleIdFuture.get() : null;
         String hint = config.hint;
         String resolvedHint = hint == null ? store.resolveHint(preference) : hint;
         String key = config.key;
         String resolvedKey = key == null ? store.resolveKey(preference) : key;
         String manufacturer = systemInfo.deviceManufacturer;
         String model = systemInfo.deviceModel;
         ((DeviceArchitectureImpl)this.deviceInfoSource).getClass();
         // The first entry of SUPPORTED_ABIS is the device's preferred ABI.
         String abi = Build.SUPPORTED_ABIS[0];
         abi.getClass();
         Boolean jailbroken = probe.jailbroken;
         // The disk capacity comes from a lazily computed holder and is unboxed here, then boxed
         // again as a Long for the constructor.
         long diskCapacity = ((Number)probe.diskTotalCapacity.getValue()).longValue();
         String osType = systemInfo.osType;
         String osName = systemInfo.osName;
         String osVersion = systemInfo.osVersion;
         String apiLevel = systemInfo.androidOsApiLevel;
         String screenResolution = probe.screenResolution;
         int coreCount = probe.numberOfCores;
         Long capacity = diskCapacity;
         Integer cores = coreCount;
         Platform platform = this.sessionSource;
         // Arguments are positional, so their order must match the EnvelopeResource constructor
         // exactly.
         return new EnvelopeResource(versionName, platform, buildId, packageName, buildType, buildFlavor, environment, versionCode, "7.9.3", simpleVersion,
               bundleId, null, resolvedHint, resolvedTitle, resolvedSummary, resolvedKey, manufacturer, model, abi, jailbroken, capacity, osType, osName, osVersion, apiLevel, screenResolution, cores, 2048, null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and does nothing at runtime. The Throwable is thrown as it is, and
      // the RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
