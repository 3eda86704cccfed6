// Stand-in for AndroidX activity's ActivityResultContract.SynchronousResult.
package outcome;

public class ResultHolder {
    public Object value;
}
