// Stand-in for Google datatransport's DaggerTransportRuntimeComponent (its providers).
package transport;

import holders.ContextHolder;
import providers.SessionProvider;
import tasks.TaskSupplier;

/**
 * Fields start null; Dagger's component wires them when built.
 */
public final class TransportComponent {
    public SessionProvider executor;
    public ContextHolder contextHolder;
    public SessionProvider backendRegistry;
    public TaskSupplier dbHelper;
    public SessionProvider eventStore;
    public SessionProvider runtime;
}
