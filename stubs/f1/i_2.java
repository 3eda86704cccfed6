// Stand-in for WorkManager's WorkSpec.
package f1;

public final class i_2 {
}
