/*
 * One animator listener class whose mode picks the action taken on its target. Mode 0 casts the
 * target to TintTarget and, for each CheckBoxHolder in its animationCallbacks, applies the
 * ColorStateList found in the check box's field o: at start the color for the state array s, at
 * end the whole list. Mode 1 calls the rv3 delegate's p and then r.start() at end; any other mode
 * hides a View at end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

public final class TintAnimatorListener extends AnimatorListenerAdapter
{
	public final int mode;
	public final Object target;

	public TintAnimatorListener(final int mode, final Object target)
	{
		super();
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onAnimationEnd(final Animator animation)
	{
		final int captured = this.mode;
		final Object captured0 = this.target;
		switch (captured)
		{
			case 0:
				final TintTarget base = (TintTarget) captured0;
				// Iterates over a copy, so callbacks added or removed during the loop do not
				// disturb it.
				final ArrayList<CheckBoxHolder> holders = new ArrayList<>(base.animationCallbacks);

				final int holdersSize = holders.size();

				for (int i = 0; i < holdersSize; i++)
				{
					final CheckBoxHolder holder = holders.get(i);
					final MaterialCheckBox checkBox = holder.checkBox;
					final ColorStateList tintList = checkBox.o;
					// Holders whose list is null are skipped.
					if (tintList != null)
						base.setTintList(tintList);
				}
				break;
			case 1:
				final rv3 delegate = (rv3) captured0;

				delegate.p();
				delegate.r.start();
				break;
			default:
				((View) captured0).setVisibility(8);
				break;
		}
	}

	@Override
	public void onAnimationStart(final Animator animation)
	{
		final int source = this.mode;
		final Object receiver = this.target;
		switch (source)
		{
			case 0:
				final TintTarget base = (TintTarget) receiver;
				final ArrayList<CheckBoxHolder> holders = new ArrayList<>(base.animationCallbacks);

				final int holdersSize = holders.size();

				for (int i = 0; i < holdersSize; i++)
				{
					final CheckBoxHolder holder = holders.get(i);

					final MaterialCheckBox checkBox = holder.checkBox;
					final ColorStateList tintList = checkBox.o;
					if (tintList != null)
					{
						final int[] state = checkBox.s;
						final int defaultColor = tintList.getDefaultColor();
						// Falls back to the default color when no entry matches the state array.
						int targetColor = tintList.getColorForState(state, defaultColor);
						base.setTint(targetColor);
					}
				}
				break;
			default:
				// Modes other than 0 only run the adapter's default start handling.
				super.onAnimationStart(animation);
				break;
		}
	}
}
