/*
 * Lazily supplies either the owner's file coordinator or a new file connection, depending on kind.
 * The build path canonicalizes the storage file and registers its path in a process-wide set under
 * a lock, so a second open of the same file fails. It then asks the storage for a coordinator for
 * that file and wires file, serializer, coordinator, close callback, closed flag and mutex into a
 * new FileConnection.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class DataStoreLazyInitializer extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Picks the branch in invoke: 0 reads the coordinator through owner.connectionDelegate, and
     * any other value builds a new connection.
     */
    public final int kind;
    public final DataStoreOwner owner;

    public DataStoreLazyInitializer(DataStoreOwner owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ((FileConnection) owner.connectionDelegate.getValue()).coordinator;
                default:
                    {
                        FileStore storage = owner.storage;
                        // Canonical form maps two paths naming the same file to one key in
                        // activeFiles; getCanonicalFile can throw IOException, which the catch
                        // rethrows unchecked.
                        File canonicalFile = ((File) storage.produceFile.invoke()).getCanonicalFile();
                        // Only one DataStore may be active for a given file at a time.
                        synchronized (FileStore.activeFilesLock) {
                            String absolutePath = canonicalFile.getAbsolutePath();
                            Set activeFiles = FileStore.activeFiles;
                            // Example: a second initializer for the same storage file finds its
                            // path already present and throws here, before any coordinator or
                            // connection is made.
                            if (activeFiles.contains(absolutePath)) {
                                String message = ("There are multiple DataStores active for the same file: " + absolutePath
                                        + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                        .toString();
                                throw new IllegalStateException(message);
                            }
                            absolutePath.getClass();
                            // This method only adds the path and never removes it.
                            activeFiles.add(absolutePath);
                        }
                        DataSerializer serializer = storage.serializer;
                        // The coordinator is built from the canonical file, so it is keyed to the
                        // resolved path rather than the raw one.
                        ProcessCoordinator coordinator = (ProcessCoordinator) storage.coordinatorProducer.invoke(canonicalFile);
                        FileCallback onClose = new FileCallback(0, canonicalFile);
                        serializer.getClass();
                        coordinator.getClass();
                        FileConnection connection = new FileConnection();
                        connection.file = canonicalFile;
                        connection.serializer = serializer;
                        connection.coordinator = coordinator;
                        connection.onClose = onClose;
                        connection.closed = new AtomicBoolean(false);
                        connection.transactionMutex = Mutexes.newMutex();
                        // Orders the field writes above before the returned reference can be seen,
                        // so a thread reading the connection sees its fields set.
                        VarHandle.storeStoreFence();
                        return connection;
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
