package remote;

/** The app's remote API: the published info of an app package (its latest version code). */
public interface RemoteService {
    /**
     * Starts one package lookup; the answer comes through the returned request.
     */
    RemoteRequest request(String packageName);
}
