// Stand-in for AndroidX profileinstaller's DiagnosticsCallback (the empty one).
package diagnostics;

public class DiagnosticsSink {
}
