/*
 * Holds one float as a one-slot sample buffer. Index 0 reads and writes the value, every other
 * index reads as zero and ignores writes, and equality, hashing and text all follow the stored
 * float.
 */
package unnamed;

public final class AnimationVector1D extends SampleBuffer {
   public float value;

   @Override
   public final int size() {
      return 1;
   }

   public AnimationVector1D(float v) {
      this.value = v;
   }

   @Override
   public final float getSample(int index) {
      // Any index but 0, negative ones included, reads as 0.0 rather than throwing.
      return index == 0 ? this.value : 0.0F;
   }

   @Override
   public final SampleBuffer copy() {
      return new AnimationVector1D(0.0F);
   }

   @Override
   public final void clear() {
      this.value = 0.0F;
   }

   @Override
   public final void setSample(float v, int index) {
      if (index == 0) {
         this.value = v;
      }
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof AnimationVector1D && ((AnimationVector1D)other).value == this.value;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "AnimationVector1D: value = " + this.value;
   }
}
