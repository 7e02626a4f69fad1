package unnamed;

/**
 * Immutable int and boolean pair with value equality that requires the exact same class.
 */
public final class IntBoolPair {
   public final int intValue;
   public final boolean flag;

   public IntBoolPair(int value, boolean flag) {
      this.intValue = value;
      this.flag = flag;
   }

   public boolean equals(Object other) {
      if(this == other) return true;
      if(other != null)
         if(this.getClass() == other.getClass())
            if(this.intValue == ((IntBoolPair)other).intValue)
               if(this.flag == ((IntBoolPair)other).flag) return true;
      return false;
   }

   public int hashCode() {
      // For example, (3, true) hashes to 31*3 + 1 = 94.
      return 31 * this.intValue + (this.flag ? 1 : 0);
   }
}
