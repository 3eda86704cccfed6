// Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener.
package n1;

public interface a_2 {
    void c();
}
