/*
 * Value holder for a method signature: return type, value parameters, type parameters and errors.
 * equals and hashCode compare all four fields, so none may be null. toString always reports
 * receiverType as null and hasStableParameterNames as false, and neither value is stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
   public final MappedItem returnType;
   public final List valueParameters;
   public final ArrayList typeParameters;
   public final List errors;

   public MethodSignatureData(MappedItem returnType, List valueParameters, ArrayList typeParameters, List errors) {
      this.returnType = returnType;
      this.valueParameters = valueParameters;
      this.typeParameters = typeParameters;
      this.errors = errors;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof MethodSignatureData) {
            MethodSignatureData data = (MethodSignatureData)other;
            // Fields are compared in declaration order, and the comparison stops at the first
            // mismatch.
            if (this.returnType.equals(data.returnType) && this.valueParameters.equals(data.valueParameters) && this.typeParameters.equals(data.typeParameters) && this.errors.equals(data.errors)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The return type hash is scaled by 961, which is 31 squared, and then the value parameters
      // are mixed in by TimeUtilsKt.mixList.
      int result = TimeUtilsKt.mixList(this.returnType.hashCode() * 961, 31, this.valueParameters);
      // A fixed false is mixed in after the type parameters, so the constant flag shown by
      // toString still affects the hash.
      result = TimeUtilsKt.mixBoolean((this.typeParameters.hashCode() + result) * 31, 31, false);
      return this.errors.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ')';
   }
}
