/*
 * Represents a dot-separated qualified name whose parent and last segment are derived lazily from
 * the string. A name built from text alone splits out its parent and simple name on first access,
 * while child links them directly. Equality and hashing use only the name string, and the root is
 * the empty string.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class DottedName {
   public static final SimpleName ROOT = SimpleName.named("<root>");
   public transient ClassIdentifier cache;
   public String name;
   public transient DottedName parent;
   public transient SimpleName simpleName;

   static {
      Pattern.compile("\\.").getClass();
   }

   public DottedName(String name, DottedName parent, SimpleName simpleName) {
      this.name = name;
      this.parent = parent;
      this.simpleName = simpleName;
   }

   /**
    * Recurses up to the root and appends segments on the way back, so "a.b.c" gives [a, b, c] and
    * the root gives an empty list.
    */
   public static final List<SimpleName> pathSegments(DottedName dottedName) {
      if (dottedName.isRoot()) {
         return new ArrayList<>();
      }
      List<SimpleName> segments = pathSegments(dottedName.getParent());
      segments.add(dottedName.getSimpleName());
      return segments;
   }

   /**
    * A child of the root has no dot: root plus x is "x", while "a.b" plus c is "a.b.c".
    */
   public final DottedName child(SimpleName simpleName) {
      String childName;
      if (this.isRoot()) {
         childName = simpleName.asString();
      } else {
         childName = this.name + "." + simpleName.asString();
      }
      return new DottedName(childName, this, simpleName);
   }

   /**
    * Trace for "a.`b.c`": the closing backtick opens a quoted run, the inner dot is skipped, and
    * the opening backtick closes the run. The dot at index 1 then splits off simple name `b.c` and
    * parent "a". The new parent holds only its name and splits itself lazily later.
    */
   public final void splitLastSegment() {
      String name = this.name;
      int index = name.length() - 1;
      int inBackticks = 0;
      // Scan backwards for the last '.' outside backtick-quoted parts; a backslash skips one extra character.
      while (true) {
         if (index < 0) {
            index = -1;
            break;
         }
         char ch = name.charAt(index);
         if (ch == '.' && inBackticks == 0) {
            break;
         }
         if (ch == '`') {
            inBackticks ^= 1;
         } else if (ch == '\\') {
            index--;
         }
         index--;
      }
      if (index >= 0) {
         this.simpleName = SimpleName.fromSegment(name.substring(index + 1));
         String parentName = name.substring(0, index);
         DottedName parent = new DottedName();
         parent.name = parentName;
         this.parent = parent;
         return;
      }
      // Without an unquoted dot, the whole string is the simple name under the root.
      this.simpleName = SimpleName.fromSegment(name);
      this.parent = ClassIdentifier.ROOT.fqName;
   }

   public final boolean isRoot() {
      return this.name.length() == 0;
   }

   /**
    * True once a cache exists, or when the search for '<' in the name comes back negative.
    */
   public final boolean isNotGeneric() {
      return this.cache != null || StringUtils.indexOf('<', 0, 6, this.name) < 0;
   }

   /**
    * Computes the split on first use; the root has no parent, so it goes to Checks.fail.
    */
   public final DottedName getParent() {
      DottedName parent = this.parent;
      if (parent != null) {
         return parent;
      }
      if (!this.isRoot()) {
         this.splitLastSegment();
         return this.parent;
      }
      Checks.fail("root");
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DottedName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, ((DottedName) other).name)) {
         return false;
      }
      return true;
   }

   public final SimpleName getSimpleName() {
      SimpleName simpleName = this.simpleName;
      if (simpleName != null) {
         return simpleName;
      }
      if (!this.isRoot()) {
         this.splitLastSegment();
         return this.simpleName;
      }
      Checks.fail("root");
      return null;
   }

   /**
    * Compares only the first segment. For "a.b" the first dot sits at 1, so end is 1 and "a"
    * matches, while "ab.c" fails the length check. The root never matches.
    */
   public final boolean startsWithSegment(SimpleName simpleName) {
      String name = this.name;
      if (!this.isRoot()) {
         int dot = StringUtils.indexOf('.', 0, 6, name);
         int end = dot == -1 ? name.length() : dot;
         String segment = simpleName.asString();
         if (end == segment.length() && RegionMatcher.regionMatches(0, 0, end, this.name, segment, false)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   /**
    * The fence orders the write of fqName before cache is published, so another thread that reads
    * cache sees it filled in.
    */
   public final ClassIdentifier getCache() {
      ClassIdentifier cache = this.cache;
      if (cache == null) {
         cache = new ClassIdentifier();
         cache.fqName = this;
         VarHandle.storeStoreFence();
         this.cache = cache;
      }
      return cache;
   }

   @Override
   public final String toString() {
      if (this.isRoot()) {
         return ROOT.asString();
      }
      return this.name;
   }

   public DottedName() {
   }
}
