/*
 * Holds an anchor for a layout pass: a position, a coordinate, a from-end flag and a valid flag.
 * The no-argument constructor sets layoutKind 1 and resets the fields to sentinels. The
 * AnchorSource constructor sets layoutKind 0 and stores the source in helper. resetCoordinate and
 * assignFromView read helper as an e64 to set coordinate, and toString prints the fields only for
 * layoutKind 1.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    public final int layoutKind;

    public Object helper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public AnchorInfo() {
        layoutKind = 1;
        this.reset();
    }

    public AnchorInfo(AnchorSource source) {
        layoutKind = 0;
        this.helper = source;
    }

    public void resetCoordinate() {
        e64 helper = (e64) this.helper;
        this.coordinate = this.layoutFromEnd ? helper.i() : helper.m();
    }

    public void assignFromView(int position, View child) {
        e64 helper = (e64) this.helper;
        int spaceChange;
        // An Integer.MIN_VALUE in helper.a gives a spaceChange of 0; e.g. helper.n() 500 with
        // helper.a 480 gives 20, which takes the short path below.
        if (Integer.MIN_VALUE == helper.a) {
            spaceChange = 0;
        } else {
            spaceChange = helper.n() - helper.a;
        }
        if (spaceChange >= 0) {
            if (this.layoutFromEnd) {
                int childEnd = helper.d(child);
                this.coordinate = (Integer.MIN_VALUE != helper.a ? helper.n() - helper.a : 0) + childEnd;
            } else {
                this.coordinate = helper.g(child);
            }
            this.position = position;
            return;
        }
        // With a negative spaceChange the coordinate moves by at most the start or end margin;
        // e.g. from the start, childStart 100, helper.m() 20, helper.e 50, helper.i() 120,
        // spaceChange -10 and helper.d 150 give endMargin -10, so coordinate becomes 100 - min(80,
        // 10) = 90.
        this.position = position;
        if (this.layoutFromEnd) {
            int previousEndMargin = helper.i() - spaceChange - helper.d(child);
            this.coordinate = helper.i() - previousEndMargin;
            if (previousEndMargin > 0) {
                int measurement = helper.e(child);
                int childStart = this.coordinate - measurement;
                int startAfterPadding = helper.m();
                int startMargin = childStart - (Math.min(helper.g(child) - startAfterPadding, 0) + startAfterPadding);
                if (startMargin < 0) {
                    this.coordinate = Math.min(previousEndMargin, -startMargin) + this.coordinate;
                }
            }
        } else {
            int childStart = helper.g(child);
            int startMargin = childStart - helper.m();
            this.coordinate = childStart;
            if (startMargin > 0) {
                int estimatedChildEnd = helper.e(child) + childStart;
                int previousEndMargin = helper.i() - spaceChange - helper.d(child);
                int endMargin = helper.i() - Math.min(0, previousEndMargin) - estimatedChildEnd;
                if (endMargin < 0) {
                    this.coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    public void offsetPosition(int offset) {
        // Any positive offset sets layoutFromEnd, and later offsets never clear it; e.g. position
        // 3 with offset 2 becomes 5 and from-end.
        this.layoutFromEnd |= offset > 0;
        this.position += offset;
    }

    public void reset() {
        // -1 and Integer.MIN_VALUE serve as sentinel values for position and coordinate.
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public String toString() {
        switch (layoutKind) {
            case 1:
                return DateTimeUtilsKt.buildWith(new StringBuilder("AnchorInfo{mPosition=").append(position).append(", mCoordinate=").append(coordinate)
                        .append(", mLayoutFromEnd=").append(layoutFromEnd).append(", mValid="), valid, '}');
            default:
                return super.toString();
        }
    }
}
