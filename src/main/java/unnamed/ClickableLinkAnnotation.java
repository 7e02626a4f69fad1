/*
 * Represents a clickable link annotation made of a text tag, an optional style and an optional
 * interaction listener. Equality and hashing cover all three fields, while toString shows only the
 * tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends LinkAnnotation {
   public final String text;
   public final Quadruple style;
   public final ResultListener linkInteraction;

   public ClickableLinkAnnotation(String text, Quadruple style, ResultListener linkInteraction) {
      this.text = text;
      this.style = style;
      this.linkInteraction = linkInteraction;
   }

   @Override
   public final ResultListener getLinkInteraction() {
      return this.linkInteraction;
   }

   @Override
   public final Quadruple getStyle() {
      return this.style;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ClickableLinkAnnotation)) {
         return false;
      } else {
         ClickableLinkAnnotation annotation = (ClickableLinkAnnotation)other;
         String otherText = annotation.text;
         if(!Intrinsics.areEqual(this.text, otherText)) {
            return false;
         } else if(!Intrinsics.areEqual(this.style, annotation.style)) {
            return false;
         } else if(!Intrinsics.areEqual(this.linkInteraction, annotation.linkInteraction)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built with the usual 31 multiplier: (text * 31 + style) * 31 + listener. A
      // null style or listener adds 0, but the text must not be null.
      int result = this.text.hashCode() * 31;
      Quadruple style = this.style;
      int withStyle = (result + (style != null ? style.hashCode() : 0)) * 31;
      ResultListener linkInteraction = this.linkInteraction;
      return withStyle + (linkInteraction != null ? linkInteraction.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return DateTimeUtilsKt.appendClosing(new StringBuilder("LinkAnnotation.Clickable(tag="), this.text, ')');
   }
}
