/*
 * Adds a HashMap key index to the linked list for constant-time lookups.
 */
package app.collections;

import java.util.HashMap;

public final class CachingLinkedMap extends LinkedEntryList
{
    public final HashMap keyIndex = new HashMap();

    @Override
    public ListEntry findEntry(Object object)
    {
        return (ListEntry) keyIndex.get(object);
    }

    @Override
    public Object removeEntry(Object object)
    {
        // Must come before the index removal, since super finds the entry through keyIndex.
        Object removeResult = super.removeEntry(object);
        keyIndex.remove(object);
        return removeResult;
    }
}
