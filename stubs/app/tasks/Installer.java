// Stand-in for AndroidX profileinstaller's ProfileInstaller (no baseline profile to install here).
package app.tasks;

import android.content.Context;

import diagnostics.DiagnosticsSink;

import java.util.concurrent.Executor;

public final class Installer {
    public static final DiagnosticsSink defaultSink = new DiagnosticsSink();

    private Installer() {
    }

    public static void install(Context context, Executor executor, DiagnosticsSink sink, boolean force) {
    }
}
