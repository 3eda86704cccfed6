/*
 * Immutable key/value node of LinkedEntryList; only its prev and next links change.
 */
package app.collections;

import java.util.Map;

public final class ListEntry implements Map.Entry
{
    public final Object key, value;
    public ListEntry next, prev;

    public ListEntry(Object key, Object value)
    {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (!(o instanceof ListEntry)) return false;

        ListEntry oe = (ListEntry) o;
        // Key and value must be non-null, as equals and hashCode call methods on both.
        return key.equals(oe.getKey()) && value.equals(oe.getValue());
    }

    @Override
    public Object getKey()
    {
        return key;
    }

    @Override
    public Object getValue()
    {
        return value;
    }

    @Override
    public int hashCode()
    {
        // XOR as in the Map.Entry contract: key 1 and value 3 give 1^3 = 2.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public Object setValue(Object newValue)
    {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString()
    {
        // Renders as key=value, for example a=1.
        return key + "=" + value;
    }
}
