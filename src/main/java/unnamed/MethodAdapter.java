/*
 * Wraps a callable member so that arguments and the result are converted around the call. state
 * carries an index range, per-index accessor methods and a static box method. call unwraps the
 * chosen arguments, invokes the delegate, then boxes the result. The other members forward to the
 * delegate.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public final class MethodAdapter implements CallableMember {
   public TaggedFactory state;
   public CallableMember delegate;

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
      TaggedFactory state = this.state;
      IntProgression unboxedRange = (IndexRange) state.primary;
      Method[] unboxMethods = (Method[]) state.secondary;
      Method boxMethod = (Method) state.extra;
      int length = args.length;
      // Converted arguments go into a new array, so the caller's array is only read.
      Object[] unboxedArgs = new Object[length];

      for (int i = 0; i < length; i++) {
         Object arg = args[i];
         int first = unboxedRange.first;
         // Arguments inside the range are unwrapped through their accessor; a null one gets the type's default value.
         if (i <= unboxedRange.last && first <= i) {
            Method unboxMethod = unboxMethods[i];
            // Indexes outside the range, or with no accessor, pass through as they are; accessor
            // failures surface as InvocationTargetException.
            if (unboxMethod != null) {
               if (arg != null) {
                  arg = unboxMethod.invoke(arg, (Object[]) null);
               } else {
                  Class returnType = unboxMethod.getReturnType();
                  arg = DefaultValues.defaultValueOf(returnType);
               }
            }
         }

         unboxedArgs[i] = arg;
      }

      Object result = this.delegate.call(unboxedArgs);
      // The suspension marker is returned untouched, and a null boxing result falls back to the
      // raw result.
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED && boxMethod != null) {
         Object boxed = boxMethod.invoke(null, result);
         if (boxed != null) {
            return boxed;
         }
      }

      return result;
   }

   @Override
   public final List getArguments() {
      return this.delegate.getArguments();
   }

   @Override
   public final Member getMember() {
      return this.delegate.getMember();
   }

   @Override
   public final Type getReturnType() {
      return this.delegate.getReturnType();
   }

   @Override
   public final boolean isSuspendFunction() {
      // Only a SuspendCallable delegate counts as suspending.
      return this.delegate instanceof SuspendCallable;
   }
}
