// Stand-in for the UMP consent-form factory; a = the component graph.
package n3;

public final class c_2 {
    public b_2 a;
}
