// Stand-in for Firebase Crashlytics' HttpResponse (code and body).
package http;

public class HttpResponse {
    public HttpResponse(int code, String body) {
    }
}
