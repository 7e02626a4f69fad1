/*
 * A subinterface of BaseFunction that declares no members of its own.
 */
package unnamed;

public interface ExtendedFunction extends BaseFunction {}
