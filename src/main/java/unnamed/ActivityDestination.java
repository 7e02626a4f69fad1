/*
 * Describes a navigation destination that starts an activity, holding the Intent to launch and an
 * optional data pattern. onInflate fills both from the ActivityNavigator XML attributes, and
 * resolveApplicationId first puts the app's package name in place of the "${applicationId}"
 * placeholder. equals and hashCode compare only the intent's filter fields and the pattern, on top
 * of the base class. toString adds the target class, or the action when there is no class.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.navigation.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDestination extends NavDestinationInfo {
   public Intent intent;
   public String dataPattern;

   public ActivityDestination(DestinationNavigator navigator) {
      super(navigator);
   }

   /**
    * A null attribute value returns null without reading the context. Otherwise the string, the
    * placeholder and the package name are handed to RegionMatcher.replace.
    */
   public static String resolveApplicationId(Context context, String dest) {
      if (dest != null) {
         String packageName = context.getPackageName();
         // getClass() here only acts as a null check and throws NullPointerException if the
         // package name is missing.
         packageName.getClass();
         return RegionMatcher.replace(dest, "${applicationId}", packageName);
      } else {
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality needs the same class and equal base-class state before the intent and pattern
         // are compared.
         if (other != null && other instanceof ActivityDestination && super.equals(other)) {
            Intent current = this.intent;
            if (current != null) {
               // filterEquals compares only the fields used for intent resolution (action, data,
               // type, class, categories), not extras. It returns false when the other intent is
               // null.
               if (!current.filterEquals(((ActivityDestination)other).intent)) {
                  return false;
               }
            } else if (((ActivityDestination)other).intent != null) {
               return false;
            }

            if (Intrinsics.areEqual(this.dataPattern, ((ActivityDestination)other).dataPattern)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Mirrors equals: base hash times 31, plus the intent's filterHashCode, times 31, plus the
      // pattern hash. A null counts as 0, so a base hash of 1 with both null gives 961.
      int result = super.hashCode() * 31;
      int zero = 0;
      Intent current = this.intent;
      int part;
      if (current != null) {
         part = current.filterHashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      String pattern = this.dataPattern;
      part = zero;
      if (pattern != null) {
         part = pattern.hashCode();
      }

      return result + part;
   }

   @Override
   public void onInflate(Context context, AttributeSet attrs) {
      context.getClass();
      super.onInflate(context, attrs);
      // The TypedArray must be recycled, which the last step of this method does.
      TypedArray attributes = context.getResources().obtainAttributes(attrs, R.styleable.ActivityNavigator);
      attributes.getClass();
      String targetPackage = resolveApplicationId(context, attributes.getString(R.styleable.ActivityNavigator_targetPackage));
      Intent current = this.intent;
      Intent target = current;
      // The intent is created on first need, and the same null check comes before each setter
      // below.
      if (current == null) {
         target = new Intent();
         this.intent = target;
      }

      // setPackage runs even when the attribute is absent, so a null package clears any earlier
      // one.
      target.setPackage(targetPackage);
      String value = attributes.getString(R.styleable.ActivityNavigator_android_name);
      if (value != null) {
         ComponentName component;
         // A leading dot makes the name relative to the app package: ".Main" in package "com.a"
         // becomes "com.a.Main".
         if (value.charAt(0) == '.') {
            component = new ComponentName(context, context.getPackageName() + value);
         } else {
            component = new ComponentName(context, value);
         }

         current = this.intent;
         target = current;
         if (current == null) {
            target = new Intent();
            this.intent = target;
         }

         target.setComponent(component);
      }

      value = attributes.getString(R.styleable.ActivityNavigator_action);
      current = this.intent;
      target = current;
      if (current == null) {
         target = new Intent();
         this.intent = target;
      }

      // The action is always written, so a missing attribute resets it to null.
      target.setAction(value);
      value = resolveApplicationId(context, attributes.getString(R.styleable.ActivityNavigator_data));
      // Data is set only when present, so an earlier data URI survives a missing attribute.
      if (value != null) {
         Uri uri = Uri.parse(value);
         target = this.intent;
         current = target;
         if (target == null) {
            current = new Intent();
            this.intent = current;
         }

         current.setData(uri);
      }

      // The pattern is always overwritten and becomes null when the attribute is absent.
      this.dataPattern = resolveApplicationId(context, attributes.getString(R.styleable.ActivityNavigator_dataPattern));
      attributes.recycle();
   }

   @Override
   public String toString() {
      Intent current = this.intent;
      ComponentName component;
      if (current != null) {
         component = current.getComponent();
      } else {
         component = null;
      }

      StringBuilder builder = new StringBuilder(super.toString());
      // The class name wins over the action. When there is neither, only the base text is
      // returned.
      if (component != null) {
         builder.append(" class=");
         builder.append(component.getClassName());
      } else {
         String action = null;
         current = this.intent;
         if (current != null) {
            action = current.getAction();
         }

         if (action != null) {
            builder.append(" action=");
            builder.append(action);
         }
      }

      return builder.toString();
   }
}
