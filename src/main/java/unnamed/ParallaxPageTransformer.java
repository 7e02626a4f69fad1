/*
 * A page-scroll callback that shifts every child view from the layout manager in proportion to its
 * distance from the scrolled position. It uses the scale and ViewPager2 held by the transformer.
 * Only onPageScrolled does work, and only while transformer is non-null. It casts transformer to
 * OffsetPageTransformer, so any other PageTransform type fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;
import java.util.WeakHashMap;

public final class ParallaxPageTransformer extends PageChangeCallback {
	public PageTransform transformer;
	public PagerLayoutManager pageListener;
	
	@Override
	public final void onPageScrollStateChanged(int p0) {
	}
	
	@Override
	public final void onPageSelected(int p0) {
	}
	
	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		androidx.recyclerview.widget.e layoutManager = pageListener;
		if (transformer != null) {
			float offset = -positionOffset;
			for (int i = 0; i < layoutManager.v(); i++) {
				View v = layoutManager.u(i);
				// A null child stops the whole pass after reporting through ErrorUtils.fail, and
				// views handled before it keep their new translation.
				if (v == null) {
					Locale locale = Locale.US;
					ErrorUtils.fail(DateTimeUtilsKt.concat("LayoutManager returned a null child at pos ", i, "/",
						layoutManager.v(), " while transforming pages"));
					return;
				}
				// transformPos is the value from G for this view, minus position, minus
				// positionOffset. For example, 3, 2 and 0.25 give 0.75, which with scale 1 becomes
				// a translation of 40 × 0.75 = 30.
				float transformPos = androidx.recyclerview.widget.e.G(v) - position + offset;
				OffsetPageTransformer pageTransformer = (OffsetPageTransformer) transformer;
				float scale = pageTransformer.scale;
				ViewPager2 viewPager = pageTransformer.viewPager;
				float translation = 40.0F * scale * transformPos;
				if (viewPager.getOrientation() == 0) {
					WeakHashMap viewMap = ViewCompatHelper.viewMap;
					// Horizontal pages move the other way in right-to-left layouts
					if (viewPager.getLayoutDirection() == 1) {
						v.setTranslationX(-translation);
					} else {
						v.setTranslationX(translation);
					}
				} else {
					// Any orientation other than 0 moves pages vertically, with no
					// layout-direction flip.
					v.setTranslationY(translation);
				}
			}
		}
	}
}
