/*
 * Creates one DuplicateHandler at class load, tagged with the platform's ClassKey for this class,
 * and getDescriptor returns that shared instance from every object.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DescriptorHolder implements Describable {

	public static final DuplicateHandler descriptor;

	static {
		ClassKey tempType = PlatformHolder.platform.keyFor(DescriptorHolder.class);

		DuplicateHandler tempDescriptor = new DuplicateHandler();
		tempDescriptor.type = tempType;

		VarHandle.storeStoreFence();

		descriptor = tempDescriptor;
	}

	public Delegate delegate;

	@Override
	public final DuplicateHandler getDescriptor() {
		return DescriptorHolder.descriptor;
	}

}
