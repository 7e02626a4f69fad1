/*
 * Immutable set of paragraph-level text attributes with value equality. The full constructor
 * stores all nine fields and rejects a negative line height. The short constructor takes only
 * alignment and indent; it fills the remaining int fields with Integer.MIN_VALUE, except
 * lineBreak, which gets 0, uses UNSPECIFIED for line height and null for objects. merge overlays
 * another style through a shared merger. equals, hashCode and toString cover all nine fields in
 * the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle implements StyleAnnotation {
   public final int textAlign;
   public final int textDirection;
   public final long lineHeight;
   public final IndentStyle textIndent;
   public final PlatformParagraph platformStyle;
   public final LineHeightConfig lineHeightStyle;
   public final int lineBreak;
   public final int hyphens;
   public final MotionStyle textMotion;

   public ParagraphStyle(int textAlign, int textDirection, long lineHeight, IndentStyle textIndent, PlatformParagraph platformStyle, LineHeightConfig lineHeightStyle, int lineBreak, int hyphens, MotionStyle textMotion) {
      this.textAlign = textAlign;
      this.textDirection = textDirection;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.platformStyle = platformStyle;
      this.lineHeightStyle = lineHeightStyle;
      this.lineBreak = lineBreak;
      this.hyphens = hyphens;
      this.textMotion = textMotion;
      TextUnitKind[] types = TextUnitOps.TYPES;
      // An unspecified line height is allowed; any other value must be at least 0, and the negated
      // test also rejects NaN. A value of -2.0 produces the message "lineHeight can't be negative
      // (-2.0)".
      if (!TextUnitOps.isEqual(lineHeight, TextUnitOps.UNSPECIFIED) && !(TextUnitOps.getValue(lineHeight) >= 0.0F)) {
         StringBuilder message = new StringBuilder("lineHeight can't be negative (");
         float value = TextUnitOps.getValue(lineHeight);
         message.append(value);
         message.append(')');
         ArgumentErrors.raise(message.toString());
      }

   }

   // Bits of defaultsMask select which arguments fall back to their defaults
   public ParagraphStyle(int textAlign, IndentStyle textIndent, int defaultsMask) {
      // Mask 9 sets bits 1 and 8, so textAlign becomes Integer.MIN_VALUE and textIndent becomes
      // null. Other bits have no effect here.
      this((defaultsMask & 1) != 0 ? Integer.MIN_VALUE : textAlign, Integer.MIN_VALUE, TextUnitOps.UNSPECIFIED, (defaultsMask & 8) != 0 ? (IndentStyle)null : textIndent, (PlatformParagraph)null, (LineHeightConfig)null, 0, Integer.MIN_VALUE, (MotionStyle)null);
   }

   public final ParagraphStyle merge(ParagraphStyle other) {
      // A null argument returns this instance unchanged. Otherwise every field of other goes to
      // the merger, which decides how each one combines with this style.
      return other == null ? this : ParagraphStyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
   }

   public final boolean equals(Object object) {
      boolean result;
      if(this == object) {
         result = true;
      } else {
         if(object instanceof ParagraphStyle) {
            ParagraphStyle other = (ParagraphStyle)object;
            // Line height is compared through TextUnitOps.isEqual and object fields through
            // null-tolerant equality, so two styles with null indents can still be equal.
            if(this.textAlign == other.textAlign && this.textDirection == other.textDirection && TextUnitOps.isEqual(this.lineHeight, other.lineHeight) && Intrinsics.areEqual(this.textIndent, other.textIndent) && Intrinsics.areEqual(this.platformStyle, other.platformStyle) && Intrinsics.areEqual(this.lineHeightStyle, other.lineHeightStyle) && this.lineBreak == other.lineBreak && this.hyphens == other.hyphens && Intrinsics.areEqual(this.textMotion, other.textMotion)) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   public final int hashCode() {
      // Fields are chained with a multiplier of 31 in the order equals uses. Null object fields
      // contribute 0, and the last field is added without a further multiply.
      int hash = Integer.hashCode(this.textAlign) * 31;
      int part = this.textDirection;
      hash = ChecksumBuilder.mixInt(part, hash, 31);
      TextUnitKind[] types = TextUnitOps.TYPES;
      hash = StringFormatter.mixLong(this.lineHeight, hash, 31);
      int fieldHash;
      if(this.textIndent != null) {
         fieldHash = this.textIndent.hashCode();
      } else {
         fieldHash = 0;
      }

      int combined = (hash + fieldHash) * 31;
      if(this.platformStyle != null) {
         part = this.platformStyle.hashCode();
      } else {
         part = 0;
      }

      hash = (combined + part) * 31;
      if(this.lineHeightStyle != null) {
         fieldHash = this.lineHeightStyle.hashCode();
      } else {
         fieldHash = 0;
      }

      hash = (hash + fieldHash) * 31;
      fieldHash = this.lineBreak;
      hash = ChecksumBuilder.mixInt(fieldHash, hash, 31);
      fieldHash = this.hyphens;
      hash = ChecksumBuilder.mixInt(fieldHash, hash, 31);
      return hash + (this.textMotion != null?this.textMotion.hashCode():0);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphStyle(textAlign=");
      // Int-coded fields are rendered through their formatters instead of as raw numbers. Object
      // fields use their own toString, or "null".
      String text = LineHeightSpec.toText(this.textAlign);
      builder.append(text);
      builder.append(", textDirection=");
      builder.append(TextDirectionFormat.toText(this.textDirection));
      builder.append(", lineHeight=");
      String lineHeightText = TextUnitOps.format(this.lineHeight);
      builder.append(lineHeightText);
      builder.append(", textIndent=");
      builder.append(this.textIndent);
      builder.append(", platformStyle=");
      builder.append(this.platformStyle);
      builder.append(", lineHeightStyle=");
      builder.append(this.lineHeightStyle);
      builder.append(", lineBreak=");
      text = LineBreakFormat.toText(this.lineBreak);
      builder.append(text);
      builder.append(", hyphens=");
      text = HyphensFormat.toText(this.hyphens);
      builder.append(text);
      builder.append(", textMotion=");
      builder.append(this.textMotion);
      builder.append(')');
      return builder.toString();
   }
}
