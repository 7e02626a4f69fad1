/*
 * Value type for an instrumentation scope made of a name, an optional version, an optional schema
 * URL and an attribute map. name and attributes must be non-null, while version and schemaUrl may
 * be null and compare as equal when both are null.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class InstrumentationScopeInfo2 {
   public String name;
   public String version;
   public String schemaUrl;
   public LinkedHashMap attributes;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof InstrumentationScopeInfo2) {
            InstrumentationScopeInfo2 info = (InstrumentationScopeInfo2)other;
            if (this.name.equals(info.name) && Equality.areEqual(this.version, info.version) && Equality.areEqual(this.schemaUrl, info.schemaUrl) && this.attributes.equals(info.attributes)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Null version or schemaUrl contributes 0 to the hash.
      int nameHash = this.name.hashCode();
      String value = this.version;
      int schemaUrlHash = 0;
      int versionHash;
      if (value == null) {
         versionHash = 0;
      } else {
         versionHash = value.hashCode();
      }

      value = this.schemaUrl;
      if (value != null) {
         schemaUrlHash = value.hashCode();
      }

      // Uses the usual 31-multiplier fold. With version and schemaUrl both null, the result is
      // nameHash*29791 plus the attributes hash.
      return ((nameHash * 31 + versionHash) * 31 + schemaUrlHash) * 31 + this.attributes.hashCode();
   }

   @Override
   public final String toString() {
      return "InstrumentationScopeInfoImpl(name=" + this.name + ", version=" + this.version + ", schemaUrl=" + this.schemaUrl + ", attributes=" + this.attributes + ')';
   }
}
