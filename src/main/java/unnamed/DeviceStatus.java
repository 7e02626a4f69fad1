/*
 * Mutable holder with no methods, grouping an output, flags, two SparseArrays, a buffer with
 * length and type, positions, times and mark data.
 */
package unnamed;

import android.util.SparseArray;

public final class DeviceStatus {
	public szb output;
	public boolean enabled, active;
	public SparseArray firstEntries, secondEntries;
	public hm0 bits;
	public byte[] buffer;
	public int length, type;
	public long position;
	public boolean pending;
	public long time;
	public fi5 previous, current;
	public boolean started;
	public long markPosition, markTime;
	public boolean marked, flagged;
}
