/*
 * Merges exactly two observable sources into one mediator. The constructor registers each source
 * with its own handler that points back at this object, and no sources can be added after that.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class MergedSourcePipe extends MergeSourceBase {
   public Object valueA;
   public Object valueB;
   public final MergeFunction owner;

   public MergedSourcePipe(ObservableValue sourceA, ObservableValue sourceB, MergeFunction owner) {
      super();
      this.owner = owner;
      MultiCaseLambda2 firstHandler = new MultiCaseLambda2(9);
      firstHandler.target = this;
      // The fence makes the handler's target write visible before the handler is stored in the
      // entry.
      VarHandle.storeStoreFence();
      MediatorEntry firstEntry = new MediatorEntry(3);
      firstEntry.delegate = firstHandler;
      VarHandle.storeStoreFence();
      super.addSource(sourceA, firstEntry);
      MultiActionFunction2 secondHandler = new MultiActionFunction2(10);
      secondHandler.target = this;
      VarHandle.storeStoreFence();
      MediatorEntry secondEntry = new MediatorEntry(3);
      secondEntry.delegate = secondHandler;
      VarHandle.storeStoreFence();
      super.addSource(sourceB, secondEntry);
   }

   @Override
   public final void addSource(ObservableValue source, ChangeObserver onChanged) {
      // Always throws, so the two sources set up in the constructor stay the only ones; the
      // constructor goes through super.addSource to get past this.
      throw new UnsupportedOperationException();
   }
}
