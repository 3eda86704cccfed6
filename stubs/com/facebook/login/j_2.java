// Stand-in for a library listener object built by kind (passed to a value source's subscribe).
package com.facebook.login;

public class j_2 {
    public j_2(int kind) {
    }
}
