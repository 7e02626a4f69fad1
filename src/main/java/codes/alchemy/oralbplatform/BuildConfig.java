package codes.alchemy.oralbplatform;

public final class BuildConfig {
}
