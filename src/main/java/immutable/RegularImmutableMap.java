/*
 * Immutable map that finds values by open addressing over an alternating key/value array.
 * hashTable holds key positions in that array as byte[], short[] or int[], with the all-ones value
 * of each width marking an empty slot; lookup probes linearly from a smeared hash. A one-entry map
 * skips the table and compares its single key.
 */
package immutable;

import com.google.common.collect.ImmutableMap;

import javax.annotation.CheckForNull;

import com.google.common.collect.Hashing;

public final class RegularImmutableMap extends ImmutableMap {
    public static final RegularImmutableMap EMPTY = new RegularImmutableMap(0, null, new Object[0]);
    @CheckForNull
    public final transient Object hashTable;
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public RegularImmutableMap(int size, @CheckForNull Object hashTable, Object[] alternatingKeysAndValues) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Object hashtable = this.hashTable;
        Object[] kv = this.alternatingKeysAndValues;
        int size = this.size;
        Object value = null;
        if (key != null) {
            if (size == 1) {
                Object kk = kv[0];
                kk.getClass();
                if (kk.equals(key)) {
                    kk = kv[1];
                    kk.getClass();
                    return kk;
                }

                return null;
            }

            if (hashtable != null) {
                int index;
                int mask;
                if (hashtable instanceof byte[]) {
                    byte[] byteTable = (byte[])hashtable;
                    mask = byteTable.length - 1;
                    // The mask wraps probes, which needs a power-of-two table length; e.g. length
                    // 8 and smeared hash 13 start at slot 5, then 6, 7, 0.
                    index = Hashing.smear(key.hashCode());

                    // Probing stops only at the key or an empty slot, so the table must keep at
                    // least one empty slot.
                    while(true) {
                        index &= mask;
                        value = null;
                        // Masking with 255 reads the byte unsigned, so 255 (stored as -1) means
                        // empty and lower values are key positions.
                        int keyIndex = byteTable[index] & 255;
                        if (keyIndex == 255) {
                            break;
                        }

                        if (key.equals(kv[keyIndex])) {
                            // Stored positions are even, so XOR with 1 moves to the next slot, the
                            // value; e.g. 6 ^ 1 = 7.
                            value = kv[keyIndex ^ 1];
                            break;
                        }

                        ++index;
                    }

                    return value;
                }

                if (hashtable instanceof short[]) {
                    short[] shortTable = (short[])hashtable;
                    mask = shortTable.length - 1;
                    index = Hashing.smear(key.hashCode());

                    while(true) {
                        index &= mask;
                        value = null;
                        // The char cast reads 16 bits unsigned, making 0xFFFF the empty marker.
                        char keyIndex = (char)shortTable[index];
                        if (keyIndex == '\uffff') {
                            break;
                        }

                        if (key.equals(kv[keyIndex])) {
                            value = kv[keyIndex ^ 1];
                            break;
                        }

                        ++index;
                    }

                    return value;
                }

                // Any other non-null table is taken as int[], where -1 marks empty.
                int[] intTable = (int[])hashtable;
                mask = intTable.length - 1;
                index = Hashing.smear(key.hashCode());

                while(true) {
                    index &= mask;
                    value = null;
                    int keyIndex = intTable[index];
                    if (keyIndex == -1) {
                        break;
                    }

                    if (key.equals(kv[keyIndex])) {
                        value = kv[keyIndex ^ 1];
                        break;
                    }

                    ++index;
                }

                return value;
            }
        }

        // A null key, or a missing table for a map of more than one entry, returns null.
        return null;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
