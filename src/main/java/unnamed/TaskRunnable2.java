/*
 * Runs one of several fixed actions on target, chosen by id. Id 0 disposes the holder's composite
 * disposable and stores the returned value back in the holder. Every other id invokes a callback
 * with Result2.success(Unit).
 */
package unnamed;

public final class TaskRunnable2 implements Action2 {

   public final int id;
   public Object target;


   public TaskRunnable2(int id) {
      this.id = id;
   }

   @Override
   public final void run() {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      // target must be of the type that its id casts to, or run throws ClassCastException. Ids 4
      // and 5 do the same thing, and any id above 6 acts like 1.
      switch(id) {
      case 0:
         ((DisposableHolder)target).disposable = SqlStrings.disposeAll((CompositeDisposable2)((DisposableHolder)target).disposable);
         return;
      case 1:
         ((ResultCallback)target).invoke(Result2.success(unit));
         return;
      case 2:
         ((ResultConsumer)target).invoke(Result2.success(unit));
         return;
      case 3:
         ((SwitchFunction2)target).invoke(Result2.success(unit));
         return;
      case 4:
         ((DeviceStateLambda)target).invoke(Result2.success(unit));
         return;
      case 5:
         ((DeviceStateLambda)target).invoke(Result2.success(unit));
         return;
      case 6:
         ((ResultSink)target).invoke(Result2.success(unit));
         return;
      default:
         ((ResultCallback)target).invoke(Result2.success(unit));
      }
   }
}
