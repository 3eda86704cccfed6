// Stand-in for the ads SDK's VideoController.VideoLifecycleCallbacks.
package ads.nativeview;

public class EmptyAdAdapter {
}
