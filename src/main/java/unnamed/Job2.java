/*
 * Declares an activity check, an apply step returning JobResult, and cancellation.
 */
package unnamed;

public interface Job2
{
    boolean isActive();
    
    JobResult apply();
    
    void cancel();
}
