/*
 * Gives BaseActivity subclasses a public ActivityBinding field to hold their views.
 */
package app.calendar.callbacks;

import databinding.ActivityBinding;

public abstract class BaseBindingActivity extends BaseActivity {
    public ActivityBinding binding;
}
