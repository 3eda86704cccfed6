// Stand-in for Kotlin's Continuation (e = resumeWith).
package b6;

public interface f_2 {
    void e(Object result);
}
