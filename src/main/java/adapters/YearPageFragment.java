/*
 * One pager page for a single year. newInstance stores the year in the fragment's arguments, which
 * are kept when the fragment is recreated. onCreateView reads the year back to set the title and
 * to add twelve MonthGridView cells, for months 0 through 11, to a grid.
 */
package adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ma.app.calendar.R;
import yearview.MonthGridView;

/** One page of the year browser: the year and its twelve months. */
public final class YearPageFragment extends Fragment {
    /**
     * The argument key under which the year is stored.
     */
    public static final String ARG_YEAR = "year";

    public static YearPageFragment newInstance(int year) {
        YearPageFragment fragment = new YearPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        fragment.setArguments(args);
        return fragment;
    }

    public int getYear() {
        // requireArguments throws if the fragment was built without newInstance.
        return requireArguments().getInt(ARG_YEAR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onb_page_year, container, false);
        ((TextView) view.findViewById(R.id.onb_year_title)).setText(String.valueOf(getYear()));
        GridLayout grid = view.findViewById(R.id.onb_year_months);
        for (int month = 0; month < 12; month++) {
            MonthGridView monthView = new MonthGridView(requireContext(), getYear(), month);
            // Each cell gets an UNDEFINED start and weight 1 for both row and column. The grid
            // places cells in order and shares the space equally between them.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // A width of 0 lets the weight alone set the column width, instead of the month view's
            // measured size.
            params.width = 0;
            // These margins are raw pixels, not dp.
            params.setMargins(8, 0, 8, 8);
            grid.addView(monthView, params);
        }
        return view;
    }
}
