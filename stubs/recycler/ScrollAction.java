// Stand-in for RecyclerView.SmoothScroller.Action as the carousel scroller fills it.
package recycler;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAction {
    public final RecyclerView.State state;
    public final RecyclerView.SmoothScroller.Action action;
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    /** Set when dx, dy, duration and interpolator are to be applied to the action. */
    public boolean changed;

    public ScrollAction(RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        this.state = state;
        this.action = action;
    }
}
