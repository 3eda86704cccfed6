// Stand-in for the UMP internal error; a = the FormError it stands for.
package app.task;

public final class N {
    public final int code;
    public final String message;

    public N(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Object a() {
        return code + ": " + message;
    }
}
