// Stand-in for Material's abstract CarouselOrientationHelper.
package app.carousel;

public abstract class BaseOrientationHelper {
    public final int orientation;
    public final int flags;

    public BaseOrientationHelper(int orientation, int flags) {
        this.orientation = orientation;
        this.flags = flags;
    }

    public abstract int getParentTop();

    public abstract int getParentBottom();

    public abstract int getParentStart();

    public abstract int getParentLeft();

    public abstract int getParentRight();
}
