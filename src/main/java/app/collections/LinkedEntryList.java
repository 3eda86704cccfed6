/*
 * Doubly linked list of key/value entries with linear key lookup and removal. Every iterator it
 * hands out is registered in a weak map, and removeEntry tells each registered iterator about the
 * removed entry before unlinking it. equals, hashCode and toString all walk the list through such
 * iterators.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryList implements Iterable
{
    public ListEntry head, tail;
    /**
     * Weak keys let iterators that are no longer referenced elsewhere drop out without explicit
     * unregistering.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    /**
     * Walks from head, calling equals on each stored key, and returns the first match or null;
     * stored keys must be non-null.
     */
    public ListEntry findEntry(Object key)
    {
        ListEntry entry = head;

        while (entry != null)
        {
            if (entry.getKey().equals(key))
            {
                break;
            }
            entry = entry.next;
        }
        return entry;
    }

    public Object removeEntry(Object key)
    {
        ListEntry entry = findEntry(key);
        if (entry == null)
        {
            return null;
        }

        size--;

        // Listeners run while the entry still has its links, so they can step past it.
        if (!iterators.isEmpty())
        {
            for (Object item : iterators.keySet())
                ((ListEntryListener) item).onRemove(entry);
        }

        ListEntry prev = entry.prev;
        ListEntry next = entry.next;

        // Removing the head or tail moves that end pointer; removing a lone entry leaves both
        // null.
        if (prev != null)
        {
            prev.next = next;
        }
        else
        {
            head = next;
        }

        if (next != null)
        {
            next.prev = prev;
        }
        else
        {
            tail = prev;
        }

        entry.prev = entry.next = null;
        return entry.getValue();
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) return true;
        if (!(o instanceof LinkedEntryList)) return false;

        LinkedEntryList LinkedEntryList = (LinkedEntryList) o;

        if (size != LinkedEntryList.size) return false;
        Iterator iterator1 = iterator(), iterator2 = LinkedEntryList.iterator();

        while (iterator1.hasNext() && iterator2.hasNext())
        {
            Object o1 = iterator1.next(), o2 = iterator2.next();

            if ((o1 == null && o2 != null) || (o1 != null && !o1.equals(o2)))
                return false;
        }

        return !(iterator1.hasNext()) && !(iterator2.hasNext());
    }

    @Override
    public final int hashCode()
    {
        // Sum of the element hashes, so order does not matter: entries 1=2 and 3=3 give
        // (1^2)+(3^3) = 3+0 = 3.
        int hash = 0;
        Iterator iterator = iterator();

        while (iterator.hasNext())
        {
            hash += iterator.next().hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator()
    {
        Iterator iterator = new ListEntryIterator(head, tail, 0);
        iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = new StringBuilder("[");
        Iterator iterator = iterator();

        while (iterator.hasNext())
        {
            stringBuilder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext())
            {
                stringBuilder.append(", ");
            }
        }

        return stringBuilder.append("]").toString();
    }

}
