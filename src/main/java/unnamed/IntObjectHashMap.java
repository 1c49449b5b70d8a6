/*
 * Maps int keys to objects using parallel key and value arrays indexed by slot. A long array holds
 * one control byte per slot, marking it empty (128), deleted (254) or full, with full bytes
 * carrying a 7-bit tag taken from the key's hash. findOrInsert and remove read eight control bytes
 * at a time from the hash's home slot, moving by growing steps, and findEmptySlot walks the same
 * path to find a free slot. growthLeft counts how many empty slots may still be taken; when it
 * runs out, findOrInsert either rehashes in place or grows through allocate. Every control write
 * also updates a second word derived from the slot, so group reads that run past the last slot see
 * the first slots' bytes.
 */
package unnamed;

import androidx.collection.IntSetKt;
import androidx.collection.ScatterMapKt;
import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.internal.RuntimeHelpersKt;
import kotlin.collections.ArraysKt;

import java.util.Arrays;

// Open-addressing map from int keys; metadata holds one control byte per slot.
public final class IntObjectHashMap extends IntObjectMap {
    /**
     * Number of empty slots that may still be filled. It is recomputed as ScatterMapKt.loadedCapacity(capacity) minus
     * the live count size after clear, allocate and the in-place rehash.
     */
    public int growthLeft;

    public IntObjectHashMap(int initialCapacity) {
        this.metadata = ScatterMapKt.EmptyGroup;
        this.keys = IntSetKt.getEmptyIntArray();
        this.values = ContainerHelpersKt.EMPTY_OBJECTS;
        // A negative value is passed to RuntimeHelpersKt.throwIllegalArgumentException with a message, and throw null ends the branch
        // in any case.
        if (initialCapacity >= 0) {
            allocate(ScatterMapKt.unloadedCapacity(initialCapacity));
        } else {
            RuntimeHelpersKt.throwIllegalArgumentException("Capacity must be a positive value.");
            throw null;
        }
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.metadata;
        if (metadata != ScatterMapKt.EmptyGroup) {
            // Resets every control word, then sets the byte just past the last slot to 255; the
            // shared array used for capacity 0 is never written.
            Arrays.fill(metadata, ScatterMapKt.AllEmpty);
            long[] current = this.metadata;
            int capacity = this.capacity;
            // For capacity 7, the sentinel is the top byte of word 0: 7>>3 = 0 and (7&7)<<3 = 56,
            // so the mask is 255L << 56.
            int sentinelIndex = capacity >> 3;
            long word = current[sentinelIndex];
            long sentinelMask = 255L << ((capacity & 7) << 3);
            current[sentinelIndex] = word & ~sentinelMask | sentinelMask;
        }
        Arrays.fill(this.values, 0, this.capacity, null);
        this.growthLeft = ScatterMapKt.loadedCapacity(this.capacity) - this.size;
    }

