/*
 * Loads animation specs from XML resources and holds shared easing constants. loadAnimator opens
 * the resource parser and calls ViewDragCallback.skipToStartTag on it. It then reads the root
 * element name and hands the parser to AnimatorXmlParser, choosing the set or objectAnimator
 * branch by that name, and closes the parser on every path. The static block builds a bounce
 * easing and a map from platform interpolator resource ids to easing objects taken from
 * StandardEasings.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.BounceInterpolator;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatorLoader {
	public static final AnimatorSpec loadAnimator(int id, Resources.Theme theme, Resources resources) throws IOException, XmlPullParserException {
		XmlResourceParser parser = resources.getXml(id);
		try {
			AttributeSet attrs = Xml.asAttributeSet(parser);
			ViewDragCallback.skipToStartTag(parser);
			String name = parser.getName();
			// Only two root tag names are accepted. Any other name throws XmlPullParserException,
			// and the finally block still closes the parser.
			if (Intrinsics.areEqual(name, "set")) {
				return AnimatorXmlParser.parseSet(parser, resources, theme, attrs);
			}
			if (Intrinsics.areEqual(name, "objectAnimator")) {
				return AnimatorXmlParser.parseObjectAnimator(parser, resources, theme, attrs);
			}
			throw new XmlPullParserException("Unknown tag: " + parser.getName());
		} finally {
			parser.close();
		}
	}

	public static final EasingFunction LINEAR_EASING = new EasingFunction(0);

	public static final Painter2 DECELERATE_EASING = new Painter2(0);

	public static final InterpolatorWrapper BOUNCE_EASING;

	public static final EasingFunction ACCELERATE_EASING;

	public static final HashMap INTERPOLATOR_MAP;

	static {
		BounceInterpolator interpolator = new BounceInterpolator();
		InterpolatorWrapper wrapper = new InterpolatorWrapper();
		wrapper.interpolator = interpolator;
		// The fence keeps the store into wrapper.interpolator ordered before the store that
		// publishes the wrapper, so BOUNCE_EASING is not made visible ahead of its interpolator.
		VarHandle.storeStoreFence();
		BOUNCE_EASING = wrapper;
		ACCELERATE_EASING = new EasingFunction(1);
		// The array holds eight pairs and is turned into INTERPOLATOR_MAP at the end of the block.
		KeyValuePair[] pairs = new KeyValuePair[8];
		// Keys are platform resource ids. The anim linear_interpolator id and the interpolator
		// linear id both map to the same LINEAR easing.
		Integer linearInterpolatorAnim = android.R.anim.linear_interpolator;
		Painter2 linear = StandardEasings.LINEAR;
		pairs[0] = new KeyValuePair(linearInterpolatorAnim, linear);
		Integer fastOutLinearIn = android.R.interpolator.fast_out_linear_in;
		CurveEasing fastOutLinearInEasing = StandardEasings.FAST_OUT_LINEAR_IN;
		pairs[1] = new KeyValuePair(fastOutLinearIn, fastOutLinearInEasing);
		Integer fastOutSlowIn = android.R.interpolator.fast_out_slow_in;
		CurveEasing fastOutSlowInEasing = StandardEasings.FAST_OUT_SLOW_IN;
		pairs[2] = new KeyValuePair(fastOutSlowIn, fastOutSlowInEasing);
		Integer linearInterpolator = android.R.interpolator.linear;
		pairs[3] = new KeyValuePair(linearInterpolator, linear);
		Integer linearOutSlowIn = android.R.interpolator.linear_out_slow_in;
		CurveEasing linearOutSlowInEasing = StandardEasings.LINEAR_OUT_SLOW_IN;
		pairs[4] = new KeyValuePair(linearOutSlowIn, linearOutSlowInEasing);
		// Slots 5 to 7 repeat keys already placed in slots 1, 2 and 4, paired with the same
		// easings as before.
		pairs[5] = new KeyValuePair(fastOutLinearIn, fastOutLinearInEasing);
		pairs[6] = new KeyValuePair(fastOutSlowIn, fastOutSlowInEasing);
		pairs[7] = new KeyValuePair(linearOutSlowIn, linearOutSlowInEasing);
		INTERPOLATOR_MAP = MapUtils.hashMapOf(pairs);
	}
}
