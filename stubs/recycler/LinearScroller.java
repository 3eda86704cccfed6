// Stand-in for RecyclerView's LinearSmoothScroller with a two-argument onTargetFound.
package recycler;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearScroller extends LinearSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator;

    public LinearScroller(Context context) {
        super(context);
        this.decelerateInterpolator = mDecelerateInterpolator;
    }

    @Override
    protected final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        ScrollAction scroll = new ScrollAction(state, action);
        onTargetFound(view, scroll);
        if (scroll.changed) {
            action.update(scroll.dx, scroll.dy, scroll.duration, scroll.interpolator);
        }
    }

    /** Default: the LinearSmoothScroller behaviour on the wrapped action. */
    public void onTargetFound(View view, ScrollAction action) {
        super.onTargetFound(view, action.state, action.action);
    }
}
