/*
 * Maps pager positions to years: page i shows years.get(i), and its title is that year as text.
 * With a state pager adapter, pages away from the current one can be destroyed and rebuilt through
 * getItem. The behaviour flag keeps only the current page resumed.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** The year browser's pages: one YearPageFragment per entry of years. */
public final class YearPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is stored as given and read on every call.
     */
    public final List<Integer> years;

    public YearPagerAdapter(FragmentManager fragmentManager, List<Integer> years) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.years = years;
    }

    @Override
    public Fragment getItem(int position) {
        return YearPageFragment.newInstance(years.get(position));
    }

    @Override
    public int getCount() {
        return years.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(years.get(position));
    }
}
