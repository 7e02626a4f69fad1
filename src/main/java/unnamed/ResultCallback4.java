/*
 * Callback receiving a work generational id and whether that work succeeded.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(WorkGenerationalId workGenerationalId, boolean success);
}
