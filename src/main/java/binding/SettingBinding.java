/*
 * Holds the settings screen's views in final fields, giving each constructor parameter a different
 * field name; the fields are set once and never changed here.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * View binding of the settings screen (activity_setting). The two "other" rows and the rate row are
 * section containers that SettingActivity listens to without an action.
 */
public final class SettingBinding {
    public final AppCompatImageView back;
    /** The banner container that the ad poll fills. */
    public final FrameLayout adContainer;
    /**
     * Ten LinearLayouts in one declaration, root among them; root comes in as the first
     * constructor argument.
     */
    public final LinearLayout other1Row, languageRow, other2Row, moreAppsRow, rateRow, notificationRow,
            privacyRow, rateUsRow, shareRow, root;
    public final SwitchCompat completeCallSwitch, missedCallSwitch, noAnswerSwitch;
    public final TextView languageLabel;

    /**
     * The parameter order differs from the field order: the switches arrive as no-answer,
     * complete-call, missed-call. Callers must follow this signature, not the field list.
     */
    public SettingBinding(LinearLayout root, AppCompatImageView ivBack, FrameLayout bannerAds, LinearLayout lnLanguage,
              LinearLayout lnMoreApp, LinearLayout lnNotification, LinearLayout lnOther1, LinearLayout lnOther2,
              LinearLayout lnPrivacy, LinearLayout lnRate, LinearLayout lnRateus, LinearLayout lnShare,
              LinearLayout edgeRoot, SwitchCompat switchNoAnswer, SwitchCompat switchCompleteCall,
              SwitchCompat switchMissedCall, TextView tvShowLang) {
        this.back = ivBack;
        this.adContainer = bannerAds;
        this.other1Row = lnOther1;
        this.languageRow = lnLanguage;
        this.other2Row = lnOther2;
        this.moreAppsRow = lnMoreApp;
        this.rateRow = lnRate;
        this.notificationRow = lnNotification;
        this.privacyRow = lnPrivacy;
        this.rateUsRow = lnRateus;
        this.shareRow = lnShare;
        this.root = root;
        // Each field is assigned by parameter name, so every switch field gets its matching
        // parameter despite the reordered signature.
        this.completeCallSwitch = switchCompleteCall;
        this.missedCallSwitch = switchMissedCall;
        this.noAnswerSwitch = switchNoAnswer;
        this.languageLabel = tvShowLang;
    }
}
