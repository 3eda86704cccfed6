// Stand-in for androidx.webkit's WebMessageCompat (a string or array-buffer message).
package webkitcompat;

public final class WebMessage {
    /** 0 = string, 1 = array buffer. */
    public final int type;
    public final String text;

    public WebMessage(String text) {
        this.type = 0;
        this.text = text;
    }

    /**
     * The bytes are dropped here; androidx.webkit keeps them for getArrayBuffer.
     */
    public WebMessage(byte[] bytes) {
        this.type = 1;
        this.text = null;
    }
}
