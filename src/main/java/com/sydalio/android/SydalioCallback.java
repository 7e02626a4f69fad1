package com.sydalio.android;

/**
 * SydalioApplication implements this and ignores the result.
 */
public interface SydalioCallback {
	/**
	 * Receives the result of a request made through Sydalio.d or Sydalio.e.
	 */
	void a(boolean updated);
}
