/*
 * Stores one row of a linear equation as a sparse map from solver-variable id to float
 * coefficient. The map is a singly linked list over three parallel arrays (variableIds, values,
 * nextIndices), ordered by ascending id. add accumulates into a coefficient and drops an entry
 * that falls within 0.001 of zero, put overwrites a coefficient, and remove unlinks an entry; when
 * an entry is created or removed, the variable is told through addToRow or removeFromRow with the
 * shared tracker and its usages count is adjusted. Slots come from a tail cursor until the arrays
 * fill, then from freed slots, and the arrays double when neither is available.
 */
package unnamed;

import java.util.Arrays;

public final class LinearEquationRow {
    /**
     * Allocated length of the three arrays; growth doubles this value and copies the arrays to it,
     * so it must match their current length (8 becomes 16).
     */
    public int capacity;
    /**
     * Set once the tail cursor reaches the last slot; from then on tail points at a freed slot
     * rather than the next never-used one.
     */
    public boolean full;
    /**
     * For each slot, the slot of the next entry in id order, or -1 at the end of the list.
     */
    public int[] nextIndices;
    /**
     * Passed to every addToRow and removeFromRow call so the variables can record changes to their
     * row membership.
     */
    public ChangeTracker tracker;
    /**
     * Its extra field is read as a SolverVariable array indexed by variable id, which turns stored
     * ids back into variables.
     */
    public TaggedFactory variablePool;
    /**
     * Variable id for each slot; remove writes -1 here, and the free-slot scan treats -1 as
     * reusable.
     */
    public int[] variableIds;
    public float[] values;
    /**
     * Slot of the entry with the smallest id, or -1 when the row is empty.
     */
    public int head;
    /**
     * Highest slot handed out while the row is not full; -1 after clear.
     */
    public int tail;
    /**
     * Number of linked entries; every traversal also stops after this many steps, even if the
     * links would go on.
     */
    public int size;

    /**
     * Adds amount to the coefficient of solverVariable, inserting the variable in id order if it
     * is absent; removeFromRow only controls whether a coefficient that cancels to zero notifies
     * the variable.
     */
    public final void add(SolverVariable solverVariable, float amount, boolean removeFromRow) {
        ChangeTracker tracker = this.tracker;
        // Amounts strictly between -0.001 and 0.001 are ignored and nothing changes, so 0.0005 is
        // dropped while 0.002 proceeds.
        if (!(amount > -0.001f) || !(amount < 0.001f)) {
            // Empty row: the entry goes straight into slot 0 and forms the whole list.
            if (this.head == -1) {
                this.head = 0;
                this.values[0] = amount;
                this.variableIds[0] = solverVariable.id;
                this.nextIndices[0] = -1;
                solverVariable.usages++;
                solverVariable.addToRow(tracker);
                this.size++;
                // Advances the allocation cursor; if it passes the end, the row becomes full and
                // tail is clamped to the last slot.
                if (!this.full) {
                    int i = this.tail + 1;
                    this.tail = i;
                    int[] iArr = this.variableIds;
                    if (i >= iArr.length) {
                        this.full = true;
                        this.tail = iArr.length - 1;
                        return;
                    }
                    return;
                }
                return;
            }
            int j = 0;
            int current = this.head;
            int previous = -1;
            // A single pass either finds the existing entry or leaves previous at the last entry
            // with a smaller id, which is where a new entry gets linked.
            while (current != -1 && j < this.size) {
                int id = this.variableIds[current];
                int newId = solverVariable.id;
                if (id == newId) {
                    float[] fArr = this.values;
                    float load = fArr[current] + amount;
                    // The sum is snapped to zero inside the same ±0.001 band, so adding 0.5 to
                    // -0.4995 cancels the entry.
                    if (load > -0.001f && load < 0.001f) {
                        load = 0.0f;
                    }
                    fArr[current] = load;
                    // Cancelled entry: it is unlinked from its predecessor, or head moves past it;
                    // when the row is full, its slot becomes the one tail offers next.
                    if (load == 0.0f) {
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        } else {
                            int[] iArr2 = this.nextIndices;
                            iArr2[previous] = iArr2[current];
                        }
                        if (removeFromRow) {
                            solverVariable.removeFromRow(tracker);
                        }
                        if (this.full) {
                            this.tail = current;
                        }
                        solverVariable.usages--;
                        this.size--;
                        return;
                    }
                    return;
                }
                // previous only moves while ids are smaller, so in the ordered list it stops just
                // before the first larger id.
                if (id < newId) {
                    previous = current;
                }
                current = this.nextIndices[current];
                j++;
            }
            // once the arrays were filled, tail marks the last freed slot
            int insertIdx = this.tail;
            // Not full: take the next never-used slot. Full: reuse tail only if it holds -1;
            // otherwise force the scan below.
            if (!this.full) {
                insertIdx++;
            } else if (this.variableIds[insertIdx] != -1) {
                insertIdx = this.variableIds.length;
            }
            // While fewer entries exist than slots, the first slot whose id is -1 is taken.
            if (insertIdx >= this.variableIds.length && this.size < this.variableIds.length) {
                int m = 0;
                while (true) {
                    int[] iArr3 = this.variableIds;
                    if (m >= iArr3.length) {
                        break;
                    }
                    if (iArr3[m] == -1) {
                        insertIdx = m;
                        break;
                    }
                    m++;
                }
            }
            int[] iArr4 = this.variableIds;
            // No free slot: all three arrays double and the new entry goes at the old length. For
            // example, length 8 gives slot 8 in arrays of 16, and tail is set to 7 so the
            // increment below moves it to 8.
            if (insertIdx >= iArr4.length) {
                insertIdx = iArr4.length;
                this.capacity *= 2;
                this.full = false;
                this.tail = insertIdx - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.variableIds[insertIdx] = solverVariable.id;
            this.values[insertIdx] = amount;
            // Link after previous, or become the new head when every existing id is larger.
            if (previous != -1) {
                int[] iArr5 = this.nextIndices;
                iArr5[insertIdx] = iArr5[previous];
                iArr5[previous] = insertIdx;
            } else {
                this.nextIndices[insertIdx] = this.head;
                this.head = insertIdx;
            }
            solverVariable.usages++;
            solverVariable.addToRow(tracker);
            this.size++;
            // Keeps tail on the highest slot used while the row is not full, and marks the row
            // full once tail runs past the end.
            if (!this.full) {
                this.tail++;
            }
            int i3 = this.tail;
            int[] iArr6 = this.variableIds;
            if (i3 >= iArr6.length) {
                this.full = true;
                this.tail = iArr6.length - 1;
            }
        }
    }

