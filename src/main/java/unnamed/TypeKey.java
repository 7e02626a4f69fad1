/*
 * A map key that pairs a type with a qualifier class; Unqualified stands for no qualifier. equals
 * requires the exact TypeKey class and equal type and qualifier. toString prints only the type
 * name when unqualified, and otherwise "@" followed by the qualifier name and the type name.
 */
package unnamed;

public final class TypeKey {
   public final Class qualifier;
   public final Class type;

   public TypeKey(Class qualifier, Class type) {
      this.qualifier = qualifier;
      this.type = type;
   }

   public static TypeKey forType(Class type) {
      return new TypeKey(Unqualified.class, type);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && TypeKey.class == o.getClass()) {
         TypeKey other = (TypeKey) o;
         return this.type.equals(other.type) ? this.qualifier.equals(other.qualifier) : false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // e.g. a qualifier hash of 7 and a type hash of 3 give 7 + 3*31 = 100.
      return this.qualifier.hashCode() + this.type.hashCode() * 31;
   }

   @Override
   public final String toString() {
      Class typeClass = this.type;
      Class qualifierClass = this.qualifier;
      String result;
      if (qualifierClass == Unqualified.class) {
         result = typeClass.getName();
      } else {
         StringBuilder builder = new StringBuilder("@");
         builder.append(qualifierClass.getName());
         builder.append(" ");
         builder.append(typeClass.getName());
         result = builder.toString();
      }

      return result;
   }
}
