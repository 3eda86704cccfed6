// Stand-in for androidx.arch.core SafeIterableMap's ascending iterator.
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ListEntryIterator implements Iterator, ListEntryListener {
    public ListEntry expectedEnd;
    public ListEntry next;
    public final int kind;

    public ListEntryIterator(ListEntry start, ListEntry expectedEnd, int kind) {
        this.expectedEnd = expectedEnd;
        this.next = start;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        ListEntry result = next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        next = result == expectedEnd ? null : result.next;
        return result;
    }

    /** Keeps the iterator valid when the list unlinks an entry it still has to visit. */
    @Override
    public void onRemove(ListEntry entry) {
        if (entry == next) {
            next = entry == expectedEnd ? null : entry.next;
        }
        if (entry == expectedEnd) {
            expectedEnd = entry.prev;
        }
    }
}
