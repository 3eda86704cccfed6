package app.widget;

import android.content.Context;

import layout.ConstraintHost;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintHost extends ConstraintLayout implements ConstraintHost {

    public static final int DEFAULT_MODE = 0;

    protected BaseConstraintHost(Context context) {
        // ConstraintLayout is given the host's context and no attributes.
        super(context, null);
    }
}
