// Stand-in for Google datatransport's MetadataBackendRegistry factory.
package backends;

import holders.ContextHolder;
import registry.Registrar;

public final class BackendRegistry {
    public BackendRegistry(ContextHolder context, Registrar registrar, int kind, boolean unused) {
    }
}
