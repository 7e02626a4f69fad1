/*
 * Records an ozb track group b with copies of its per-track support ints d and selection flags e.
 * a is trackGroup.a, and sn.M receives whether it equals both array lengths; c is true only when
 * adaptive is requested and a exceeds 1.
 */
package unnamed;

import java.util.Arrays;

public final class f0c {

    public final int a;
    public final ozb b;
    public final boolean c;
    public final int[] d;
    public final boolean[] e;


    public f0c(ozb trackGroup,
      boolean adaptive,
      int[] trackSupport,
      boolean[] trackSelected) {
        this.a = trackGroup.a;
        sn.M(this.a == trackSupport.length && this.a == trackSelected.length);
        this.b = trackGroup;
        this.c = adaptive && this.a > 1;
        // Cloning the arrays means later changes to the caller's arrays do not reach this object.
        this.d = (int[]) trackSupport.clone();
        this.e = (boolean[]) trackSelected.clone();
    }

    /**
     * True when d[index] is 4; an index outside 0 to a-1 throws ArrayIndexOutOfBoundsException.
     */
    public final boolean a(int index) {
        return this.d[index] == 4;
    }


    static {
        rgc.z(0);
        rgc.z(1);
        rgc.z(3);
        rgc.z(4);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        f0c other = (f0c) o;
        // a is not compared, only c, b and the array contents.
        return this.c == other.c &&
          this.b.equals(other.b) &&
          Arrays.equals(this.d, other.d) &&
          Arrays.equals(this.e, other.e);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equivalent to ((b.hashCode()*31 + (c ? 1 : 0))*31 + hash(d))*31 + hash(e).
        return Arrays.hashCode(this.e) +
          ((Arrays.hashCode(this.d) + (((this.b.hashCode() * 31) +
            (this.c ? 1 : 0)) * 31)) * 31);
    }
}
