package app.widget;

import layout.ConstraintHost;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintHost extends ConstraintLayout implements ConstraintHost {

    public static final int DEFAULT_MODE = 0;

    protected BaseConstraintHost() {
        // ConstraintLayout is given a null context and null attributes.
        super(null, null);
    }
}
