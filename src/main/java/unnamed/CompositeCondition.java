/*
 * Merges a list of TreeLayoutDelegate conditions into one delegate. Matching acts as an AND: every
 * condition must accept the element. Gathering children acts as a union over all conditions.
 * toString returns the description given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class CompositeCondition implements TreeLayoutDelegate {
   public final List conditions;
   public final String description;

   public CompositeCondition(List conditions, String description) {
      this.conditions = conditions;
      this.description = description;
      conditions.size();
      ListUtils.copyOf((Iterable)conditions).size();
   }

   @Override
   public final boolean canHandle(TargetElement element) {
      element.getClass();
      // Stops at the first condition that rejects the element; with an empty list the loop never
      // runs, so the result is true.
      for (TreeLayoutDelegate condition : (List<TreeLayoutDelegate>)this.conditions) {
         if (!AppUtils2.matchesFilter(condition, element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void addChildren(TargetElement element, ArrayList children) {
      element.getClass();
      // Every condition appends into the same caller-owned list, so an element matched by two
      // conditions is added twice.
      for (TreeLayoutDelegate condition : (List<TreeLayoutDelegate>)this.conditions) {
         AppUtils2.collectMatches(condition, element, children);
      }
   }

   @Override
   public final Collection resolveChildren(TargetElement element, ElementFilter filter) {
      element.getClass();
      // A HashSet removes elements returned by more than one condition, so the result has no
      // duplicates and no stable order.
      HashSet children = new HashSet();

      for (TreeLayoutDelegate condition : (List<TreeLayoutDelegate>)this.conditions) {
         children.addAll(condition.resolveChildren(element, filter));
      }

      return children;
   }

   @Override
   public final String toString() {
      return this.description;
   }
}
