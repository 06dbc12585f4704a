/*
 * Reads the package-private menu fields of ActionMenuView and ActionMenuPresenter for the app's
 * merged menu callbacks (app.glue), which live outside this package. The app and appcompat share
 * one class loader, so this class sits in appcompat's package at run time too.
 */
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

public final class AppCompatWidgetAccess {

    private AppCompatWidgetAccess() {
    }

    public static ActionMenuView.OnMenuItemClickListener getOnMenuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback getMenuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    /** [presenter] must be an ActionMenuPresenter, which is package-private. */
    public static void setOpenSubMenuId(Object presenter, int id) {
        ((ActionMenuPresenter) presenter).mOpenSubMenuId = id;
    }

    public static int getOpenSubMenuId(Object presenter) {
        return ((ActionMenuPresenter) presenter).mOpenSubMenuId;
    }
}
