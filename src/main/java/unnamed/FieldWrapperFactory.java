/*
 * Function object that wraps a reflected Field in a new FieldMember. The shared FACTORY instance
 * describes FieldMember's constructor that takes a Field.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;

public final class FieldWrapperFactory extends FunctionReferenceBase implements UnaryFunction {
   public static final FieldWrapperFactory FACTORY = new FieldWrapperFactory(1, FieldMember.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

   @Override
   public final Object invoke(Object value) {
      Field p0 = (Field)value;
      p0.getClass();
      FieldMember member = new FieldMember();
      member.field = p0;
      // The store-store fence keeps the field assignment ordered before the member is handed to
      // other threads.
      VarHandle.storeStoreFence();
      return member;
   }

   public FieldWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
