// Stand-in for a Google datatransport internal registry that takes callbacks.
package registry;

public final class Registrar {
    public Registrar(int kind, Object owner) {
    }

    public void register(Object callback) {
    }
}
