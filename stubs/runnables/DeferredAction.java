// Stand-in for appcompat CascadingMenuPopup's delayed hover action (opens the hovered item's submenu).
package runnables;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import menus.PopupInfo;

public final class DeferredAction implements Runnable {
    public final MenuItem item;
    public final MenuBuilder menu;

    /**
     * owner and nextInfo are ignored; appcompat first dismisses nextInfo's popup window.
     */
    public DeferredAction(Object owner, PopupInfo nextInfo, MenuItem item, MenuBuilder menu, int kind, boolean unused) {
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
