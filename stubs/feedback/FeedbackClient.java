// Stand-in for the feedback server's client: takes the report locally and completes at once, no network.
package feedback;

import java.util.ArrayList;

public final class FeedbackClient {
    /** The reports taken, each as {text, reporter, device info}. */
    public final ArrayList<String[]> sent = new ArrayList<>();

    public FeedbackTask send(String text, String reporter, String deviceInfo) {
        sent.add(new String[]{text, reporter, deviceInfo});
        return new FeedbackTask(true);
    }
}
