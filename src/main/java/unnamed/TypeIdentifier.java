/*
 * Type provider with major, minor and patch fields that always reports one fixed type id.
 */
package unnamed;

public final class TypeIdentifier implements TypeProvider {
	public int major;
	public int minor;
	public int patch;

	@Override
	public final int getTypeId() {
		return 1751742049;
	}
}
