// Stand-in for the ads SDK's ad overlay controller (its host).
package overlay;

public class OverlayController {
    public Object host;
}
