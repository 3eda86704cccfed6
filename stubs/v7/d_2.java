// Stand-in for Retrofit's Call (g = request()).
package v7;

public interface d_2 {
    C2.o_2 g();
}
