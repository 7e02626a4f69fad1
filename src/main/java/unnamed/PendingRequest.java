/*
 * Mutable record of a request's callback, session, job, payload and completion flag.
 */
package unnamed;

public final class PendingRequest {
    public RenderTask callback;
    public ComponentFactory session;
    public v18 job;
    public Object payload;
    public boolean completed;
}
