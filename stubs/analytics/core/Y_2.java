// Stand-in for the measurement SDK's persisted session state (session flag, times, first-run value).
package analytics.core;

public class Y_2 {
    public final BoolPref J = new BoolPref();
    public final LongPref N = new LongPref();
    public final LongPref O = new LongPref();
    public final StringPref T = new StringPref();

    /** Whether a session started at this time needs a reset. */
    public boolean z(long time) {
        return false;
    }

    public static final class BoolPref {
        private boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static final class LongPref {
        public long value;

        public void b(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        public String f() {
            return null;
        }
    }
}
