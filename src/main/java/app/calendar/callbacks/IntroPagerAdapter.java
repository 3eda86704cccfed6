/*
 * Supplies the intro ViewPager with one inflated page for each entry in activity.layouts; each
 * page's view is also the key object the pager tracks.
 */
package app.calendar.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import ma.app.calendar.activity.IntroActivity;
import pager.BasePagerAdapter;

public final class IntroPagerAdapter extends BasePagerAdapter {

    public final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override public int getCount() { return activity.layouts.length; }

    @Override
    public boolean isViewFromObject(View view, Object object) { return view == object; }

    @Override
    public Object instantiateItem(ViewPager container, int position) {
        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false makes inflate return the page itself, which is then added to the container
        // and returned as its key.
        View view = inflater.inflate(activity.layouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewPager container, Object object) {
        // The cast holds because instantiateItem returned the view as the key.
        container.removeView((View) object);
    }
}
