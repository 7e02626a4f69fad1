/*
 * Value holder for a brush head's tracking details: starting age in days, expiration time, the
 * isSonos flag, head type and a string resource id. equals, hashCode and toString all cover the
 * same five fields.
 */
package unnamed;

import java.time.ZonedDateTime;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public final class BrushHeadTrackerData {
	public int initialBrushHeadAgeInDays;
	public ZonedDateTime expirationDate;
	public boolean isSonos;
	public BrushHeadType brushHeadType;
	public int brushHeadTypeStringRes;
	@Override
	public final boolean equals(final Object o) {

		if(this == o) {
			return true;
		}
		if(o instanceof BrushHeadTrackerData) {
			final BrushHeadTrackerData data = (BrushHeadTrackerData)o;
			// The head type is compared by reference. expirationDate must be non-null here and in
			// hashCode, since both call methods on it.
			if(this.initialBrushHeadAgeInDays == data.initialBrushHeadAgeInDays && this.expirationDate.equals(data.expirationDate) && this.isSonos == data.isSonos && this.brushHeadType == data.brushHeadType && this.brushHeadTypeStringRes == data.brushHeadTypeStringRes) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final int hashCode() {
		// Folds fields in equals order, multiplying by 31 at each step: age times 31 plus the
		// expiration hash, times 31, with isSonos mixed in through hashWithBoolean, then the type,
		// then the resource id.
		return Integer.hashCode(this.brushHeadTypeStringRes) + (this.brushHeadType.hashCode() + DateTimeUtilsKt.hashWithBoolean((this.expirationDate.hashCode() + Integer.hashCode(this.initialBrushHeadAgeInDays) * 31) * 31, 31, this.isSonos)) * 31;
	}
	@Override
	public final String toString() {
		final int initialBrushHeadAgeInDays = this.initialBrushHeadAgeInDays;
		final ZonedDateTime expirationDate = this.expirationDate;
		final boolean isSonos = this.isSonos;
		final BrushHeadType brushHeadType = this.brushHeadType;
		final int brushHeadTypeStringRes = this.brushHeadTypeStringRes;
		final StringBuilder sb = new StringBuilder("BrushHeadTrackerData(initialBrushHeadAgeInDays=");
		sb.append(initialBrushHeadAgeInDays);
		sb.append(", expirationDate=");
		sb.append(expirationDate);
		sb.append(", isSonos=");
		sb.append(isSonos);
		sb.append(", brushHeadType=");
		sb.append(brushHeadType);
		sb.append(", brushHeadTypeStringRes=");
		sb.append(brushHeadTypeStringRes);
		sb.append(")");
		return sb.toString();
	}
}
