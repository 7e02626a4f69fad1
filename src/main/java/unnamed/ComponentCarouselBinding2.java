/*
 * Binding for a layout that includes one nested HomeEducationBinding. Its own dirty bits live in
 * mDirtyFlags under the instance lock. Reset, the pending check and invalidation each also forward
 * to the nested binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ComponentCarouselBinding2 extends ViewDataBinding {
	public HomeEducationBinding mComponentCarousel;
	public long mDirtyFlags;
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	@Override
	public final void resetDirtyFlags() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		mComponentCarousel.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mComponentCarousel.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Value 2 marks a full invalidation, apart from the 0x1 bit that onFieldChange sets
			// when the nested binding reports field 0.
			mDirtyFlags = 2;
		}
		mComponentCarousel.invalidateAll();
		scheduleRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0: {
				HomeEducationBinding componentCarousel = (HomeEducationBinding) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x1L;
					}
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final boolean hasVariable(int variableId, Object value) {
		return true;
	}

	public ComponentCarouselBinding2(int localFieldCount, View root, Object bindingComponent) {
		super(localFieldCount, root, bindingComponent);
	}

	static {
		final int numBindings = 1;
		{
			final String[] ss = new String[numBindings];
			ss[0] = "component_carousel_card";
			// The table is sized numBindings + 2 = 3; slot 0 gets view index 1, the card layout
			// and its name.
			sIncludes = new IncludedLayouts(numBindings + 2);
			sIncludes.setArrays(0, new int[] { 1 }, new int[] { R.layout.component_carousel_card }, ss);
		}
		sViewsWithIds = new SparseIntArray();
		// The option_names view takes index 2, after the included card at index 1.
		sViewsWithIds.put(R.id.option_names, 2);
	}
}