    /**
     * Returns the slot already holding key, or claims a free slot for it and returns that, with
     * the tag already written; put then stores the key and value.
     */
    public final int findOrInsert(int key) {
        int scrambled = Integer.hashCode(key) * ScatterMapKt.MurmurHashC1;
        int hash = scrambled ^ scrambled << 16;
        // hash1 picks the starting slot and hash2 is the tag; for example, a hash of 0x1234 gives
        // hash2 = 0x34 and hash1 = 0x24.
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        // Capacity doubles as the wrap mask, so indexing relies on it having all low bits set, as
        // 7 does.
        int mask = this.capacity;
        int probeIndex = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            // Reads eight control bytes starting at probeIndex, even when it is not word-aligned,
            // by splicing two words. The trailing mask zeroes the second word when shift is 0,
            // because a Java shift of a long by 64 leaves it unchanged.
            long group = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
            long tag = hash2;
            long tagBits = group ^ tag * ScatterMapKt.BitmaskLsb;
            // matches flags the bytes in the group whose control byte equals the tag; each flagged
            // byte is only a candidate, so its key is still compared, and matches &= matches - 1
            // drops the lowest flag.
            for (long matches = tagBits - ScatterMapKt.BitmaskLsb & ~tagBits & ScatterMapKt.BitmaskMsb; matches != 0L; matches &= matches - 1L) {
                int slot = probeIndex + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                if (this.keys[slot] == key) {
                    return slot;
                }
            }
            // An empty control byte in this group ends the probe.
            if ((group & ~group << 6 & ScatterMapKt.BitmaskMsb) != 0L) {
                // The test above needs bit 7 set and bit 1 clear, which matches 128 only, so
                // deleted 254 bytes keep the probe going.
                int target = findEmptySlot(hash1);
                // Rehashing or growing is needed only when no empty slots are left and the chosen
                // slot is not a deleted one, since reusing a deleted slot costs nothing.
                if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != ScatterMapKt.Deleted) {
                    int capacity = this.capacity;
                    // Rehashes in place when capacity exceeds 8 and e*32 <= capacity*25. For
                    // example, capacity 15 with 11 entries gives 352 <= 375 and rehashes in place,
                    // while 12 entries give 384 and the table grows.
                    if (capacity > 8 && Long.compareUnsigned((long) this.size << 5, capacity * 25L) <= 0) {
                        // Few live entries: clear deleted markers and rehash in place.
                        long[] control = this.metadata;
                        int oldCapacity = this.capacity;
                        int[] keys = this.keys;
                        Object[] values = this.values;
                        int groupCount = oldCapacity + 7 >> 3;
                        for (int index = 0; index < groupCount; index++) {
                            long full = control[index] & ScatterMapKt.BitmaskMsb;
                            // Per byte, a full slot becomes 254 and an empty, deleted or sentinel
                            // slot becomes 128, so every live entry is marked as awaiting
                            // placement.
                            control[index] = ~full + (full >>> 7) & 0xfefefefefefefefeL;
                        }
                        int lastIndex = ArraysKt.getLastIndex(control);
                        int beforeLast = lastIndex - 1;
                        // Sets the top byte of the word before lastIndex to 255 and copies word 0
                        // into lastIndex, keeping the tail consistent after the bulk rewrite.
                        control[beforeLast] = control[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        control[lastIndex] = control[0];
                        int slot = 0;
                        while (slot != oldCapacity) {
                            int slotWord = slot >> 3;
                            long slotBits = control[slotWord];
                            int slotShift = (slot & 7) << 3;
                            long slotControl = slotBits >> slotShift & 0xffL;
                            // Only slots marked 254, which held live entries before the rewrite,
                            // still need placing.
                            if (slotControl != ScatterMapKt.Empty && slotControl == ScatterMapKt.Deleted) {
                                int movedScrambled = Integer.hashCode(keys[slot]) * ScatterMapKt.MurmurHashC1;
                                int movedHash = movedScrambled ^ movedScrambled << 16;
                                int movedHash1 = movedHash >>> 7;
                                int newSlot = findEmptySlot(movedHash1);
                                int home = movedHash1 & oldCapacity;
                                // If the new slot lies in the same group of eight as the current
                                // slot, measured from the home slot, the entry stays where it is
                                // and only gets its tag back. For example, with home 0, slot 3 and
                                // newSlot 5, both fall in group 0.
                                if ((newSlot - home & oldCapacity) / 8 == (slot - home & oldCapacity) / 8) {
                                    control[slotWord] = control[slotWord] & ~(255L << slotShift) | (long) (movedHash & 0x7f) << slotShift;
                                    control[control.length - 1] = control[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                } else {
                                    int newWord = newSlot >> 3;
                                    long newBits = control[newWord];
                                    int newShift = (newSlot & 7) << 3;
                                    // An empty target receives the entry and the old slot becomes
                                    // empty. Otherwise the target still holds an unplaced entry,
                                    // so the two are swapped, and slot-- cancels the following
                                    // slot++ so the swapped-in entry is placed next.
                                    if ((newBits >> newShift & 0xffL) == ScatterMapKt.Empty) {
                                        control[newWord] = newBits & ~(255L << newShift) | (long) (movedHash & 0x7f) << newShift;
                                        control[slotWord] = control[slotWord] & ~(255L << slotShift) | ScatterMapKt.Empty << slotShift;
                                        keys[newSlot] = keys[slot];
                                        keys[slot] = 0;
                                        values[newSlot] = values[slot];
                                        values[slot] = null;
                                    } else {
                                        control[newWord] = newBits & ~(255L << newShift) | (long) (movedHash & 0x7f) << newShift;
                                        int swappedKey = keys[newSlot];
                                        keys[newSlot] = keys[slot];
                                        keys[slot] = swappedKey;
                                        Object swappedValue = values[newSlot];
                                        values[newSlot] = values[slot];
                                        values[slot] = swappedValue;
                                        slot--;
                                    }
                                    // Refreshes the last word from word 0 after each move, since
                                    // word 0's bytes may have changed.
                                    control[control.length - 1] = control[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                }
                                slot++;
                                continue;
                            }
                            slot++;
                        }
                        this.growthLeft = ScatterMapKt.loadedCapacity(this.capacity) - this.size;
                    } else {
                        // Growing: the old arrays are kept because allocate replaces all three.
                        // Only full bytes (below 128) are reinserted, without key comparisons.
                        // growthLeft already accounts for them, because allocate subtracted the
                        // unchanged count e.
                        int newCapacity = ScatterMapKt.nextCapacity(this.capacity);
                        long[] oldControl = this.metadata;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocate(newCapacity);
                        long[] newControl = this.metadata;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacity;
                        for (int index = 0; index < oldCapacity; index++) {
                            if ((oldControl[index >> 3] >> ((index & 7) << 3) & 0xffL) < ScatterMapKt.Empty) {
                                int movedKey = oldKeys[index];
                                int movedScrambled = Integer.hashCode(movedKey) * ScatterMapKt.MurmurHashC1;
                                int movedHash = movedScrambled ^ movedScrambled << 16;
                                int newSlot = findEmptySlot(movedHash >>> 7);
                                int newWord = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                // The chained assignment stores the updated word at its own index
                                // and at a second index derived from newSlot. For capacity 15,
                                // slot 2 gives ((2-7)&15)+7 = 18, and 18>>3 = 2, the extra word
                                // after the table, while slot 10 gives 10>>3 = 1, its own word.
                                newControl[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newControl[newWord] = newControl[newWord] & ~(255L << newShift) | (long) (movedHash & 0x7f) << newShift;
                                newKeys[newSlot] = movedKey;
                                newValues[newSlot] = oldValues[index];
                            }
                        }
                    }
                    // Probes again because the markers or arrays have changed.
                    target = findEmptySlot(hash1);
                }
                this.size++;
                int left = this.growthLeft;
                long[] control = this.metadata;
                int targetWord = target >> 3;
                long targetBits = control[targetWord];
                int targetShift = (target & 7) << 3;
                // Only an empty target (128) uses up growthLeft; reusing a deleted slot leaves it
                // unchanged.
                this.growthLeft = left - ((targetBits >> targetShift & 0xffL) == ScatterMapKt.Empty ? 1 : 0);
                int capacity = this.capacity;
                control[(target - 7 & capacity) + (capacity & 7) >> 3] = control[targetWord] = targetBits & ~(255L << targetShift) | tag << targetShift;
                return target;
            }
            // Steps of 8, 16, 24 and so on, so successive groups start 8, 24, 48 and so on slots
            // after the first probe, wrapping by the mask.
            probeOffset += 8;
            probeIndex = probeIndex + probeOffset & mask;
        }
    }

    /**
     * Returns the first slot on hash's probe path that is empty or deleted. It loops until one is
     * found, so callers must keep at least one such slot.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.capacity;
        int probeIndex = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long group = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
            // A byte qualifies when bit 7 is set and bit 0 is clear, which means 128 or 254, never
            // the 255 sentinel or a full byte.
            long emptyOrDeleted = group & ~group << 7 & ScatterMapKt.BitmaskMsb;
            if (emptyOrDeleted != 0L) {
                return probeIndex + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            probeOffset += 8;
            probeIndex = probeIndex + probeOffset & mask;
        }
    }

    /**
     * Replaces all three arrays and leaves them empty, so callers must take the old arrays first.
     * A positive request gives a capacity of at least 7. The control array has (capacity + 15 &
     * ~7) >> 3 words; for capacity 7 that is 16 >> 3 = 2, so a group read at the last slot can
     * still use wordIndex + 1.
     */
    public final void allocate(int requestedCapacity) {
        int capacity;
        if (requestedCapacity > 0) {
            capacity = Math.max(7, ScatterMapKt.normalizeCapacity(requestedCapacity));
        } else {
            capacity = 0;
        }
        this.capacity = capacity;
        long[] metadata;
        if (capacity == 0) {
            metadata = ScatterMapKt.EmptyGroup;
        } else {
            int wordCount = (capacity + 15 & ~7) >> 3;
            metadata = new long[wordCount];
            Arrays.fill(metadata, 0, wordCount, ScatterMapKt.AllEmpty);
        }
        this.metadata = metadata;
        int sentinelIndex = capacity >> 3;
        long word = metadata[sentinelIndex];
        long sentinelMask = 255L << ((capacity & 7) << 3);
        metadata[sentinelIndex] = word & ~sentinelMask | sentinelMask;
        this.growthLeft = ScatterMapKt.loadedCapacity(this.capacity) - this.size;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    /**
     * Returns the removed value, or null when the probe reaches an empty byte without finding the
     * key; a key mapped to null also returns null.
     */
    public final Object remove(int key) {
        int scrambled = Integer.hashCode(key) * ScatterMapKt.MurmurHashC1;
        int hash = scrambled ^ scrambled << 16;
        int hash2 = hash & 0x7f;
        int mask = this.capacity;
        int probeIndex = hash >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long group = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
            long tagBits = hash2 * ScatterMapKt.BitmaskLsb ^ group;
            long matches = tagBits - ScatterMapKt.BitmaskLsb & ~tagBits & ScatterMapKt.BitmaskMsb;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                    if (this.keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & ScatterMapKt.BitmaskMsb) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    // -1 means the key is absent, so the code below returns null.
                    slot = -1;
                }
                if (slot >= 0) {
                    // The live count drops but growthLeft does not, because the slot becomes
                    // deleted rather than empty; the key stays in the key array.
                    this.size--;
                    long[] control = this.metadata;
                    int capacity = this.capacity;
                    int slotWord = slot >> 3;
                    int slotShift = (slot & 7) << 3;
                    // Mark the slot as deleted.
                    control[(slot - 7 & capacity) + (capacity & 7) >> 3] = control[slotWord] = control[slotWord] & ~(255L << slotShift) | ScatterMapKt.Deleted << slotShift;
                    Object[] values = this.values;
                    Object removed = values[slot];
                    values[slot] = null;
                    return removed;
                }
                return null;
            }
        }
    }

    /**
     * Overwrites the value of an existing key, or fills the slot that findOrInsert claimed.
     */
    public final void put(int key, Object value) {
        int slot = findOrInsert(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }

    public IntObjectHashMap() {
        this(6);
    }
}
