// Stand-in for Google datatransport's Uploader factory.
package support;

public final class UploadFactory {
    public UploadFactory(Object context, Object backendRegistry, Object eventStore, Object workScheduler, Object executor, Object guard, Object clock) {
    }
}
