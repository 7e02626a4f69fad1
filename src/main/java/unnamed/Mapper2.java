package unnamed;

/**
 * Maps an input to a result.
 */
public interface Mapper2 {
    /**
     * A single abstract method, so implementations may be written as lambdas.
     */
    MapOutput map(MapInput input);
}
