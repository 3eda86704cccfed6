// Stand-in for the fragment library's special-effect end step (DefaultSpecialEffectsController): b = container, c = view, d = the effect to complete.
package l0;

import android.view.View;
import android.view.ViewGroup;

public final class c_2 {
    public ViewGroup b;
    public View c;
    public Effect d;

    public static final class Effect {
        /** completeSpecialEffect */
        public void d() {
        }
    }
}
