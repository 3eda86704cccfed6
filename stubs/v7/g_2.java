// Stand-in for Retrofit's Callback (w = onResponse, y = onFailure).
package v7;

public interface g_2 {
    void w(d_2 call, O_2 response);

    void y(d_2 call, Throwable error);
}
