// Stand-in for a UMP consent form.
package n3;

public final class k {
}
