// Stand-in for Play services' AppSet storage failure.
package appset;

public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
