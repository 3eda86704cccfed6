/*
 * Binds the language list into rows with a name and a radio mark. Each bind reads the
 * LanguageModel at that position and checks the mark only on the row whose position equals
 * selectedPosition, so at most one row shows as checked. Row clicks go to a DialogClickListener
 * that is given this adapter and the row's holder.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.calendar.callbacks.DialogClickListener;
import ma.app.calendar.R;
import ma.app.calendar.activity.LanguageActivity;
import ma.app.calendar.model.LanguageModel;

/** The language list; a row click (DialogClickListener default kind) marks that row. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public final LanguageActivity activity;
    public final List<LanguageModel> languages;
    /**
     * A value that matches no position, such as -1, leaves every row unchecked.
     */
    public int selectedPosition;

    public LanguageAdapter(LanguageActivity activity, List<LanguageModel> languages, int selectedPosition) {
        this.activity = activity;
        this.languages = languages;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.onb_item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.name.setText(languages.get(position).getLanguage());
        holder.mark.setChecked(position == selectedPosition);
        // A new listener is set on every bind because holders are recycled, so the listener must
        // refer to the holder's current row.
        holder.itemView.setOnClickListener(new DialogClickListener(2, this, holder));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
