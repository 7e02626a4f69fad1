/*
 * Plain state holder for a view model, with four service references and three mutable stage flows,
 * each declared beside a derived state flow.
 */
package unnamed;

public final class BrushSessionState extends ViewModelBase {
    public RetryingFetcher timer;
    public SessionCache sessionCache;
    public EmbraceAnalyticsReporter deviceRegistry;
    public UserManagementInteractor scanner;
    public MutableStageFlow firstStage;
    public DerivedStateFlow firstListener;
    public MutableStageFlow secondStage;
    public DerivedStateFlow secondListener;
    public MutableStageFlow thirdStage;
    public DerivedStateFlow thirdListener;
}
