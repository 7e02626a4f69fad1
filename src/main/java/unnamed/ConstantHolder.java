package unnamed;

/**
 * Abstract holder of a zero constant; its static block reads ConstantSource.INSTANCE.
 */
public abstract class ConstantHolder {
   public static final int ZERO;

   public ConstantHolder() {
   }

   static {
      ZERO = 0;
      ConstantSource source = ConstantSource.INSTANCE;
   }
}
