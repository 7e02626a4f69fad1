/*
 * Callback holding two ALInternal references. b calls methods on field a directly, so a must be
 * set before callbacks arrive.
 */
package com.sydalio.android;

public class ALInternal$g implements n_2 {
	
	public ALInternal a;
	public ALInternal b;
	
	@Override
	public void b(boolean sessionUpdated, d result) {		
		assert(ALInternal.a(b) != null);
		ALInternal.a(b).o(result);
		a.a0(sessionUpdated);
		a.H0();
	}

	@Override
	public void a() {
		ALInternal.s0(a);
	}
}
