/*
 * Receives window layout updates, translates each into a WindowLayoutInfo2 for context, remembers
 * the latest one and forwards it to every registered listener. One ReentrantLock guards the
 * listener set and the stored value. As a result, a listener added around an update either
 * receives that update in the loop or gets it replayed.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutProvider implements LayoutConsumer, Consumer2 {
    public Context context;
    public LinkedHashSet listeners;
    public WindowLayoutInfo2 lastLayoutInfo;
    public ReentrantLock lock;

    @Override
    public final void accept(Object o) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) o;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutInfo2 layoutInfo = LayoutInfoTranslator.translate(this.context, windowLayoutInfo);
            this.lastLayoutInfo = layoutInfo;
            Iterator it = this.listeners.iterator();
            // Listeners run while the lock is held, so they are called in insertion order and
            // never at the same time as addListener.
            while (it.hasNext()) {
                ((LayoutConsumer) it.next()).accept(layoutInfo);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Replays the last layout to a new listener before adding it. A listener added before any
     * update gets nothing until one arrives.
     */
    public final void addListener(LayoutConsumer layoutConsumer) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutInfo2 windowLayoutInfo2 = this.lastLayoutInfo;
            if (windowLayoutInfo2 != null) {
                layoutConsumer.accept(windowLayoutInfo2);
            }
            this.listeners.add(layoutConsumer);
        } finally {
            reentrantLock.unlock();
        }
    }
}
