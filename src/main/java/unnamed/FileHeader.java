/*
 * Holds four header values and reads or writes them as a fixed 24-byte record, two ints then two
 * longs, using the big-endian encoding of DataInput and DataOutput streams. Equality and hashing
 * cover all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * On-disk metadata header.
 */
public final class FileHeader {

    public final int   formatVersion;
    public final int   flags;
    public final long  modifiedTime;
    public final long  fileSize;

    public FileHeader(int formatVersion, int flags, long modifiedTime, long fileSize) {
        this.formatVersion = formatVersion;
        this.flags = flags;
        this.modifiedTime = modifiedTime;
        this.fileSize = fileSize;
    }

    public static FileHeader read(File file) throws IOException {
        try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates the arguments left to right, so fields are read in the same order
            // write uses; a file shorter than 24 bytes makes DataInputStream throw EOFException.
            return new FileHeader(dis.readInt(), dis.readInt(), dis.readLong(), dis.readLong());
        }
    }

    public void write(File file) throws IOException {
        //noinspection ResultOfMethodCallIgnored
        file.delete();
        // The delete result above is ignored, so a missing file is not an error; FileOutputStream
        // then creates the file afresh.
        try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(file))) {
            dos.writeInt(formatVersion);
            dos.writeInt(flags);
            dos.writeLong(modifiedTime);
            dos.writeLong(fileSize);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof FileHeader)) return false;
        FileHeader fh = (FileHeader) obj;
        return flags == fh.flags
                && modifiedTime == fh.modifiedTime
                && formatVersion == fh.formatVersion
                && fileSize == fh.fileSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(flags, modifiedTime, formatVersion, fileSize);
    }
}
