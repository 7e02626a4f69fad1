/*
 * Keeps a chain of copy results, newest first, capped by total text length. append skips a result
 * equal to the head and replaces the head's value when only the text matches. Otherwise it pushes
 * a new head and adds its text length. Pushing also clears tail, and every call clears dirty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextBuilder {
    public ListenerRegistry head;
    public ListenerRegistry tail;
    public int length;
    public Long lastId;
    public boolean dirty;

    public final void append(CopyResult copyResult) {
        this.dirty = false;
        ListenerRegistry listenerRegistry = this.head;
        // An identical result at the head changes nothing.
        if (!Intrinsics.areEqual(copyResult, listenerRegistry != null ? (CopyResult) listenerRegistry.value : null)) {
            String str = copyResult.content.text;
            ListenerRegistry listenerRegistry2 = this.head;
            CopyResult copyResult2;
            // Same text but a different result swaps the head's value and leaves length unchanged.
            if (Intrinsics.areEqual(str, (listenerRegistry2 == null || (copyResult2 = (CopyResult) listenerRegistry2.value) == null) ? null : copyResult2.content.text)) {
                if (listenerRegistry2 != null) {
                    listenerRegistry2.value = copyResult;
                    return;
                }
                return;
            }
            // The new node links to the old head, which keeps the chain newest-first.
            this.head = new ListenerRegistry(16, this.head, copyResult);
            this.tail = null;
            int length = copyResult.content.text.length() + this.length;
            this.length = length;
            // Past the size limit, drop the oldest entry of the chain.
            if (length > 100000) {
                ListenerRegistry listenerRegistry3 = this.head;
                // A lone node is never removed, even when it is over the limit.
                if ((listenerRegistry3 != null ? (ListenerRegistry) listenerRegistry3.next : null) == null) {
                    return;
                }
                ListenerRegistry listenerRegistry4 = listenerRegistry3;
                // Advances until the node two steps ahead is null, so the walk stops at the
                // second-to-last node. For example, A→B→C stops at B, unlinks C and subtracts C's
                // text length. Only one node goes per append, so length can stay above 100000.
                while (true) {
                    if (listenerRegistry4 == null || (listenerRegistry = (ListenerRegistry) listenerRegistry4.next) == null) {
                        listenerRegistry = null;
                    } else {
                        listenerRegistry = (ListenerRegistry) listenerRegistry.next;
                    }
                    if (listenerRegistry != null) {
                        listenerRegistry4 = (ListenerRegistry) listenerRegistry4.next;
                    } else {
                        if (listenerRegistry4 != null) {
                            this.length -= ((CopyResult) ((ListenerRegistry) listenerRegistry4.next).value).content.text.length();
                            listenerRegistry4.next = null;
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }
}
