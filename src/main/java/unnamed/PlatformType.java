/*
 * Names four platform kinds: NATIVE, REACT_NATIVE, UNITY and FLUTTER.
 */
package unnamed;

public enum PlatformType {
    NATIVE,
    REACT_NATIVE,
    UNITY,
    FLUTTER
}
