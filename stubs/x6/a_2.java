// Stand-in for the Retrofit service interface (used only for its class name).
package x6;

public interface a_2 {
}
