/*
 * Abstract ChartData subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseHolder extends ChartData {}
