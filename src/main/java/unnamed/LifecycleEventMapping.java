/*
 * Lookup table from Lifecycle.Event ordinal to a case number from 1 to 7, indexed by ordinal so a
 * switch can branch on it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;

public abstract class LifecycleEventMapping {
   /**
    * Sized from Event.values(), so every ordinal has a slot; an event not assigned below would
    * read as 0.
    */
   public static final int[] $EnumSwitchMapping$0 = new int[Event.values()
      .length];

   static {
      $EnumSwitchMapping$0[Event.ON_CREATE.ordinal()] = 1;
      $EnumSwitchMapping$0[Event.ON_START.ordinal()] = 2;
      $EnumSwitchMapping$0[Event.ON_RESUME.ordinal()] = 3;
      $EnumSwitchMapping$0[Event.ON_PAUSE.ordinal()] = 4;
      $EnumSwitchMapping$0[Event.ON_STOP.ordinal()] = 5;
      $EnumSwitchMapping$0[Event.ON_DESTROY.ordinal()] = 6;
      $EnumSwitchMapping$0[Event.ON_ANY.ordinal()] = 7;
   }
}
