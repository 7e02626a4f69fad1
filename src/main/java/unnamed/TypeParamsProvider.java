/*
 * Computes one of two values for a w66 owner, chosen by kind. Kind 0 joins the type parameters of
 * owner.c.n() and of owner.A() into one array. Any other kind builds a bh1 with a bound receiver
 * when MathUtils.needsBoundReceiver is true, and a ch1 otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.TypeVariable;
import java.util.Arrays;

public final class TypeParamsProvider implements Function0 {
   public final int kind;
   public w66 owner;
   public TypeParamsProvider(int kind){
      this.kind = kind;
   }

   @Override
   public final Object invoke(){
      int kind = this.kind;
      w66 owner = this.owner;
      switch (kind) {
      case 0 :
         // Container type parameters come first, followed by the class's own.
         TypeVariable[] containerParameters = owner.c.n().getTypeParameters();
         TypeVariable[] classParameters = owner.A().getTypeParameters();
         classParameters.getClass();
         containerParameters.getClass();
         int containerCount = containerParameters.length;
         int classCount = classParameters.length;
         // Copies the container parameters into a larger array, then appends the class parameters,
         // so 1 container and 2 class parameters give [C0, K0, K1].
         Object[] combined = Arrays.copyOf(containerParameters, containerCount + classCount);
         System.arraycopy(classParameters, 0, combined, containerCount, classCount);
         // The cast succeeds because Arrays.copyOf keeps the TypeVariable[] runtime type of its
         // source.
         containerParameters = (TypeVariable[])combined;
         return containerParameters;
      default:
         if (MathUtils.needsBoundReceiver(owner)) {
            return new bh1(owner.A(), MathUtils.boundReceiver(owner), 1);
         }
         return new ch1(owner.A(), 1);
      }
   }
}
