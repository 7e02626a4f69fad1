/*
 * Sequence source whose iterator type is fixed by kind. Kind 0 walks a file tree from a File in
 * source, kind 1 drives a generator from a seed function and a next-value transform, and any other
 * kind wraps the iterator of a SourceSequence held in source. Each iterator call builds a new,
 * independent iterator.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class WalkOptions implements SequenceProvider {
    public final int kind;
    public Object source;
    public Object transform;

    /**
     * source and transform stay null here, so source must be assigned before iterator is called
     * for any kind but 1.
     */
    public WalkOptions(final int sourceType) {
        this.kind = sourceType;
    }

    public WalkOptions(final NoArgFunction seedFunction, final ValueTransform nextFunction) {
        this.kind = 1;
        // getClass throws NullPointerException when nextFunction is null; seedFunction is not
        // checked.
        nextFunction.getClass();
        this.source = seedFunction;
        this.transform = nextFunction;
    }

    @Override
    public final Iterator iterator() {
        Iterator sequence;
        switch (kind) {
            default:
                final SequenceIterator iterator = new SequenceIterator(3);
                iterator.owner = this;
                iterator.inner = ((SourceSequence) this.source).iterator();
                VarHandle.storeStoreFence();
                sequence = iterator;
                break;

            case 1:
                final SequenceIterator iterator1 = new SequenceIterator(0);
                iterator1.owner = this;
                iterator1.nextState = -2;
                VarHandle.storeStoreFence();
                sequence = iterator1;
                break;

            case 0:
                FileTreeIterator fileTreeIterator = new FileTreeIterator();
                fileTreeIterator.options = this;
                ArrayDeque stack = new ArrayDeque();
                fileTreeIterator.stack = stack;

                File root = (File) this.source;
                // A directory starts a walker on the stack and a plain file is pushed as a
                // one-shot state. A path that is neither leaves the stack empty with state 2.
                if (root.isDirectory()) {
                    stack.push(fileTreeIterator.createWalker(root));

                } else if (root.isFile()) {
                    FileWalkState fileState = new OneShotFileSupplier();
                    fileState.root = root;
                    stack.push(fileState);

                } else {
                    fileTreeIterator.state = 2;

                }
                VarHandle.storeStoreFence();
                sequence = fileTreeIterator;
        }
        return sequence;
    }
}
