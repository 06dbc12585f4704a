/*
 * The members of SupportActionModeWrapper.CallbackWrapper that the merged action-mode helper
 * (app.chat4.ChatCoordinator) reads. They are package-private in appcompat, so this file, in
 * appcompat's package (one class loader at run time), hands them out.
 */
package androidx.appcompat.view

import android.content.Context
import android.view.ActionMode as FrameworkActionMode
import android.view.Menu
import androidx.collection.SimpleArrayMap

fun SupportActionModeWrapper.CallbackWrapper.wrappedCallbackOf(): FrameworkActionMode.Callback = mWrappedCallback

fun SupportActionModeWrapper.CallbackWrapper.contextOf(): Context = mContext

fun SupportActionModeWrapper.CallbackWrapper.menusOf(): SimpleArrayMap<Menu, Menu> = mMenus
