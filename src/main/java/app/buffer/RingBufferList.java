/*
 * Gives a RingBuffer subclass List behavior over its circular array: size reads the length field,
 * and remove(int) deletes one logical element. Removing at either end goes through removeLast or
 * removeFirst. An interior removal shifts whichever side of the gap is shorter, so about half the
 * elements move at most.
 */
package app.buffer;

import com.google.android.gms.internal.ads.ps0;

import java.util.AbstractList;
import java.util.List;

public abstract class RingBufferList extends AbstractList implements List {
    @Override
    public final int size() {
        return ((RingBuffer) this).length;
    }

    @Override
    public final Object remove(int index) {
        RingBuffer ringBuffer = (RingBuffer) this;
        ps0.f(index, ringBuffer.length);
        // The last index is checked first, so in a one-element buffer index 0 goes through
        // removeLast.
        if (index == ringBuffer.size() - 1) {
            return ringBuffer.removeLast();
        }
        if (index == 0) {
            return ringBuffer.removeFirst();
        }
        // The logical index is offset by head and wrapped into the array's range to find the
        // physical slot.
        int internalIndex = ringBuffer.toInternalIndex(ringBuffer.head + index);
        Object removed = ringBuffer.array[internalIndex];
        // Shift the shorter half of the buffer over the removed slot
        if (index < (ringBuffer.length >> 1)) {
            // The front run from head up to the slot does not wrap, so it slides right by one in a
            // single copy.
            if (internalIndex >= ringBuffer.head) {
                Object[] elements = ringBuffer.array;
                ArrayCopyKt.arraycopy(ringBuffer.head + 1, ringBuffer.head, internalIndex, elements, elements);
            } else {
                Object[] elements = ringBuffer.array;
                ArrayCopyKt.arraycopy(1, 0, internalIndex, elements, elements);
                elements[0] = elements[elements.length - 1];
                ArrayCopyKt.arraycopy(ringBuffer.head + 1, ringBuffer.head, elements.length - 1, elements, elements);
            }
            Object[] elements = ringBuffer.array;
            int oldHead = ringBuffer.head;
            // The old head slot now holds a stale copy, so it is cleared before head advances one
            // slot. For example, with length 10 and index 3, only the three elements before it
            // move.
            elements[oldHead] = null;
            ringBuffer.head = ringBuffer.incrementIndex(oldHead);
        } else {
            int lastIndex = ringBuffer.toInternalIndex(ringBuffer.head + ringBuffer.size() - 1);
            Object[] elements = ringBuffer.array;
            int nextIndex = internalIndex + 1;
            // The back run lies in one stretch, so (internalIndex, lastIndex] slides left by one.
            if (internalIndex <= lastIndex) {
                ArrayCopyKt.arraycopy(internalIndex, nextIndex, lastIndex + 1, elements, elements);
            } else {
                // The back run wraps: shift the tail of the array left, carry slot 0 into the last
                // slot, then shift [1, lastIndex] left.
                ArrayCopyKt.arraycopy(internalIndex, nextIndex, elements.length, elements, elements);
                elements[elements.length - 1] = elements[0];
                ArrayCopyKt.arraycopy(0, 1, lastIndex + 1, elements, elements);
            }
            // The old last slot now holds a stale copy and is cleared; head stays unchanged on
            // this path.
            ringBuffer.array[lastIndex] = null;
        }
        ringBuffer.length--;
        return removed;
    }
}
