/*
 * Wraps the context through ViewPump's wrapper and logs, then passes the unwrapped base context to
 * ALInternal.g0().N.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ALContextWrapper extends ContextWrapper {
	public ALContextWrapper(Context base) {
		super(ViewPumpContextWrapper.wrap(base));
		android.util.Log.d("Sydalio", "ALContextWrapper wrapped");
		ALInternal.g0().N(base);
	}
}
