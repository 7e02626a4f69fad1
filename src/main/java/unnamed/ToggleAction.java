/*
 * Zero-argument callback that flips a boolean state and marks a dirty flag, returning the Kotlin
 * Unit value. Each type from 0 to 17 and the default branch take exactly the same two steps, so
 * type does not change the outcome.
 */
package unnamed;

public final class ToggleAction extends kotlin.jvm.internal.Lambda implements Invokable {
   /**
    * Stored, but since the cases are identical it only selects which equal branch runs.
    */
   public final int type;
   public final DirtyFlag flags;
   public final MutableValue2 state;

   @Override
   public Object invoke() {
      switch (this.type) {
         case 0:
            // The state must hold a non-null Boolean: null fails on unboxing and any other class
            // fails the cast. Example: false becomes true and dirty is set; a second call gives
            // false, and dirty stays true because nothing here clears it.
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 1:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 2:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 3:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 4:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 5:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 6:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 7:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 8:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 9:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 10:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 11:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 12:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 13:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 14:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 15:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 16:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         case 17:
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
            break;
         default:
            // Negative types and those above 17 also reach this branch.
            this.state.setValue(!(Boolean)this.state.getValue());
            this.flags.dirty = true;
      }

      // The shared Unit instance is returned whatever the type.
      return UnitValue.INSTANCE;
   }

   public ToggleAction(MutableValue2 state, DirtyFlag flags, int type) {
      // Arity 0 is passed to the Kotlin Lambda base, matching the argument-free invoke.
      super(0);
      this.type = type;
      this.state = state;
      this.flags = flags;
   }
}
