/*
 * Read-only List view over a byte array that answers size, membership and index lookups directly
 * from the public bytes field and boxes elements on get.
 */
package unnamed;

import java.util.RandomAccess;

public final class ByteArrayList extends AbstractImmutableList implements RandomAccess {
    /**
     * The constructor does not set this field, so it must be assigned before any method runs,
     * because each one reads it directly.
     */
    public byte[] bytes;

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public boolean contains(Object element) {
        // Only Byte arguments can match, so an Integer 5 returns false even if the array holds 5.
        if (!(element instanceof Byte)) {
            return false;
        }
        byte value = ((Number) element).byteValue();
        byte[] array = this.bytes;
        int index = -1;
        int length = array.length;
        int i = 0;
        while (true) {
            if (i < length) {
                if (value == array[i]) {
                    index = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        return index >= 0;
    }

    @Override
    public Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access.
        byte b = this.bytes[index];
        return Byte.valueOf(b);
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Byte)) {
            return -1;
        }
        byte value = ((Number) element).byteValue();
        byte[] array = this.bytes;
        int length = array.length;
        for (int i = 0; i < length; i++) {
            if (value == array[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return this.bytes.length == 0;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (element instanceof Byte) {
            byte value = ((Number) element).byteValue();
            byte[] array = this.bytes;
            // The scan runs from the end, so for bytes {1, 2, 1} this returns 2 where indexOf
            // returns 0.
            for (int i = array.length - 1; i >= 0; i--) {
                if (value == array[i]) {
                    return i;
                }
            }
        }
        return -1;
    }

    public ByteArrayList() {
        super(0);
    }
}
