/*
 * Fills activity_call_state_result from the launching intent's extras and keeps selectedMessage
 * for the send button, which hands it to a messaging app. Close finishes the screen, as does
 * onSetupContent. showBanner schedules adCheckTask half a second after its latest call, and
 * hideBanner cancels that and hides the ad container.
 */
package ma.app.calendar.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.ads.d_2;

import ads.InterstitialAdManager;
import app.calendar.callbacks.BaseActivity;
import app.calendar.callbacks.CallStateRadioListener;
import app.calendar.callbacks.MultiTextWatcher;
import ma.app.calendar.R;

/**
 * After-call screen opened by CallStateListener: shows the call's direction, state and duration
 * (extras "direction", "state", "duration") and offers a preset or typed message to send.
 */
public class CallStateResultActivity extends BaseActivity {

    /** Views of activity_call_state_result. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView directionText;
        public final TextView stateText;
        public final TextView durationText;
        public final RadioGroup radioGroup;
        public final RadioButton radio1;
        public final RadioButton radio2;
        public final RadioButton radio3;
        public final EditText messageInput;
        public final Button closeButton;
        public final Button sendButton;
        public final FrameLayout adContainer;

        Binding(View root) {
            this.root = (LinearLayout) root;
            this.directionText = root.findViewById(R.id.call_direction);
            this.stateText = root.findViewById(R.id.call_state);
            this.durationText = root.findViewById(R.id.call_duration);
            this.radioGroup = root.findViewById(R.id.radioGroup);
            this.radio1 = root.findViewById(R.id.radio1);
            this.radio2 = root.findViewById(R.id.radio2);
            this.radio3 = root.findViewById(R.id.radio3);
            this.messageInput = root.findViewById(R.id.call_message);
            this.closeButton = root.findViewById(R.id.call_close);
            this.sendButton = root.findViewById(R.id.call_send);
            this.adContainer = root.findViewById(R.id.call_ad_container);
        }
    }

    public Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final d_2 adCheckTask = new d_2(8, this);
    public InterstitialAdManager interstitialAd;
    /** The message chosen with a radio button or typed. */
    public String selectedMessage = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the root's layout params come from setContentView.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_call_state_result, null, false));
        setContentView(binding.root);
        enableEdgeToEdge(binding.root);
        Intent intent = getIntent();
        binding.directionText.setText(intent.getStringExtra("direction"));
        binding.stateText.setText(intent.getStringExtra("state"));
        binding.durationText.setText(intent.getStringExtra("duration"));
        binding.radioGroup.setOnCheckedChangeListener(new CallStateRadioListener(this));
        binding.messageInput.addTextChangedListener(new MultiTextWatcher(this, 0));
        binding.closeButton.setOnClickListener(v -> finish());
        binding.sendButton.setOnClickListener(v -> sendMessage());
    }

    /** Opens the messaging app with the selected message as the text body. */
    public void sendMessage() {
        // smsto: with no number leaves the recipient to be picked in the messaging app; the
        // chooser has no title.
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        sms.putExtra("sms_body", selectedMessage);
        startActivity(Intent.createChooser(sms, null));
    }

    @Override
    public void onSetupContent() {
        finish();
    }

    @Override
    public void showBanner() {
        // Removing first keeps a single pending run, 500 ms after the latest call.
        handler.removeCallbacks(adCheckTask);
        handler.postDelayed(adCheckTask, 500L);
    }

    @Override
    public void hideBanner() {
        // Cancels any pending run so a scheduled check cannot follow the hide.
        handler.removeCallbacks(adCheckTask);
        binding.adContainer.setVisibility(View.GONE);
    }
}
