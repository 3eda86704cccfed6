// Stand-in for a Facebook/transport internal provider of a value (get()).
package com.facebook.login;

public final class q_2 {
    public q_2(int kind) {
    }

    public Object get() {
        return null;
    }
}
