// Stand-in for Play services' AppSet ID storage (zzl) and, in toString, a Guava ToStringHelper.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

import api.ValueHolder;

public class AppSetClient {
    public Object context;
    private final String className;
    private final ValueHolder holderHead = new ValueHolder(0);
    public Object holderTail = holderHead;

    public AppSetClient(String className) {
        this.className = className;
    }

    public static SharedPreferences getStorage(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void updateLastUsedTime(Context context) throws AppSetException {
        if (!getStorage(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetException("Failed to store app set ID last used time.");
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueHolder holder = holderHead.next; holder != null; holder = holder.next) {
            // Only each holder's value is printed, where Guava's ToStringHelper writes name=value
            // for a holder that has a name.
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
