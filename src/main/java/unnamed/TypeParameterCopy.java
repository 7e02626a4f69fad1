/*
 * Wrapper for an h6c that forwards most queries to the delegate. It reports its own container
 * (type) and shifts the index by indexOffset. Results that must not be null are checked with
 * getClass, so a null from the delegate throws there. P always returns true, and the original
 * container and a() both come from the delegate's a().
 */
package unnamed;

import java.util.List;

public final class TypeParameterCopy implements h6c {
	public pz2 type;
	public h6c delegate;
	public int indexOffset;

	public final Object C(tz2 target, Object data) {
		return this.delegate.C(target, data);
	}

	public final boolean P() {
		return true;
	}

	public final twa R() {
		twa result = this.delegate.R();
		// Forces a NullPointerException if the delegate returns null.
		result.getClass();
		return result;
	}

	public final m4b f() {
		m4b result = this.delegate.f();
		result.getClass();
		return result;
	}

	public final n5c g() {
		n5c result = this.delegate.g();
		result.getClass();
		return result;
	}

	public final py getAnnotations() {
		return this.delegate.getAnnotations();
	}

	/**
	 * Example: a delegate index of 2 with an indexOffset of 3 gives 5.
	 */
	public final int getIndex() {
		int offset = this.indexOffset;
		return this.delegate.getIndex() + offset;
	}

	public final v28 getName() {
		v28 name = this.delegate.getName();
		name.getClass();
		return name;
	}

	public final a67 getStorageManager() {
		a67 storageManager = this.delegate.getStorageManager();
		storageManager.getClass();
		return storageManager;
	}

	public final List getUpperBounds() {
		List upperBounds = this.delegate.getUpperBounds();
		upperBounds.getClass();
		return upperBounds;
	}

	@Override
	public final pz2 getContainer() {
		// Returns the wrapper's own container rather than the delegate's.
		return this.type;
	}

	public final boolean q() {
		return this.delegate.q();
	}

	public final String toString() {
		// Marks the text so the wrapper is distinguishable from its delegate.
		return this.delegate + "[inner-copy]";
	}

	public final gic w() {
		gic result = this.delegate.w();
		result.getClass();
		return result;
	}

	@Override
	public final pz2 getOriginalContainer() {
		// Unlike getContainer, this comes from the delegate, through its a().
		return this.delegate.a();
	}

	public final h6c a() {
		return this.delegate.a();
	}
}
