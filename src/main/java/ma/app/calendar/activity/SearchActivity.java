/*
 * Searches the device calendar for events whose title, description or location contains the typed
 * text, and lists each match's title and start. A search runs when the keyboard's search key is
 * pressed, or once in onCreate if the intent carries a query. Each run clears and refills results,
 * which the adapter reads in place, so the list always shows the latest run only. Binding is built
 * once in onCreate, before any listener can fire. Two main-thread handlers carry timed work:
 * handler carries midnightUpdater between resume and pause, and adHandler carries adInitTask
 * between showBanner and hideBanner.
 */
package ma.app.calendar.activity;

import android.app.SearchManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

import ads.InterstitialAdManager;
import app.calendar.callbacks.BaseActivity;
import app.calendar.callbacks.MultiTextWatcher;
import app.calendar.callbacks.SearchClickListener;
import app.calendar.callbacks.SearchRunnable;
import ma.app.calendar.R;
import utils.CalendarUtils;

/**
 * Event search: lists the Calendar provider's events whose title, description or location holds
 * the typed text. Home opens it with the text in {@link SearchManager#QUERY}.
 */
public class SearchActivity extends BaseActivity {

    /** Views of activity_search. */
    public static final class Binding {
        public final LinearLayout root;
        public final ImageView backButton;
        public final AppCompatEditText searchInput;
        public final ImageView clearButton;
        public final TextView emptyText;
        public final ListView resultList;
        public final FrameLayout bannerContainer;

        Binding(View root) {
            // The layout's root must be a LinearLayout or this cast throws; each findViewById
            // below yields null if the layout lacks that id.
            this.root = (LinearLayout) root;
            this.backButton = root.findViewById(R.id.search_back);
            this.searchInput = root.findViewById(R.id.search_input);
            this.clearButton = root.findViewById(R.id.search_clear);
            this.emptyText = root.findViewById(R.id.search_empty);
            this.resultList = root.findViewById(R.id.search_results);
            this.bannerContainer = root.findViewById(R.id.search_banner);
        }
    }

    /**
     * Column order is fixed: search reads the title at index 1, the start at 2 and the all-day
     * flag at 3, so reordering this array breaks those reads.
     */
    private static final String[] PROJECTION = {
            CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART,
            CalendarContract.Events.ALL_DAY};
    /**
     * Skips rows flagged as deleted; the three placeholders each get the same pattern, so a match
     * in any one of the three columns is enough.
     */
    private static final String SELECTION = CalendarContract.Events.DELETED + " = 0 AND ("
            + CalendarContract.Events.TITLE + " LIKE ? OR " + CalendarContract.Events.DESCRIPTION + " LIKE ? OR "
            + CalendarContract.Events.EVENT_LOCATION + " LIKE ?)";

    public Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable midnightUpdater = new SearchRunnable(this, 0);
    public final Handler adHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by showBanner and withdrawn by hideBanner; only adHandler ever carries it.
     */
    public final Runnable adInitTask = new SearchRunnable(this, 1);
    public InterstitialAdManager interstitialAd;
    /** One row per event found: its title and its start, formatted. */
    public final ArrayList<String[]> results = new ArrayList<>();
    private ArrayAdapter<String[]> adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_search, null, false));
        setContentView(binding.root);
        enableEdgeToEdge(binding.root);
        // The adapter keeps the results list itself rather than a copy, so search only changes
        // that list and then calls notifyDataSetChanged.
        adapter = new ArrayAdapter<String[]>(this, android.R.layout.simple_list_item_2, android.R.id.text1, results) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super inflates or reuses the two-line row and puts the array's toString into
                // text1; both texts are then overwritten with the title (item[0]) and the
                // formatted start (item[1]).
                View row = super.getView(position, convertView, parent);
                String[] item = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(item[0]);
                ((TextView) row.findViewById(android.R.id.text2)).setText(item[1]);
                return row;
            }
        };
        binding.resultList.setAdapter(adapter);
        binding.backButton.setOnClickListener(new SearchClickListener(this, 0));
        binding.clearButton.setOnClickListener(new SearchClickListener(this, 1));
        binding.searchInput.addTextChangedListener(new MultiTextWatcher(this, 2));
        // Only the keyboard's search key runs a query; returning false for other actions leaves
        // them to the default handling.
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search(String.valueOf(binding.searchInput.getText()));
            return true;
        });
        // When started with a query, the field shows it and the search runs at once, without
        // waiting for the search key.
        String query = getIntent().getStringExtra(SearchManager.QUERY);
        if (query != null) {
            binding.searchInput.setText(query);
            search(query);
        }
    }

    /** Runs the search for {@code text}; the text goes to the provider only as a selection argument. */
    public void search(String text) {
        // Clearing first means a blank text ends with an empty list and no empty-state message.
        results.clear();
        String word = text.trim();
        if (!word.isEmpty()) {
            // Example: "  lunch " trims to "lunch" and becomes "%lunch%", so any event with lunch
            // anywhere in its title, description or location matches; the text is passed as a
            // selection argument, never as part of the SQL.
            String like = "%" + word + "%";
            // try-with-resources closes the cursor even if a read throws; rows come back in
            // ascending start order.
            try (Cursor cursor = getContentResolver().query(CalendarContract.Events.CONTENT_URI, PROJECTION,
                    SELECTION, new String[]{like, like, like}, CalendarContract.Events.DTSTART + " ASC")) {
                // query may return null, in which case no rows are added.
                while (cursor != null && cursor.moveToNext()) {
                    // All-day events are stored at midnight UTC, so they are formatted in UTC and
                    // without a time; in local time, an all-day event on the 5th would show at
                    // UTC-5 as the 4th at 19:00.
                    int flags = cursor.getInt(3) != 0 ? DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_UTC
                            : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME;
                    results.add(new String[]{cursor.getString(1),
                            DateUtils.formatDateTime(this, cursor.getLong(2), flags | DateUtils.FORMAT_SHOW_YEAR)});
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty message shows only for a non-blank text that found nothing.
        binding.emptyText.setVisibility(!word.isEmpty() && results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the updater at once on every resume.
        midnightUpdater.run();
    }

    @Override
    public void onPause() {
        // Removes any post of the updater still waiting on handler, so it cannot run while the
        // screen is paused.
        handler.removeCallbacks(midnightUpdater);
        super.onPause();
    }

    @Override
    public void onSetupContent() {
        CalendarUtils.goBack(this);
    }

    @Override
    public void showBanner() {
        // Removing before posting keeps at most one adInitTask pending, however often showBanner
        // is called.
        adHandler.removeCallbacks(adInitTask);
        adHandler.post(adInitTask);
    }

    @Override
    public void hideBanner() {
        // Cancels a pending adInitTask so it cannot run after the banner is hidden.
        adHandler.removeCallbacks(adInitTask);
        binding.bannerContainer.setVisibility(View.GONE);
    }
}
