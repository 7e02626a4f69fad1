// Stand-in written for this project: the UXCam session-replay SDK is not served by any
// registry, and session recording is not rebuilt here. It records nothing; it only keeps the
// user identity that the app hands it.
package com.uxcam;

public final class UXCam {
    private static volatile String userIdentity;

    private UXCam() {
    }

    public static void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    public static String getUserIdentity() {
        return userIdentity;
    }
}
