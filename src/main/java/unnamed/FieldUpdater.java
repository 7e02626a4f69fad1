/*
 * Supplies the field writes used on queue nodes and queue heads: a node's next and thread are set
 * by plain assignment, while a head's first, item and tail are changed by compare-and-set done
 * under that head's monitor, returning true only when the update was stored.
 */
package unnamed;

public final class FieldUpdater extends ResultCallback5 {

    @Override
    public final void setNext(QueueNode queueNode, QueueNode next) {
        queueNode.next = next;
    }

    @Override
    public final void setThread(QueueNode thisNode, Thread thread) {
        thisNode.thread = thread;
    }

    @Override
    public final boolean compareAndSetFirst(QueueHead queueHead, Waiter expect, Waiter update) {
        // The test uses reference identity, so an equal but distinct object fails; the check and
        // write are atomic only against other code that also locks this same head.
        synchronized (queueHead) {
            if (queueHead.first != expect) {
                return false;
            }
            queueHead.first = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetItem(QueueHead queueHead, Object expect, Object update) {
        synchronized (queueHead) {
            if (queueHead.item != expect) {
                return false;
            }
            queueHead.item = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetTail(QueueHead queueHead, QueueNode expect, QueueNode update) {
        synchronized (queueHead) {
            if (queueHead.tail != expect) {
                return false;
            }
            queueHead.tail = update;
            return true;
        }
    }}
