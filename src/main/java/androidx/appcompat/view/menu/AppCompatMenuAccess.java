/*
 * Reads the package-private and protected fields of appcompat's menu presenters for the app's
 * merged menu callbacks (app.glue), which live outside this package. The app and appcompat share
 * one class loader, so this class sits in appcompat's package at run time too.
 */
package androidx.appcompat.view.menu;

import android.os.Handler;
import java.util.List;

public final class AppCompatMenuAccess {

    private AppCompatMenuAccess() {
    }

    public static MenuBuilder getMenu(BaseMenuPresenter presenter) {
        return presenter.mMenu;
    }

    /** [popup] must be a CascadingMenuPopup, which is package-private. */
    public static Handler getSubMenuHoverHandler(Object popup) {
        return ((CascadingMenuPopup) popup).mSubMenuHoverHandler;
    }

    /** The open menus of a CascadingMenuPopup, outermost first; see [menuOf]. */
    public static List<?> getShowingMenus(Object popup) {
        return ((CascadingMenuPopup) popup).mShowingMenus;
    }

    /**
     * The menu of one entry of [getShowingMenus]. The entry's class is private in the source, so
     * javac can't name it; its public field is read by reflection from this package.
     */
    public static MenuBuilder menuOf(Object info) {
        try {
            return (MenuBuilder) info.getClass().getField("menu").get(info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
