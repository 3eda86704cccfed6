// Stand-in for a UMP consent-form result callback; e = report a form error.
package n3;

public interface h_2 {
    void e(Object formError);
}
