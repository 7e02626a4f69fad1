/*
 * Three connection states: connectable, not connectable and a legacy unknown state.
 */
package unnamed;

public enum ConnectableState {
	LEGACY_UNKNOWN,
	CONNECTABLE,
	NOT_CONNECTABLE;
}
