// Material's SearchView members under the shrunk names its content's touch listener (news.nav.NewsClickListener
// kind 1) calls them by: g asks whether the window resizes nothing for the keyboard (a package-private member, so
// this file is in the view's package), f clears the focus and hides the keyboard.
package com.google.android.material.search

fun SearchView.g(): Boolean = isAdjustNothingSoftInputMode

fun SearchView.f() = clearFocusAndHideKeyboard()
