package app.carousel;

import recycler.LinearScroller;
import recycler.ScrollAction;
import recycler.SnapController;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A smooth scroller shared by two owners: kind 0 scrolls for the carousel layout manager,
 * kind 1 scrolls towards the snap position of a {@link SnapController}.
 */
public final class CarouselSmoothScroller extends LinearScroller {
	
	/**
	 * Any value other than 0 or 1 takes every default branch. It then acts like 1 for the
	 * visibility and vector methods, and like 0 for speed and time.
	 */
	public final int kind;
	
	public final Object owner;
	
	/**
	 * Instantiates a CarouselSmoothScroller.
	 *
	 * @param kind    0 for the carousel layout manager, 1 for a snap controller.
	 * @param context The UI context.
	 * @param owner   The layout manager or snap controller this scroller works for.
	 */
	public CarouselSmoothScroller(int kind, Context context, Object owner) {
		super(context);
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public int calculateDxToMakeVisible(View view, int snapPreference) {
		switch (kind) {
			case 0:
				// Kind 0 never adds a distance to bring a view into view.
				return 0;
			default:
				return super.calculateDxToMakeVisible(view, snapPreference);
		}
	}
	
	@Override
	public int calculateDyToMakeVisible(View view, int snapPreference) {
		switch (kind) {
			case 0:
				return 0;
			default:
				return super.calculateDyToMakeVisible(view, snapPreference);
		}
	}
	
	@Override
	public PointF computeScrollVectorForPosition(int targetPosition) {
		switch (kind) {
			case 0:
				return null;
			default:
				return super.computeScrollVectorForPosition(targetPosition);
		}
	}
	
	@Override
	public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		switch (kind) {
			case 1:
				// For densityDpi 480 this gives 100 / 480 ≈ 0.21 per pixel.
				return 100F / displayMetrics.densityDpi;
			default:
				return super.calculateSpeedPerPixel(displayMetrics);
		}
	}
	
	@Override
	public int calculateTimeForScrolling(int dx) {
		switch (kind) {
			case 1:
				// Caps the base time at 100, however long the distance.
				return Math.min(100, super.calculateTimeForScrolling(dx));
			default:
				return super.calculateTimeForScrolling(dx);
		}
	}
	
	@Override
	public void onTargetFound(View view, ScrollAction action) {
		switch (kind) {
			case 1:
				{
					// Kind 1 needs the owner to be a SnapController; any other owner fails this
					// cast.
					SnapController snapController = (SnapController) this.owner;
					int[] distance = snapController.calculateDistanceToFinalSnap(
							snapController.recyclerView.getLayoutManager(), view);
					int dx = distance[0];
					int dy = distance[1];
					// Stretch the scroll time so that it covers the deceleration.
					int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
					// A time of 0 leaves the action unchanged.
					if (time > 0) {
						DecelerateInterpolator interpolator = this.decelerateInterpolator;
						action.dx = dx;
						action.dy = dy;
						// Example: with the base time capped at 100, time is ceil(100 / 0.3356) =
						// 298.
						action.duration = time;
						action.interpolator = interpolator;
						action.changed = true;
					}
					return;
				}
			default:
				super.onTargetFound(view, action);
				return;
		}
	}
	
}
