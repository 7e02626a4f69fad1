/*
 * Reads one variant entry from an XML parser through the Variant styleable. It records a
 * constraint resource id and optional width and height bounds. When the constraint reference names
 * a layout resource, the constructor inflates that layout as a ConstraintLayout and hands it to a
 * ConstraintSetLoader.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

public final class ConstraintVariant {
	/**
	 * Each bound stays NaN when its attribute is absent from the XML, so NaN means the bound was
	 * not set.
	 */
	public float minWidth = Float.NaN;
	public float minHeight = Float.NaN;
	public float maxWidth = Float.NaN;
	public float maxHeight = Float.NaN;
	/**
	 * Stays -1 unless the constraints attribute supplies a resource id.
	 */
	public int constraintId = -1;

	public ConstraintVariant(Context context, XmlResourceParser parser) {
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant);
		int indexCount = obtainStyledAttributes.getIndexCount();
		for (int i = 0; i < indexCount; i++) {
			int index = obtainStyledAttributes.getIndex(i);
			if (index == R.styleable.Variant_constraints) {
				this.constraintId = obtainStyledAttributes.getResourceId(index, this.constraintId);
				// The resource type name decides the next step: only a "layout" reference is
				// inflated and loaded, and other types are just recorded in constraintId.
				String resourceTypeName = context.getResources().getResourceTypeName(this.constraintId);
				context.getResources().getResourceName(this.constraintId);
				if ("layout".equals(resourceTypeName)) {
					new ConstraintSetLoader().load((ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintId, null));
				}
			} else if (index == R.styleable.Variant_region_heightLessThan) {
				// heightLessThan sets the upper height bound and heightMoreThan the lower one; the
				// two width attributes below follow the same pattern.
				this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
			} else if (index == R.styleable.Variant_region_heightMoreThan) {
				this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
			} else if (index == R.styleable.Variant_region_widthLessThan) {
				this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
			} else if (index == R.styleable.Variant_region_widthMoreThan) {
				this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
			} else {
				Log.v("ConstraintLayoutStates", "Unknown tag");
			}
		}
		// Recycled once, after every index has been read, so the TypedArray must not be touched
		// after this line.
		obtainStyledAttributes.recycle();
	}
}
