/*
 * Maps int keys to objects and scans eight control bytes at a time, read as one long from the
 * control words. findIndex does the core work: it hashes the key and probes groups until it finds
 * the key or an empty byte. On a miss it claims a slot, first rehashing in place or moving to a
 * larger table when the insert budget in size is spent. put writes into whatever slot findIndex
 * returns, and remove marks a slot deleted; mask, used, control, keys and values come from
 * HashTable and are replaced together by allocateCapacity.
 */
package unnamed;

import java.util.Arrays;

// Open addressing with one control byte per slot: 0x80 empty, 0xFE deleted, 0xFF sentinel, below 0x80 a full slot's hash bits.
public final class IntObjectHashMap extends HashTable {
   /**
    * This is an insert budget, not an entry count: it is reset to wfa.a(mask) minus used, drops by
    * one only when findIndex fills an empty byte, and is untouched by remove, so deleted slots
    * count against it until a rehash.
    */
   public int size;

   public IntObjectHashMap() {
      this(6);
   }

   /**
    * The fields first point at shared empty arrays, so the object is consistent before
    * allocateCapacity sizes it from wfa.d(initialCapacity); a negative capacity goes to
    * Logger2.fail instead.
    */
   public IntObjectHashMap(int initialCapacity) {
      this.control = wfa.a;
      this.keys = y06.a;
      this.values = BleFormatter.emptyValues;

      boolean valid;
      if (initialCapacity >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (valid) {
         this.allocateCapacity(wfa.d(initialCapacity));
      } else {
         Logger2.fail("Capacity must be a positive value.");
         throw null;
      }
   }

   public final void clear() {
      this.used = 0;
      long[] control = this.control;
      if (control != wfa.a) {
         // Marks every control byte empty, including the copy of the first group past the
         // sentinel; keys keep stale contents, which lookups ignore because they read keys only
         // under full bytes.
         ArrayUtil.fillLongs(control, -9187201950435737472L);
         long[] current = this.control;
         int mask = this.mask;
         int sentinelWord = mask >> 3;
         long word = current[sentinelWord];
         // The fill overwrote the 0xFF sentinel at byte index mask, so it is put back; for
         // example, mask 15 places it in word 1 at shift 56.
         long sentinel = 255L << ((mask & 7) << 3);
         current[sentinelWord] = word & ~sentinel | sentinel;
      }

      Object[] values = this.values;
      ArrayUtil.fillRange(0, this.mask, (Object)null, values);
      this.size = wfa.a(this.mask) - this.used;
   }

   public final int findIndex(int key) {
      // The multiply and xor-shift spread the key bits. hash1, the upper 25 bits, picks the start
      // slot, and hash2, the low 7 bits, is the tag stored in a full slot's byte, which keeps full
      // bytes below 0x80.
      int seed = Integer.hashCode(key) * -862048943;
      int hash = seed ^ seed << 16;
      int hash1 = hash >>> 7;
      int hash2 = hash & 0x7f;
      int mask = this.mask;
      int probeIndex = hash1 & mask;
      int probeOffset = 0;

      while (true) {
         long[] control = this.control;
         int wordIndex = probeIndex >> 3;
         int bitOffset = (probeIndex & 7) << 3;
         long low = control[wordIndex] >>> bitOffset;
         // Assembles the eight bytes starting at probeIndex even when they straddle two words. The
         // mask term is all ones only when bitOffset is nonzero, so the high word is dropped when
         // bitOffset is 0, where a Java shift by 64 would not shift at all. Example: probeIndex 11
         // takes bytes 3 to 7 of word 1 and bytes 0 to 2 of word 2.
         long group = control[wordIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
         long tag = hash2;
         long matchBits = group ^ tag * 72340172838076673L;

         // Multiplying the tag by a constant with 0x01 in every byte copies it to all eight lanes,
         // so matching lanes become zero bytes. The zero-byte test sets bit 7 of each such lane
         // but can flag extra lanes, so each candidate, lowest lane first, is confirmed by
         // comparing keys.
         for (long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
            int index = probeIndex + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
            if (this.keys[index] == key) {
               return index;
            }
         }

         // Bit 7 set with bit 1 clear holds only for the 0x80 empty byte, not for 0xFE or 0xFF; an
         // empty byte in the group means the key is absent, so the search ends and an insert
         // follows.
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            int target = this.findEmptySlot(hash1);
            int emptyDecrement;
            // The table is rebuilt only when the budget is spent and the chosen slot is not a
            // deleted byte; reusing a 0xFE slot costs no budget, so that case goes ahead even at
            // zero.
            if (this.size == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
               int capacity = this.mask;
               // Rehashes in place when there are more than 8 slots and used is at most 25/32 of
               // mask. Example: mask 63 with 40 entries gives 1280 ≤ 1575 and rehashes in place,
               // while 50 entries give 1600 > 1575 and the table grows.
               if (capacity > 8 && Long.compareUnsigned(this.used * 32L, capacity * 25L) <= 0) {
                  // Few live entries: drop deleted markers and rehash in place instead of growing.
                  long[] metadata = this.control;
                  int metaCapacity = this.mask;
                  int[] keys = this.keys;
                  Object[] values = this.values;
                  int wordCount = metaCapacity + 7 >> 3;

                  for (int i = 0; i < wordCount; i++) {
                     long full = metadata[i] & 0x8080808080808080L;
                     // In each lane a full byte becomes 0xFE, and an empty, deleted or sentinel
                     // byte becomes 0x80; from here on, 0xFE marks an entry still waiting to be
                     // placed.
                     metadata[i] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                  }

                  int lastIndex = ArrayUtil.lastIndex(metadata);
                  int beforeLast = lastIndex - 1;
                  // Restores the sentinel in the top byte of the second-to-last word and refreshes
                  // the copy of the first group in the last word.
                  metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                  metadata[lastIndex] = metadata[0];
                  int slot = 0;

                  while (slot != metaCapacity) {
                     int slotWord = slot >> 3;
                     long word = metadata[slotWord];
                     int slotShift = (slot & 7) << 3;
                     long slotTag = word >> slotShift & 0xffL;
                     // Only 0xFE bytes still need placing; empty bytes and tags already written
                     // back are skipped.
                     if (slotTag == 128L || slotTag != 254L) {
                        slot++;
                        continue;
                     }

                     int slotSeed = Integer.hashCode(keys[slot]) * -862048943;
                     int slotHash = slotSeed ^ slotSeed << 16;
                     int slotHash1 = slotHash >>> 7;
                     int newSlot = this.findEmptySlot(slotHash1);
                     int probeStart = slotHash1 & metaCapacity;
                     // If the new slot falls in the same 8-slot group as the current one, counted
                     // from this key's probe start, a lookup reaches it where it is, so only its
                     // tag is written back. Example: with mask 31 and start 10, slots 12 and 15
                     // both fall in group 0.
                     if ((newSlot - probeStart & metaCapacity) / 8 == (slot - probeStart & metaCapacity) / 8) {
                        metadata[slotWord] = (long) (slotHash & 0x7f) << slotShift | ~(255L << slotShift) & metadata[slotWord];
                        metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        slot++;
                        continue;
                     }

                     int newWord = newSlot >> 3;
                     long newWordValue = metadata[newWord];
                     int newShift = (newSlot & 7) << 3;
                     // The target is still empty, so the key, value and tag move there and the old
                     // slot becomes empty.
                     if ((newWordValue >> newShift & 0xffL) == 128L) {
                        metadata[newWord] = ~(255L << newShift) & newWordValue | (long) (slotHash & 0x7f) << newShift;
                        metadata[slotWord] = metadata[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                        keys[newSlot] = keys[slot];
                        keys[slot] = 0;
                        values[newSlot] = values[slot];
                        values[slot] = null;
                     } else {
                        // The target holds another entry waiting to be placed, so the two swap;
                        // slot steps back so the entry swapped in here is handled next.
                        metadata[newWord] = (long) (slotHash & 0x7f) << newShift | ~(255L << newShift) & newWordValue;
                        int swappedKey = keys[newSlot];
                        keys[newSlot] = keys[slot];
                        keys[slot] = swappedKey;
                        Object swappedValue = values[newSlot];
                        values[newSlot] = values[slot];
                        values[slot] = swappedValue;
                        slot--;
                     }

                     metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                     slot++;
                  }

                  emptyDecrement = 1;
                  // No deleted markers remain, so the budget is recomputed from used.
                  this.size = wfa.a(this.mask) - this.used;
               } else {
                  emptyDecrement = 1;
                  // Otherwise the table is reallocated at the capacity wfa.b picks, and every full
                  // byte from the old arrays is reinserted; allocateCapacity keeps used, so the
                  // budget it sets already counts these entries.
                  int newCapacity = wfa.b(this.mask);
                  long[] oldControl = this.control;
                  int[] oldKeys = this.keys;
                  Object[] oldValues = this.values;
                  int oldCapacity = this.mask;
                  this.allocateCapacity(newCapacity);
                  long[] newControl = this.control;
                  int[] newKeys = this.keys;
                  Object[] newValues = this.values;
                  int newMask = this.mask;

                  for (int i = 0; i < oldCapacity; i++) {
                     if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        int oldKey = oldKeys[i];
                        int keySeed = Integer.hashCode(oldKey) * -862048943;
                        int rehash = keySeed ^ keySeed << 16;
                        int dest = this.findEmptySlot(rehash >>> 7);
                        int destWord = dest >> 3;
                        int destShift = (dest & 7) << 3;
                        // Writes the updated word both at the slot and at the mirror word past the
                        // sentinel. For slots 7 and up both indexes name the same word; for lower
                        // slots the index works out to (slot + mask + 1) >> 3, so with mask 15 and
                        // slot 3 it is 19 >> 3 = 2.
                        newControl[(dest - 7 & newMask) + (newMask & 7) >> 3] = newControl[destWord] = newControl[destWord] & ~(255L << destShift)
                              | (long) (rehash & 0x7f) << destShift;
                        newKeys[dest] = oldKey;
                        newValues[dest] = oldValues[i];
                     }
                  }
               }

               // The arrays were replaced or reshuffled, so the insert slot is found again.
               target = this.findEmptySlot(hash1);
            } else {
               emptyDecrement = 1;
            }

            ++this.used;
            int remaining = this.size;
            long[] current = this.control;
            int targetWord = target >> 3;
            long targetValue = current[targetWord];
            int targetShift = (target & 7) << 3;
            // The budget drops only when an empty byte is filled; reusing a deleted byte leaves it
            // unchanged.
            this.size = remaining - ((targetValue >> targetShift & 0xffL) != 128L ? 0 : emptyDecrement);
            int currentMask = this.mask;
            current[(target - 7 & currentMask) + (currentMask & 7) >> 3] = current[targetWord] = targetValue & ~(255L << targetShift) | tag << targetShift;
            return target;
         }

         // Moves on to the next group, with a step that grows by 8 each round. Example: with mask
         // 31 and start 5 the probes are 5, 13, 29, then 53 & 31 = 21.
         probeOffset += 8;
         probeIndex = probeIndex + probeOffset & mask;
      }
   }

   /**
    * Returns the first slot along hash1's probe sequence whose byte is empty or deleted. It loops
    * until it finds one, so the table must contain one.
    */
   public final int findEmptySlot(int hash1) {
      int mask = this.mask;
      int probeIndex = hash1 & mask;
      int probeOffset = 0;

      while (true) {
         long[] control = this.control;
         int wordIndex = probeIndex >> 3;
         int bitOffset = (probeIndex & 7) << 3;
         long low = control[wordIndex] >>> bitOffset;
         long group = control[wordIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
         // Bit 7 set with bit 0 clear matches 0x80 and 0xFE but not the 0xFF sentinel.
         long emptyBits = group & ~group << 7 & 0x8080808080808080L;
         if (emptyBits != 0L) {
            return probeIndex + (Long.numberOfTrailingZeros(emptyBits) >> 3) & mask;
         }

         probeOffset += 8;
         probeIndex = probeIndex + probeOffset & mask;
      }
   }

   /**
    * Replaces control, keys and values with fresh arrays sized for at least 7 slots, or uses the
    * shared empty control array for 0, and resets the budget. Existing entries are dropped, so a
    * caller must keep the old arrays first, as the grow path in findIndex does.
    */
   public final void allocateCapacity(int capacity) {
      int normalized;
      if (capacity > 0) {
         normalized = Math.max(7, wfa.c(capacity));
      } else {
         normalized = 0;
      }

      this.mask = normalized;
      long[] control;
      if (normalized == 0) {
         control = wfa.a;
      } else {
         // Holds one byte per slot plus the sentinel and a copy of the first group, rounded up to
         // whole words; mask 15 gives (30 & -8) >> 3 = 3 words.
         int wordCount = (normalized + 15 & -8) >> 3;
         control = new long[wordCount];
         Arrays.fill(control, 0, wordCount, -9187201950435737472L);
      }

      this.control = control;
      int sentinelWord = normalized >> 3;
      long word = control[sentinelWord];
      long sentinel = 255L << ((normalized & 7) << 3);
      control[sentinelWord] = word & ~sentinel | sentinel;
      this.size = wfa.a(this.mask) - this.used;
      this.keys = new int[normalized];
      this.values = new Object[normalized];
   }

   /**
    * Probes like findIndex. On a hit it marks the byte 0xFE, which is deleted rather than empty so
    * later probes continue past it, then decrements used, clears the value and returns it. It
    * returns null once an empty byte ends the search. The key stays in keys, and the budget is not
    * restored.
    */
   public final Object remove(int key) {
      int seed = Integer.hashCode(key) * -862048943;
      int hash = seed ^ seed << 16;
      int tag = hash & 0x7f;
      int mask = this.mask;
      int probeIndex = hash >>> 7 & mask;
      int probeOffset = 0;

      while (true) {
         long[] control = this.control;
         int wordIndex = probeIndex >> 3;
         int bitOffset = (probeIndex & 7) << 3;
         long low = control[wordIndex] >>> bitOffset;
         long group = control[wordIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
         long matchBits = tag * 72340172838076673L ^ group;
         long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (matches != 0L) {
               index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
               if (this.keys[index] != key) {
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeOffset += 8;
                  probeIndex = probeIndex + probeOffset & mask;
                  break;
               }

               index = -1;
            }

            if (index >= 0) {
               this.used--;
               long[] current = this.control;
               int currentMask = this.mask;
               int slotWord = index >> 3;
               int slotShift = (index & 7) << 3;
               // Applies the same double write as the grow loop, so the mirrored copy of the first
               // group sees the deletion.
               current[(index - 7 & currentMask) + (currentMask & 7) >> 3] = current[slotWord] = current[slotWord] & ~(255L << slotShift) | 254L << slotShift;
               Object[] values = this.values;
               Object removed = values[index];
               values[index] = null;
               return removed;
            }

            return null;
         }
      }
   }

   /**
    * Inserts or overwrites: findIndex returns either the key's existing slot or a freshly tagged
    * one, and both arrays are written in either case.
    */
   public final void put(int key, Object value) {
      int index = this.findIndex(key);
      this.keys[index] = key;
      this.values[index] = value;
   }
}
