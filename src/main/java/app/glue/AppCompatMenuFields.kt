/*
 * The appcompat menu fields that DelegatingHandler's menu callbacks read, under their own names.
 * Java hides them from this package (package-private or protected), so these extensions, which
 * Kotlin picks over the hidden members, read them through accessors in appcompat's packages.
 */
package app.glue

import android.os.Handler
import androidx.appcompat.view.menu.AppCompatMenuAccess
import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.AppCompatWidgetAccess

val ActionMenuView.mOnMenuItemClickListener: ActionMenuView.OnMenuItemClickListener?
    get() = AppCompatWidgetAccess.getOnMenuItemClickListener(this)

val ActionMenuView.mMenuBuilderCallback: MenuBuilder.Callback?
    get() = AppCompatWidgetAccess.getMenuBuilderCallback(this)

val BaseMenuPresenter.mMenu: MenuBuilder?
    get() = AppCompatMenuAccess.getMenu(this)

/** Only an ActionMenuPresenter has it. */
var BaseMenuPresenter.mOpenSubMenuId: Int
    get() = AppCompatWidgetAccess.getOpenSubMenuId(this)
    set(value) = AppCompatWidgetAccess.setOpenSubMenuId(this, value)

/** Only a CascadingMenuPopup has it. */
val MenuPresenter.mSubMenuHoverHandler: Handler
    get() = AppCompatMenuAccess.getSubMenuHoverHandler(this)

/** Only a CascadingMenuPopup has it; read each entry's menu with AppCompatMenuAccess.menuOf. */
val MenuPresenter.mShowingMenus: List<*>
    get() = AppCompatMenuAccess.getShowingMenus(this)
