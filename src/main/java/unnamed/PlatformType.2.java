/*
 * Three platform kinds, in ordinal order: Android, Flutter and RN.
 */
package unnamed;

public enum PlatformType {
    AL_PLATFORM_TYPE_ANDROID,
    AL_PLATFORM_TYPE_FLUTTER,
    AL_PLATFORM_TYPE_RN;
}
