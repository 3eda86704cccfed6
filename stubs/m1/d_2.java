// Stand-in for Lottie's Content (animation content that receives its siblings).
package m1;

import java.util.List;

public interface d_2 {
    void d(List contentsBefore, List contentsAfter);
}
