package codes.alchemy.awskit;

public final class BuildConfig {
}
