// Stand-in for androidx.webkit's WebMessagePortImpl.
package ports;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class PortHandle {
    public WebMessagePortBoundaryInterface port;

    public PortHandle(int kind) {
    }
}
