/*
 * Places one measured item. invoke subtracts the item's size from the stored offsets and packs x
 * and y into one long. The node's offsetProvider then turns that pair and the scope's layout
 * direction into a final point, and the item is placed on the receiver there.
 */
package unnamed;

public final class OffsetDrawer implements ValueTransform
{
	public OffsetNode node;
	public int offsetX;
	public Measurable item;
	public int offsetY;
	public MeasureScope measureScope;

	@Override
	public final Object invoke(Object receiver)
	{
		OffsetNode node = this.node;
		int offsetX = this.offsetX;
		Measurable item = this.item;
		int offsetY = this.offsetY;
		MeasureScope measureScope = this.measureScope;

		// Example: offsetY 30 with item height 50 gives -20, which the mask below keeps out of the
		// high half that holds x.
		int absoluteOffsetYCoordinate = offsetY - item.height;
		int absoluteOffsetXCoordinate = offsetX - item.width;
		// x goes into the high 32 bits, y into the low 32 bits
		long localOffsetScaled = (long) absoluteOffsetXCoordinate << 32 | absoluteOffsetYCoordinate & 0xFFFFFFFFL;
		long localOffset = localOffsetScaled;

		Object localizedOffset = RoundedPairPacker.of(localOffset);
		Object layoutDirection = measureScope.getLayoutDirection();

		PackedPoint humanOffsetPixels = (PackedPoint) node.offsetProvider.invoke(localizedOffset, layoutDirection);
		long finalOffset = humanOffsetPixels.packed;

		DrawTarget.place((DrawTarget) receiver, item, finalOffset);

		return Unit.INSTANCE;
	}
}
