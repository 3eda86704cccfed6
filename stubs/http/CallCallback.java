// Stand-in for Retrofit's Callback.
package http;

import api.CallResponse;

public interface CallCallback {
    void onResult(CallRequest call, CallResponse response);

    void onError(CallRequest call, Throwable error);
}
