// Stand-in written for this project: the Flutter engine is not served by any registry and is
// not rebuilt here. No Dart code runs: the view shows nothing, and a method call finds no
// handler on the Dart side, so its result is told notImplemented.
package io.flutter.embedding.engine.systemchannels;

/** Keeps the app lifecycle state that would be sent to the Dart side. */
public class LifecycleChannel {
    private String state = "AppLifecycleState.detached";

    public void appIsResumed() {
        state = "AppLifecycleState.resumed";
    }

    public void appIsPaused() {
        state = "AppLifecycleState.paused";
    }

    public String getState() {
        return state;
    }
}
