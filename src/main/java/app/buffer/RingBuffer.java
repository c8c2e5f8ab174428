/*
 * Holds up to a fixed number of elements in one array. head is the slot of the first element and
 * length is how many there are, so logical index i lives in slot head + i, wrapped once past the
 * end. addLast writes after the last element, removeFirst moves head on, removeLast shrinks
 * length, and get reads by logical index. Every slot lookup goes through toInternalIndex or
 * incrementIndex.
 */
package app.buffer;

import com.google.android.gms.internal.ads.ps0;

import java.util.NoSuchElementException;

/**
 * A fixed-capacity ring of elements: length of them from head on, wrapping at the array's end.
 */
public final class RingBuffer extends RingBufferList {
    public final Object[] array;
    public int head;
    public int length;

    public RingBuffer(int capacity) {
        this.array = new Object[capacity];
    }

    public final void addLast(Object element) {
        if (length == array.length) {
            throw new IllegalStateException("RingBuffer is full");
        }
        // The full check above keeps head + length below twice the capacity, so one wrap is
        // enough. With capacity 8, head 6 and length 3, the write goes to slot 9 - 8 = 1.
        array[toInternalIndex(head + length)] = element;
        length++;
    }

    @Override
    public final Object get(int index) {
        ps0.f(index, length);
        return array[toInternalIndex(head + index)];
    }

    public final Object removeFirst() {
        if (length == 0) {
            throw new NoSuchElementException("RingBuffer is empty");
        }
        Object element = array[head];
        // Clearing the slot drops the array's reference to the removed element.
        array[head] = null;
        head = incrementIndex(head);
        length--;
        return element;
    }

    public final Object removeLast() {
        if (length == 0) {
            throw new NoSuchElementException("RingBuffer is empty");
        }
        // head stays where it is; only the slot of the last element is cleared and counted off.
        // The empty check above keeps head + length - 1 from going below head.
        int last = toInternalIndex(head + length - 1);
        Object element = array[last];
        array[last] = null;
        length--;
        return element;
    }

    /** Maps head + a logical index, at most one lap past the end, to its array slot. */
    public final int toInternalIndex(int index) {
        // With capacity 8 and head 6, logical index 3 gives 9, which maps to slot 1; index 1 gives
        // 7, which stays 7.
        return index >= array.length ? index - array.length : index;
    }

    public final int incrementIndex(int index) {
        // The last slot wraps to 0; every other slot moves up by one.
        return index == array.length - 1 ? 0 : index + 1;
    }
}
