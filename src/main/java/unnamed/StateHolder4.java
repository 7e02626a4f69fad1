/*
 * Mutable holder for a single StateData value, typed as ClipData2.
 */
package unnamed;

public final class StateHolder4 implements ClipData2 {

    public StateData state;
}
