package adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ma.app.calendar.R;

/** A language row: its name and the mark of the chosen one. */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final RadioButton mark;

    /**
     * The views are looked up once here, so binding a recycled row needs no lookups.
     */
    public LanguageViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.onb_language_name);
        mark = itemView.findViewById(R.id.onb_language_mark);
    }
}
