/*
 * Keeps a reference count of pins on an entry. The first pin adds the entry to the pool's entries
 * and pins the parent read from cacheRef. The release that brings pinCount back to zero undoes
 * both steps, so a chain of parents stays pinned while any child is pinned.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class RefCountedEntry {
   public MutableState cacheRef;
   public boolean disposed;
   public int index;
   public RefCountedEntry next;
   public int pinCount;
   public EntryPool pool;
   public Object value;


   public final RefCountedEntry pin() {
      if(this.disposed) {
         Preconditions2.illegalState("Pin should not be called on an already disposed item ");
      }

      if(this.pinCount == 0) {
         this.pool.entries.add(this);
         RefCountedEntry parent = (RefCountedEntry)this.cacheRef.getValue();
         if(parent != null) {
            parent.pin();
         } else {
            parent = null;
         }

         // next keeps the parent that was pinned at the first pin, so release frees that same
         // parent even if cacheRef has changed since.
         this.next = parent;
      }

      ++this.pinCount;
      return this;
   }

   public final void release() {
      if(!this.disposed) {
         if(this.pinCount <= 0) {
            Preconditions2.illegalState("Release should only be called once");
         }

         int count = this.pinCount - 1;
         this.pinCount = count;
         if(count == 0) {
            this.pool.entries.remove(this);
            RefCountedEntry parent = this.next;
            if(parent != null) {
               parent.release();
            }

            this.next = null;
         }
      }

   }
}
