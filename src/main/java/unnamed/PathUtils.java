/*
 * Path arithmetic on byte strings that accepts both '/' and '\' as separators. resolve joins two
 * RecordKey paths, choosing which separator to insert, and then calls normalize. normalize reads
 * the leading root, then drops "." and empty segments and resolves ".." against earlier segments.
 * rootLength classifies a path's root, and the separator helpers map a byte or string to one of
 * the two constants.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class PathUtils {

    public static final ByteString SLASH;

    public static final ByteString BACKSLASH;

    public static final ByteString SLASH_CHARS;

    public static final ByteString DOT;

    public static final ByteString DOT_DOT;

    static {
        ByteString empty = ByteString.EMPTY;
        SLASH = HorizontalArrangement.encodeUtf8("/");
        BACKSLASH = HorizontalArrangement.encodeUtf8("\\");
        SLASH_CHARS = HorizontalArrangement.encodeUtf8("/\\");
        DOT = HorizontalArrangement.encodeUtf8(".");
        DOT_DOT = HorizontalArrangement.encodeUtf8("..");
    }

    public static final RecordKey resolve(RecordKey key, RecordKey parent, boolean normalize) {
        parent.getClass();
        // When the second argument is already rooted or carries a volume letter, it is returned as
        // is and the first is ignored.
        if (rootLength(parent) != -1 || parent.volumeLetter() != null) {
            return parent;
        }
        // The separator comes from the first path, then from the second, and finally from the
        // platform default; for "a\b" and "c" it is '\'.
        ByteString findSeparator = findSeparator(key);
        if (findSeparator == null) {
            findSeparator = findSeparator(parent);
            if (findSeparator == null) {
                findSeparator = separatorForString(RecordKey.DIRECTORY_SEPARATOR);
            }
        }
        Buffer2 buffer = new Buffer2();
        buffer.write(key.bytes);
        // No separator is added after an empty first path, so resolving "x" against "" gives just
        // "x" before normalizing.
        if (buffer.size > 0) {
            buffer.write(findSeparator);
        }
        buffer.write(parent.bytes);
        return normalize(buffer, normalize);
    }

    public static final ByteString findSeparator(RecordKey key) {
        ByteString bytes = key.bytes;
        ByteString slash = SLASH;
        // '/' wins whenever it occurs anywhere, so "a\b/c" yields SLASH.
        if (ByteString.lastIndexOf(bytes, slash) != -1) {
            return slash;
        }
        ByteString bytes2 = key.bytes;
        ByteString backslash = BACKSLASH;
        if (ByteString.lastIndexOf(bytes2, backslash) != -1) {
            return backslash;
        }
        return null;
    }

    /**
     * Returns the length of the root prefix, or -1 for a relative path.
     */
    public static final int rootLength(RecordKey key) {
        ByteString bytes = key.bytes;
        if (bytes.size() == 0) {
            return -1;
        }
        // 47 is '/' and 92 is '\' in ASCII.
        if (bytes.getByte(0) != 47) {
            if (bytes.getByte(0) != 92) {
                // 58 is ':'. Only a backslash after the colon counts, so "C:\x" gives 3 while
                // "C:/x" gives -1.
                if (bytes.size() <= 2 || bytes.getByte(1) != 58 || bytes.getByte(2) != 92) {
                    return -1;
                }
                char letter = (char) bytes.getByte(0);
                // '{' follows 'z' and '[' follows 'Z', so only ASCII letters pass.
                if (!('a' <= letter && letter < '{') && !('A' <= letter && letter < '[')) {
                    return -1;
                }
                return 3;
            }
            if (bytes.size() > 2 && bytes.getByte(1) == 92) {
                ByteString backslash = BACKSLASH;
                backslash.getClass();
                // For a double-backslash prefix the root runs to the next backslash after index 2,
                // or to the end of the path: "\\srv\share" gives 5 and "\\srv" gives 5.
                int uncEnd = bytes.indexOf(backslash.internalArray(), 2);
                return uncEnd == -1 ? bytes.size() : uncEnd;
            }
        }
        // A single leading separator, or "\" followed by anything but a second backslash, gives 1.
        return 1;
    }

    public static final RecordKey normalize(Buffer2 buffer, boolean asDir) {
        ByteString matched;
        ByteString dot;
        Buffer2 result = new Buffer2();
        int leadingSlashes = 0;
        ByteString separator = null;
        // Consumes every leading separator; the first one fixes the separator used for the whole
        // output.
        while (true) {
            if (buffer.rangeEquals(0L, SLASH)) {
                matched = SLASH;
            } else {
                matched = BACKSLASH;
                if (!buffer.rangeEquals(0L, matched)) {
                    break;
                }
            }
            byte first = buffer.readByte();
            if (separator == null) {
                separator = separatorForByte(first);
            }
            leadingSlashes++;
        }
        // The loop can only exit from the else branch, so matched is BACKSLASH here. A UNC root
        // therefore needs two or more leading separators starting with '\': "\\srv\x" keeps both,
        // while "//a" becomes "/a".
        boolean isUnc = leadingSlashes >= 2 && Intrinsics.areEqual(separator, matched);
        ByteString slashes = SLASH_CHARS;
        if (isUnc) {
            separator.getClass();
            result.write(separator);
            result.write(separator);
        } else if (leadingSlashes > 0) {
            separator.getClass();
            result.write(separator);
        } else {
            // The search matches either separator byte.
            long firstSlash = buffer.indexOfElement(slashes);
            if (separator == null) {
                separator = firstSlash == -1 ? separatorForString(RecordKey.DIRECTORY_SEPARATOR) : separatorForByte(buffer.getByte(firstSlash));
            }
            // The drive prefix is only handled when the chosen separator is '\': "C:\x" copies 3
            // bytes and "C:x" copies 2.
            if (Intrinsics.areEqual(separator, matched) && buffer.size >= 2 && buffer.getByte(1L) == 58) {
                char driveLetter = (char) buffer.getByte(0L);
                if (('a' <= driveLetter && driveLetter < '{') || ('A' <= driveLetter && driveLetter < '[')) {
                    if (firstSlash == 2) {
                        result.writeFrom(buffer, 3L);
                    } else {
                        result.writeFrom(buffer, 2L);
                    }
                }
            }
        }
        // Any root or drive prefix written so far makes the path count as absolute.
        boolean isAbsolute = result.size > 0;
        ArrayList segments = new ArrayList();
        while (true) {
            // dot is assigned before the exhaustion check so that it is set for the empty-result
            // case after the loop.
            dot = DOT;
            if (buffer.exhausted()) {
                break;
            }
            long slashIndex = buffer.indexOfElement(slashes);
            ByteString segment;
            if (slashIndex == -1) {
                segment = buffer.readByteString(buffer.size);
            } else {
                segment = buffer.readByteString(slashIndex);
                buffer.readByte();
            }
            ByteString dotDot = DOT_DOT;
            if (Intrinsics.areEqual(segment, dotDot)) {
                // ".." directly under an absolute root is dropped, so "/../a" becomes "/a".
                if (!isAbsolute || !segments.isEmpty()) {
                    // With asDir set, ".." removes the previous segment: "a/b/../c" becomes "a/c".
                    // A leading ".." in a relative path, or one that follows another "..", is
                    // kept, so "../x" stays "../x".
                    if (asDir && (isAbsolute || (!segments.isEmpty() && !Intrinsics.areEqual(CollectionUtils.last(segments), dotDot)))) {
                        // In a UNC path the first segment, the server name, is never removed.
                        if (!(isUnc && segments.size() == 1) && !segments.isEmpty()) {
                            segments.remove(segments.size() - 1);
                        }
                    } else {
                        segments.add(segment);
                    }
                }
            } else {
                // Dropping empty segments collapses repeated separators, so "a//b" becomes "a/b".
                if (!Intrinsics.areEqual(segment, dot) && !Intrinsics.areEqual(segment, ByteString.EMPTY)) {
                    segments.add(segment);
                }
            }
        }
        int size = segments.size();
        for (int index = 0; index < size; index++) {
            if (index > 0) {
                result.write(separator);
            }
            result.write((ByteString) segments.get(index));
        }
        // An empty result becomes ".", so "a/.." normalized with asDir gives ".".
        if (result.size == 0) {
            result.write(dot);
        }
        return new RecordKey(result.readByteString(result.size));
    }

    public static final ByteString separatorForByte(byte b) {
        if (b != 47) {
            if (b == 92) {
                return BACKSLASH;
            }
            // Any byte other than '/' or '\' goes to Logger2.fail; null is returned only if that
            // call returns.
            Logger2.fail(DateTimeUtilsKt.concat("not a directory separator: ", b));
            return null;
        }
        return SLASH;
    }

    public static final ByteString separatorForString(String str) {
        if (Intrinsics.areEqual(str, "/")) {
            return SLASH;
        }
        if (Intrinsics.areEqual(str, "\\")) {
            return BACKSLASH;
        }
        // Only the exact strings "/" and "\" are accepted; anything else goes to Logger2.fail.
        Logger2.fail(AppUtils.concat("not a directory separator: ", str));
        return null;
    }
}
