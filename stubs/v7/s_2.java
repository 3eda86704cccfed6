// Stand-in for Retrofit's Invocation (the called method b).
package v7;

import java.lang.reflect.Method;

public class s_2 {
    public Method b;
}
