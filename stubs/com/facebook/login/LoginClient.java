// Stand-in for the Facebook SDK's LoginClient (the login handlers and the pending request).
package com.facebook.login;

import java.util.Map;

public class LoginClient {
    public LoginMethodHandler[] handlersToTry;
    public int currentHandler;
    public Request pendingRequest;
    public Map loggingExtras;
    public Map extraData;

    /** Stand-in for LoginClient.Request, the login request in progress. */
    public static class Request {
    }
}
