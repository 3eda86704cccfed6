// Stand-in for WorkManager's WorkManagerImpl: l = getInstance, f = its database (n = work-spec dao, j = get by id).
package X0;

import android.content.Context;

public final class l {
    private static final l INSTANCE = new l();

    public final Database f = new Database();

    public static l l(Context context) {
        return INSTANCE;
    }

    public static final class Database {
        public Dao n() {
            return new Dao();
        }
    }

    public static final class Dao {
        public f1.i_2 j(String id) {
            // Null for every id here; WorkManager's dao returns the stored spec when one exists.
            return null;
        }
    }
}
