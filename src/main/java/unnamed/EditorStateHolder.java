/*
 * Observable holder grouping an editor's host, API client, data source, sync state machine, three
 * Compose mutable states and an enabled flag; it declares no methods itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class EditorStateHolder extends BaseObservable {
    public HostReference host;
    public ApiClient apiClient;
    public DataSource dataSource;
    public SyncStateMachine stateMachine;
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public boolean enabled;
}
