// Stand-in for appcompat's package-private AppCompatDelegateImpl (its window and action-menu close check).
package compat;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class DelegateImpl {
    public Window window;

    public void checkCloseMenu(MenuBuilder menu) {
    }
}
