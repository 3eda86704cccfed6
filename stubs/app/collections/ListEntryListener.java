// Stand-in for androidx.arch.core SafeIterableMap.SupportRemove.
package app.collections;

public interface ListEntryListener {
    void onRemove(ListEntry entry);
}
