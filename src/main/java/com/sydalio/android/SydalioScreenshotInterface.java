/*
 * Single-method screenshot interface that takes a name, plus an empty nested callback interface.
 */
package com.sydalio.android;

public interface SydalioScreenshotInterface {
	void a(String nameOfScreenshot);

	public interface StringPositionsCallback {
	}
}
