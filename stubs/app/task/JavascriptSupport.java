// Stand-in for the consent SDK's cached check of WebView.evaluateJavascript support.
package app.task;

public final class JavascriptSupport {
    public static Boolean evaluateSupported;
}
