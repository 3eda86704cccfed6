// Stand-in for androidx.webkit's WebMessageCompat (a string or array-buffer message).
package webkitcompat;

public final class HttpResponse {
    /** 0 = string, 1 = array buffer. */
    public final int type;
    public final String text;

    public HttpResponse(String text) {
        this.type = 0;
        this.text = text;
    }

    public HttpResponse(byte[] bytes) {
        this.type = 1;
        this.text = null;
    }
}
