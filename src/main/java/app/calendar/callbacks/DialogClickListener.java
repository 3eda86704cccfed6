/*
 * Shared click listener whose kind decides how owner and target are cast and what a tap does: kind
 * 0 closes a dialog on the home screen, kind 1 opens this app's store page from settings or shows
 * a toast, and any other kind selects a row in the language list.
 */
package app.calendar.callbacks;

import adapter.LanguageAdapter;
import adapter.LanguageViewHolder;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ma.app.calendar.R;
import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.LanguageActivity;
import ma.app.calendar.activity.SettingActivity;
import ma.app.calendar.model.LanguageModel;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * A kind paired with the wrong owner or target type throws ClassCastException at the cast.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public DialogClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (!((HomeActivity) owner).isFinishing()) {
                    ((Dialog) target).dismiss();
                }
                return;
            case 1:
                SettingActivity settingActivity = (SettingActivity) owner;
                settingActivity.getClass();
                // The store page opens only when a launch intent exists for the
                // com.android.vending package; the dialog is dismissed in either case.
                if (settingActivity.getPackageManager().getLaunchIntentForPackage("com.android.vending") != null) {
                    settingActivity.openUrl("https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName());
                } else {
                    Toast.makeText(settingActivity, R.string.google_play_not_available, Toast.LENGTH_SHORT).show();
                }
                ((Dialog) target).dismiss();
                return;
            default:
                LanguageAdapter adapter = (LanguageAdapter) owner;
                adapter.getClass();
                LanguageViewHolder viewHolder = (LanguageViewHolder) target;
                // A holder no longer attached to a RecyclerView has no position: the tap is then ignored.
                int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                LanguageModel item = adapter.languages.get(absoluteAdapterPosition);
                LanguageActivity languageActivity = adapter.activity;
                languageActivity.getClass();
                // The tapped row's code and name are written straight into the LanguageActivity
                // fields.
                languageActivity.languageCode = item.getLanguageCode();
                languageActivity.languageName = item.getLanguage();
                // Both the old and the new row are rebound so only they redraw; moving from row 2
                // to row 5 notifies 2 then 5, and tapping the selected row notifies it twice.
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = absoluteAdapterPosition;
                adapter.notifyItemRangeChanged(previousPosition, 1, null);
                adapter.notifyItemRangeChanged(adapter.selectedPosition, 1, null);
                return;
        }
    }
}
