/*
 * Single-method callback whose result arrives as Object regardless of T.
 */
package com.sydalio.android;

public interface ScreenshotCallback<T> {
	void a(Object result);
}
