/*
 * Lazily walks a directory tree, handing out one file per advance call. The stack holds one
 * FileSource walker for each directory being walked. advance peeks at the top walker, pops it once
 * it returns null, and pushes a new walker for each subdirectory it yields, until a file is ready
 * or the stack is empty. The walk order set in options decides whether createWalker builds a
 * top-down or a bottom-up walker, and it does so for every directory.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;

public final class FileTreeIterator extends AbstractIterator {
    public ArrayDeque stack;
    public WalkOptions options;

    @Override
    public final void advance() {
        ArrayDeque arrayDeque = this.stack;
        File file;
        // Descend until a plain file or an already entered directory comes up
        while (true) {
            FileSource fileSource = (FileSource) arrayDeque.peek();
            if (fileSource == null) {
                file = null;
                break;
            }
            file = fileSource.getFile();
            if (file == null) {
                arrayDeque.pop();
                continue;
            }
            // A walker handing back its own directory gets that directory yielded rather than
            // entered again; plain files are yielded at once; depth is capped at Integer.MAX_VALUE
            // walkers.
            if (file.equals(fileSource.file) || !file.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                break;
            }
            arrayDeque.push(createWalker(file));
        }
        if (file != null) {
            // State 1 with next set signals that an element is ready for the caller.
            this.next = file;
            this.state = 1;
            return;
        }
        // State 2 is set only when the stack has run empty.
        this.state = 2;
    }

    public final AbstractSkBase createWalker(File file) {
        WalkOrder order = (WalkOrder) this.options.order;
        switch (order) {
            case TOP_DOWN:
                {
                    TopDownWalker topDownWalker = new TopDownWalker();
                    topDownWalker.file = file;
                    VarHandle.storeStoreFence();
                    return topDownWalker;
                }
            case BOTTOM_UP:
                {
                    BottomUpWalker bottomUpWalker = new BottomUpWalker();
                    bottomUpWalker.file = file;
                    VarHandle.storeStoreFence();
                    return bottomUpWalker;
                }
            default:
                Unreachable.fail();
                return null;
        }
    }
}
