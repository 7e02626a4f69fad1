package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
    /**
     * Invokes {@link Os#close(FileDescriptor)}.
     *
     * @param fd file descriptor to close.
     * @throws ErrnoException upon underlying system call error
     */
    public static void close(FileDescriptor fd) throws ErrnoException {

        Os.close(fd);

    }


    /**
     * Invokes {@link Os#lseek(FileDescriptor, long, int)}.
     *
     * @param fd         target file descriptor.
     * @param offset     seek offset, as described by lseek(2).
     * @param whence     how to interpret the offset, as described by lseek(2).
     * @return the resulting offset from the beginning of the file,
     * as described by lseek(2).
     * @throws ErrnoException upon underlying system call error
     */
    public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {

        return Os.lseek(fd, offset, whence);

    }

    /**
     * Invokes {@link Os#dup(FileDescriptor)}.
     *
     * @param originalFd original file descriptor which will be duplicated.
     * @return The duplicated file descriptor, as described by dup(2).
     * @throws ErrnoException upon underlying system call error
     */
    public static FileDescriptor dup(FileDescriptor originalFd) throws ErrnoException {

        return Os.dup(originalFd);

    }
}
