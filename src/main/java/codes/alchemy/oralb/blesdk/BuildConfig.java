package codes.alchemy.oralb.blesdk;

public final class BuildConfig {
}
