/*
 * Wraps one HashMap that holds several kinds of entries: factories and codecs keyed by Class,
 * values keyed by ParameterKey, and converted values keyed by String. putAllConverted copies
 * another map in. It keeps nulls, boxed primitives, Strings and their object arrays as they are
 * and turns primitive arrays into boxed ones. Any other type ends the copy. Only the no-argument
 * constructor creates the map; the int constructor leaves it null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParameterMap implements ParameterWriter, ParameterReader, ParameterSerializable, ParcelableMap {

    public HashMap entries;

    public ParameterMap() {
        entries = new HashMap();
    }

    /**
     * Leaves entries null, so every method here throws NullPointerException until entries is
     * assigned.
     */
    public ParameterMap(int kind) {
    }

    /**
     * Replaces any factory already stored for the same class and returns this, so calls can be
     * chained.
     */
    public ParameterMap register(Class type, ParameterFactory factory) {
        this.entries.put(type, factory);
        return this;
    }

    public void putAllConverted(HashMap sourceMap) {
        // Keys are cast to String, so a map with a non-String key throws ClassCastException when
        // that entry is reached.
        for (Map.Entry entry : (Set<Map.Entry>) sourceMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value is stored rather than skipped, so the key is present afterwards with a
            // null value.
            if (value == null) {
                this.entries.put(key, null);
                continue;
            }

            Class valueType = value.getClass();
            // Compares exact classes, so subclasses never match. These values are put into entries
            // as the same reference, without copying.
            if (valueType == Boolean.class
                    || valueType == Byte.class
                    || valueType == Integer.class
                    || valueType == Long.class
                    || valueType == Float.class
                    || valueType == Double.class
                    || valueType == String.class
                    || valueType == Boolean[].class
                    || valueType == Byte[].class
                    || valueType == Integer[].class
                    || valueType == Long[].class
                    || valueType == Float[].class
                    || valueType == Double[].class
                    || valueType == String[].class) {
                this.entries.put(key, value);
            } else if (valueType == boolean[].class) {
                // Each primitive array branch boxes element by element into a new array of the
                // same length, and an empty array yields an empty boxed array. For example
                // int[]{1, 2} becomes Integer[]{1, 2}.
                boolean[] source = (boolean[]) value;
                String str = TypeMarkers.TAG;
                Boolean[] target = new Boolean[source.length];
                for (int i = 0; i < source.length; i++) {
                    target[i] = source[i];
                }
                this.entries.put(key, target);
            } else if (valueType == byte[].class) {
                byte[] source = (byte[]) value;
                String str = TypeMarkers.TAG;
                Byte[] target = new Byte[source.length];
                for (int i = 0; i < source.length; i++) {
                    target[i] = source[i];
                }
                this.entries.put(key, target);
            } else if (valueType == int[].class) {
                int[] source = (int[]) value;
                String str = TypeMarkers.TAG;
                Integer[] target = new Integer[source.length];
                for (int i = 0; i < source.length; i++) {
                    target[i] = source[i];
                }
                this.entries.put(key, target);
            } else if (valueType == long[].class) {
                long[] source = (long[]) value;
                String str = TypeMarkers.TAG;
                Long[] target = new Long[source.length];
                for (int i = 0; i < source.length; i++) {
                    target[i] = source[i];
                }
                this.entries.put(key, target);
            } else if (valueType == float[].class) {
                float[] source = (float[]) value;
                String str = TypeMarkers.TAG;
                Float[] target = new Float[source.length];
                for (int i = 0; i < source.length; i++) {
                    target[i] = source[i];
                }
                this.entries.put(key, target);
            } else if (valueType == double[].class) {
                double[] source = (double[]) value;
                String str = TypeMarkers.TAG;
                Double[] target = new Double[source.length];
                for (int i = 0; i < source.length; i++) {
                    target[i] = source[i];
                }
                this.entries.put(key, target);
            } else {
                // Any other type, such as a List, goes to AssertionHelper.fail and the method
                // returns. Entries already copied stay, and later ones in HashMap iteration order
                // are not copied.
                AssertionHelper.fail("Key ", key, " has invalid type ", valueType);
                return;
            }
        }
    }

    /**
     * A null value removes the key instead of storing null, unlike putAllConverted, which keeps
     * null values.
     */
    public void setOrRemove(ParameterKey key, Object value) {
        if (value == null) {
            this.entries.remove(key);
        } else {
            this.entries.put(key, value);
        }
    }

    /**
     * Uses the same map as register, so a codec replaces a factory already stored under the same
     * class, and the reverse.
     */
    public ParameterMap registerCodec(Class type, ParameterCodec codec) {
        this.entries.put(type, codec);
        return this;
    }
}
