// Stand-in for a Google Mobile Ads internal load result.
package results;

public class LoadResult {
}
