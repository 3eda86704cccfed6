// Stand-in for Play services' OnSuccessListener.
package w3;

public interface e_2 {
    void c(Object result);
}
