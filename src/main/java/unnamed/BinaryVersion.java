/*
 * Holds a version as an int array and takes major, minor and patch from its first three entries,
 * using -1 for any entry that is absent. Entries after the third become an extra segments list.
 * equals and hashCode use the three numbers plus that list, while isAtLeast uses only the three
 * numbers. toString prints the array as a dotted string.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
    public final List segments;
    public final int major;
    public final int minor;
    public final int patch;
    public final int[] components;

    /**
     * Example: components {1, 9} give major 1, minor 9, patch -1 and empty segments, while {1, 2,
     * 3, 4, 5} give segments [4, 5]. Arrays longer than 1024 go to Logger2.fail.
     */
    public BinaryVersion(int... components) {
        this.components = components;
        Integer value4 = ArrayUtil.getOrNull(components, 0);
        this.major = value4 != null ? value4.intValue() : -1;
        Integer value = ArrayUtil.getOrNull(components, 1);
        this.minor = value != null ? value.intValue() : -1;
        Integer value5 = ArrayUtil.getOrNull(components, 2);
        this.patch = value5 != null ? value5.intValue() : -1;
        List segments;
        if (components.length > 3) {
            if (components.length > 1024) {
                Logger2.fail(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length ").append(components.length).append('.').toString());
                throw null;
            }
            IntArrayList intList = new IntArrayList();
            intList.values = components;
            // Orders the store of values before the list is published through the slice.
            VarHandle.storeStoreFence();

            int IntArrayList2 = components.length;
            segments = ListUtils.asList(new ListSlice(intList, 3, IntArrayList2));
        } else {
            segments = EmptyList2.INSTANCE;
        }
        this.segments = segments;
    }

    /**
     * Compares major, then minor, then patch, and ignores segments. An absent part is -1, so it
     * ranks below any requested non-negative number. Example: 1.9.0 against (1, 8, 5) returns true
     * at the minor step.
     */
    public final boolean isAtLeast(int majorX, int minorX, int patchX) {
        if (this.major > majorX) {
            return true;
        }
        if (this.major < majorX) {
            return false;
        }
        if (this.minor > minorX) {
            return true;
        }
        if (this.minor < minorX) {
            return false;
        }
        return this.patch >= patchX;
    }

    @Override
    public final boolean equals(Object v) {
        // Requires the exact same runtime class, so two different subclasses never compare equal
        // even when their numbers match.
        if (v == null || !getClass().equals(v.getClass())) {
            return false;
        }
        BinaryVersion binaryVersion = (BinaryVersion) v;
        return this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && Intrinsics.areEqual(this.segments, binaryVersion.segments);
    }

    @Override
    public final int hashCode() {
        int first = this.major * 31 + this.minor + this.major;
        int second = first * 31 + this.patch + first;
        return this.segments.hashCode() + second * 31 + second;
    }

    @Override
    public final String toString() {
        ArrayList<Integer> components = new ArrayList();
        // Stops at the first -1, so {1, 9, -1, 4} prints 1.9, and an empty array or one that
        // starts with -1 prints unknown.
        for (int it : this.components) {
            if (it == -1) {
                break;
            }
            components.add(Integer.valueOf(it));
        }
        if (components.isEmpty()) {
            return "unknown";
        }
        return ListUtils.joinToString(components, ".", null, null, null, 62);


    }

}
