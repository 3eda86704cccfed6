// Stand-in for Retrofit's Response, holding the OkHttp raw response.
package api;

public final class CallResponse {
    public final RawResponse rawResponse;
    /** The converted body. */
    public Object value;

    public CallResponse(RawResponse rawResponse) {
        this.rawResponse = rawResponse;
    }

    /** Stand-in for OkHttp's Response: status code and message. */
    public static final class RawResponse {
        public final int code;
        public final String message;

        public RawResponse(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public boolean isSuccessful() {
            return code >= 200 && code < 300;
        }
    }
}