    /**
     * Tells each linked variable it has left the row, then empties the row by resetting the list
     * markers; array contents stay as they are and usages counts are not changed.
     */
    public final void clear() {
        int j = 0;
        int current = this.head;
        while (true) {
            int i = this.size;
            if (current == -1 || j >= i) {
                break;
            }
            // Each variable is looked up by id in the pool; a null entry is skipped.
            SolverVariable solverVariable = ((SolverVariable[]) this.variablePool.extra)[this.variableIds[current]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.tracker);
            }
            current = this.nextIndices[current];
            j++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Returns the coefficient of solverVariable, or 0 when it is not in the row; the cost grows
     * linearly with the row size.
     */
    public final float get(SolverVariable solverVariable) {
        int j = 0;
        int current = this.head;
        while (true) {
            int i = this.size;
            if (current == -1 || j >= i) {
                return 0.0f;
            }
            if (this.variableIds[current] == solverVariable.id) {
                return this.values[current];
            }
            current = this.nextIndices[current];
            j++;
        }
    }

    public final int getCurrentSize() {
        return this.size;
    }

    /**
     * Returns the variable at position index in id order, counting from 0 at head, or null when
     * index is negative or past the end.
     */
    public final SolverVariable getVariable(int index) {
        int j = 0;
        int current = this.head;
        while (true) {
            int i = this.size;
            if (current == -1 || j >= i) {
                return null;
            }
            if (j == index) {
                return ((SolverVariable[]) this.variablePool.extra)[this.variableIds[current]];
            }
            current = this.nextIndices[current];
            j++;
        }
    }

    /**
     * Same walk as getVariable, but returns the coefficient, with 0 for an index out of range.
     */
    public final float getVariableValue(int index) {
        int j = 0;
        int current = this.head;
        while (true) {
            int i = this.size;
            if (current == -1 || j >= i) {
                return 0.0f;
            }
            if (j == index) {
                return this.values[current];
            }
            current = this.nextIndices[current];
            j++;
        }
    }

    /**
     * Sets the coefficient of solverVariable to c, replacing any existing value; exactly 0 removes
     * the entry instead, while small nonzero values are stored as given.
     */
    public final void put(SolverVariable solverVariable, float c) {
        ChangeTracker changeTracker = this.tracker;
        if (c == 0.0f) {
            remove(solverVariable, true);
            return;
        }
        int insertIdx = this.head;
        if (insertIdx == -1) {
            this.head = 0;
            this.values[0] = c;
            this.variableIds[0] = solverVariable.id;
            this.nextIndices[0] = -1;
            solverVariable.usages++;
            solverVariable.addToRow(changeTracker);
            this.size++;
            if (!this.full) {
                int i = this.tail + 1;
                this.tail = i;
                int[] iArr = this.variableIds;
                if (i >= iArr.length) {
                    this.full = true;
                    this.tail = iArr.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        // Same ordered search as add; an existing entry is overwritten in place without touching
        // usages.
        int m = 0;
        int prev = -1;
        while (true) {
            int i2 = this.size;
            if (insertIdx == -1 || m >= i2) {
                break;
            }
            int id = this.variableIds[insertIdx];
            int newId = solverVariable.id;
            if (id == newId) {
                this.values[insertIdx] = c;
                return;
            }
            if (id < newId) {
                prev = insertIdx;
            }
            insertIdx = this.nextIndices[insertIdx];
            m++;
        }
        // once the arrays were filled, tail marks the last freed slot
        int s = this.tail;
        // Slot choice and array growth work exactly as in add.
        if (!this.full) {
            s++;
        } else if (this.variableIds[s] != -1) {
            s = this.variableIds.length;
        }
        if (s >= this.variableIds.length && this.size < this.variableIds.length) {
            int fi = 0;
            while (true) {
                int[] iArr2 = this.variableIds;
                if (fi >= iArr2.length) {
                    break;
                }
                if (iArr2[fi] == -1) {
                    s = fi;
                    break;
                }
                fi++;
            }
        }
        int[] iArr3 = this.variableIds;
        if (s >= iArr3.length) {
            s = iArr3.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = s - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[s] = solverVariable.id;
        this.values[s] = c;
        if (prev != -1) {
            int[] iArr4 = this.nextIndices;
            iArr4[s] = iArr4[prev];
            iArr4[prev] = s;
        } else {
            this.nextIndices[s] = this.head;
            this.head = s;
        }
        solverVariable.usages++;
        solverVariable.addToRow(changeTracker);
        // Unlike add, full is also set when size reaches the array length, even if tail has not
        // run past the end.
        int i3 = this.size + 1;
        this.size = i3;
        if (!this.full) {
            this.tail++;
        }
        int[] iArr5 = this.variableIds;
        if (i3 >= iArr5.length) {
            this.full = true;
        }
        if (this.tail >= iArr5.length) {
            this.full = true;
            this.tail = iArr5.length - 1;
        }
    }

    /**
     * Unlinks solverVariable and returns its coefficient, or 0 if it was absent; the freed slot
     * gets id -1 so later inserts can reuse it.
     */
    public final float remove(SolverVariable solverVariable, boolean removeFromRow) {
        int j = 0;
        int current = this.head;
        int previous = -1;
        while (true) {
            int i = this.size;
            if (current == -1 || j >= i) {
                return 0.0f;
            }
            if (this.variableIds[current] == solverVariable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                } else {
                    int[] iArr = this.nextIndices;
                    iArr[previous] = iArr[current];
                }
                if (removeFromRow) {
                    solverVariable.removeFromRow(this.tracker);
                }
                solverVariable.usages--;
                this.size--;
                this.variableIds[current] = -1;
                // When the row is full, tail now points at this freed slot, so the next insert
                // takes it without scanning.
                if (this.full) {
                    this.tail = current;
                }
                return this.values[current];
            }
            previous = current;
            current = this.nextIndices[current];
            j++;
        }
    }

    /**
     * Lists entries in id order as " -> value : variable" pairs, and gives an empty string for an
     * empty row.
     */
    @Override
    public final String toString() {
        int j = 0;
        String result = "";
        int current = this.head;
        while (true) {
            int i = this.size;
            if (current == -1 || j >= i) {
                return result;
            }
            String str = result + " -> ";
            result = (str + this.values[current] + " : ") + ((SolverVariable[]) this.variablePool.extra)[this.variableIds[current]];
            current = this.nextIndices[current];
            j++;
        }
    }
}
