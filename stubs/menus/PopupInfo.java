// Stand-in for appcompat's package-private CascadingMenuPopup.CascadingMenuInfo.
package menus;

import androidx.appcompat.view.menu.MenuBuilder;

public final class PopupInfo {
    public MenuBuilder menu;
}
