/*
 * Declares native-style crash handling calls: install or reinstall signal handlers with app, build
 * and report settings, fetch a report by crash id, pass session changes, and check for overwritten
 * handlers.
 */
package unnamed;

public interface CrashHandlerBridge {

    void    installSignalHandlers   (String appVersion, String buildId, String reportDirectory, int reportCount, boolean enableLogging, boolean enableDumps);
    boolean reinstallSignalHandlers ();
    String  getCrashReport          (String crashId);
    void    onSessionChange         (String sessionId, String timestamp);
    String  checkForOverwrittenHandlers();

}
