/*
 * Groups Disposable5 resources so they can be added, removed, or disposed all at once. Once the
 * group is disposed, anything added later is disposed immediately instead of stored. The kind
 * given at construction picks the storage: an open-addressed DisposableHashSet for 0, a LinkedList
 * otherwise, created on the first add. Every change to resources happens under the object's
 * monitor, and the volatile disposed flag lets each method skip the lock once the group is
 * disposed. dispose detaches the storage under the lock, then disposes each member outside it,
 * collects the errors and rethrows them after every member has been handled.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable2 implements Disposable5 {
    // 0 keeps the resources in a DisposableHashSet, any other value in a LinkedList.
    public final int kind;
    /**
     * Written only inside synchronized blocks and checked both before and after taking the lock.
     * It is volatile so that the unlocked first check sees a true set by another thread.
     */
    public volatile boolean disposed;
    /**
     * Null until the first successful add, and null again after dispose. Its runtime type follows
     * kind.
     */
    public Object resources;

    public CompositeDisposable2(int i) {
        this.kind = i;
    }

    /**
     * Returns true when the disposable was stored. After dispose it disposes the argument at once
     * and returns false, so a late addition is not left undisposed.
     */
    public final boolean add(Disposable5 disposable) {
        List linkedList;
        switch (this.kind) {
            case 0:
                // Only kind 0 rejects a null disposable; the LinkedList branch stores whatever it
                // receives.
                ResultCallback5.requireNonNull(disposable, "disposable is null");
                if (!this.disposed) {
                    synchronized (this) {
                        // The second check under the lock catches a dispose that ran between the
                        // first check and acquiring the monitor.
                        if (!this.disposed) {
                            DisposableHashSet hashSet = (DisposableHashSet) this.resources;
                            if (hashSet == null) {
                                hashSet = new DisposableHashSet();
                                float f = 0.75f;
                                hashSet.loadFactor = f;
                                // Initial capacity: 32 - numberOfLeadingZeros(15) = 32 - 28 = 4,
                                // so 1 << 4 gives 16 slots, mask 15 and maxSize 0.75 * 16 = 12.
                                int i = 1 << (32 - Integer.numberOfLeadingZeros(15));
                                int i2 = i - 1;
                                hashSet.mask = i2;
                                hashSet.maxSize = (int) (f * ((float) i));
                                hashSet.keys = new Object[i];
                                // The fence orders the writes to the set's fields before its
                                // reference is stored in resources.
                                VarHandle.storeStoreFence();
                                this.resources = hashSet;
                            }
                            hashSet.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            linkedList = (LinkedList) this.resources;
                            if (linkedList == null) {
                                linkedList = new LinkedList();
                                this.resources = linkedList;
                            }
                            linkedList.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    /**
     * Takes the disposable out without disposing it. Returns false when the group is disposed, has
     * no storage yet, or does not hold it. Entries are matched with equals.
     */
    public final boolean remove(Disposable5 disposable) {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            DisposableHashSet hashSet = (DisposableHashSet) this.resources;
                            if (hashSet != null) {
                                Object[] objArr = hashSet.keys;
                                int i = hashSet.mask;
                                int hashCode = disposable.hashCode();
                                // Slot index: the hash is multiplied by a fixed constant, its
                                // upper 16 bits are XORed into the lower bits, and the result is
                                // masked to the table size. A 16-slot table, for example, keeps
                                // the low 4 bits.
                                int i2 = (((-1640531527) * hashCode) ^ ((-1640531527) * hashCode) >>> 16) & i;
                                Object obj = objArr[i2];
                                if (obj != null) {
                                    // Linear probing until the entry or an empty slot is found.
                                    if (!obj.equals(disposable)) {
                                        do {
                                            i2 = (i2 + 1) & i;
                                            obj = objArr[i2];
                                            if (obj == null) {
                                                return false;
                                            }
                                        } while (!obj.equals(disposable));
                                    }
                                    hashSet.removeEntry(i2, i, objArr);
                                    return true;
                                }
                            }
                        }
                    }
                }
                try {
                    return false;
                } catch (Throwable th3) {
                    while (true) {
                        try {
                            throw new IllegalMonitorStateException();
                        } catch (Throwable th4) {
                            th3 = th4;
                        }
                    }
                }
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            LinkedList linkedList = (LinkedList) this.resources;
                            // LinkedList.remove drops only the first element equal to the
                            // argument, so a disposable added twice is still held once.
                            if (linkedList != null && linkedList.remove(disposable)) {
                                return true;
                            }
                        }
                    }
                }
                try {
                    return false;
                } catch (Throwable th5) {
                    while (true) {
                        try {
                            throw new IllegalMonitorStateException();
                        } catch (Throwable th6) {
                            th5 = th6;
                        }
                    }
                }
        }
    }

    /**
     * Disposes the argument only when remove succeeded, so a disposable the group does not hold is
     * left untouched here.
     */
    public final boolean removeAndDispose(Disposable5 disposable) {
        switch (this.kind) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
        }
    }

    @Override // unnamed.Disposable5
    public final void dispose() {
        List arrayList;
        List list = null;
        int i = 0;
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    DisposableHashSet hashSet;
                    synchronized (this) {
                        // Setting the flag and detaching the storage happen together under the
                        // lock. Only one caller therefore goes on to dispose the members, and
                        // later add calls see disposed as true.
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        hashSet = (DisposableHashSet) this.resources;
                        this.resources = null;
                    }
                    // Members are disposed after the lock is released. resources is already null,
                    // so no other call can reach this set again.
                    if (hashSet != null) {
                        Object[] objArr = hashSet.keys;
                        int length = objArr.length;
                        // Walks every slot of the key array, skipping empty slots and entries that
                        // are not Disposable5.
                        while (i < length) {
                            Object obj = objArr[i];
                            if (obj instanceof Disposable5) {
                                // Each member is disposed in its own try, so one failure does not
                                // stop the rest. For example, if two of five members throw, all
                                // five are still disposed and a CompositeException carrying both
                                // errors follows.
                                try {
                                    ((Disposable5) obj).dispose();
                                } catch (Throwable th) {
                                    BleFormatter.throwIfFatal(th);
                                    if (list == null) {
                                        list = new ArrayList();
                                    }
                                    list.add(th);
                                }
                            }
                            i++;
                        }
                        if (list != null) {
                            if (list.size() == 1) {
                                // A single error goes to ExceptionHelper.wrapOrThrow; two or more
                                // are wrapped in one CompositeException.
                                throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                    }
                }
                return;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            this.disposed = true;
                            // Follows the same detach-then-dispose order as kind 0, here walking
                            // the list in insertion order.
                            arrayList = (LinkedList) this.resources;
                            this.resources = null;
                        } else {
                            return;
                        }
                    }
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            try {
                                ((Disposable5) it.next()).dispose();
                            } catch (Throwable th2) {
                                BleFormatter.throwIfFatal(th2);
                                if (list == null) {
                                    list = new ArrayList();
                                }
                                list.add(th2);
                            }
                        }
                        if (list != null) {
                            if (list.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
