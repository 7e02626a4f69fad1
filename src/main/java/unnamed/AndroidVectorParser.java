/*
 * Wraps an XmlResourceParser and accumulates the changing-configuration bits of every TypedArray
 * read through it. getFloatAttr reads a value only when the parser reports the named attribute.
 * Each read ORs that array's configuration mask into changingConfigurations. Equality and hashing
 * use the parser and that mask, and parserState takes no part in either.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidVectorParser {
   public int changingConfigurations;
   public ListenerHolder parserState;
   public XmlResourceParser xmlParser;


   /**
    * Bits only accumulate, because OR never clears a flag: adding 0x1 and then 0x4 leaves 0x5.
    */
   public final void addChangingConfigurations(int configurations) {
      this.changingConfigurations = configurations | this.changingConfigurations;
   }

   public final float getFloatAttr(TypedArray array, String name, int index, float defaultValue) {
      // When the attribute is absent, the array is not read at index and defaultValue is returned
      // as given, but its mask is still added below.
      if(MutableStateKt.hasAttribute(this.xmlParser, name)) {
         defaultValue = array.getFloat(index, defaultValue);
      }

      this.addChangingConfigurations(array.getChangingConfigurations());
      return defaultValue;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AndroidVectorParser) {
            AndroidVectorParser that = (AndroidVectorParser)other;
            if(!Intrinsics.areEqual(this.xmlParser, that.xmlParser) || this.changingConfigurations != that.changingConfigurations) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.changingConfigurations) + this.xmlParser.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AndroidVectorParser(xmlParser=");
      builder.append(this.xmlParser);
      builder.append(", config=");
      return AppUtils.appendAndClose(builder, this.changingConfigurations, ')');
   }
}
