// Stand-in for AndroidX profileinstaller's result notifier (holds its DiagnosticsCallback).
package app.tasks;

public class ResultNotifier {
    public Object callback;
}
