/*
 * Value object for a picture card: a title, a remote image resource, a card id and a long
 * background color. Equality goes field by field, the hash matches it, and toString gives readable
 * text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PictureCardModel {
   public String title;
   public String remoteImageResource;
   public String cardId;
   public long backgroundColor;

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj instanceof PictureCardModel other) {
            // The string fields are compared in a way that tolerates null; backgroundColor is
            // compared last, through o8c.a rather than ==.
            if (!Intrinsics.areEqual(this.title, other.title)) {
               return false;
            } else if (!Intrinsics.areEqual(this.remoteImageResource, other.remoteImageResource)) {
               return false;
            } else if (!Intrinsics.areEqual(this.cardId, other.cardId)) {
               return false;
            } else {
               int flags = ShapeUtils.flags;
               return o8c.a(this.backgroundColor, other.backgroundColor);
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // title must be non-null here. The hash folds in each string in declaration order with
      // multiplier 31, mixes in the constant 40 that toString prints as maxTitleLength, then adds
      // the color's Long.hashCode.
      int result = this.title.hashCode() * 31;
      result = DateTimeUtilsKt.combineHash(this.remoteImageResource, result, 31);
      result = AppUtils.combine(40, DateTimeUtilsKt.combineHash(this.cardId, result, 31), 31);
      int flags = ShapeUtils.flags;
      return Long.hashCode(this.backgroundColor) + result;
   }

   @Override
   public String toString() {
      String title = this.title;
      String remoteImageResource = this.remoteImageResource;
      String cardId = this.cardId;
      // cardId is printed under the label id, and the color is shown through
      // ShapeUtils.toHexString.
      return AppUtils.joinFields(SqlStrings.concatLabeled("PictureCardModel(title=", title, ", remoteImageResource=", remoteImageResource, ", id="), cardId, ", maxTitleLength=40, backgroundColor=", ShapeUtils.toHexString(this.backgroundColor), ")");
   }
}
