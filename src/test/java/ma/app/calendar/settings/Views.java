package ma.app.calendar.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds a screen's row by the label the user reads on it. */
final class Views {
    private Views() {
    }

    /** The row (the label's parent) that shows the string {@code labelId}. */
    static ViewGroup rowLabelled(Activity activity, int labelId) {
        // Searches depth-first from the window's decor view; the first TextView in tree order with
        // exactly this text wins, so a later duplicate label is never reached.
        TextView label = find(activity.getWindow().getDecorView(), activity.getString(labelId));
        if (label == null) {
            throw new AssertionError("no label " + activity.getString(labelId));
        }
        // The row is the label's direct parent; a label whose parent is not a ViewGroup throws
        // ClassCastException here.
        return (ViewGroup) label.getParent();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
