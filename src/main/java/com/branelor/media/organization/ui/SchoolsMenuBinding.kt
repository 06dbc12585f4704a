/*
 * Names of the schools menu's views (layout screen_menu, ScreenBinding variant 2) as
 * SchoolsMenuBottomSheetDialog reads them: the cancel, done and secondary buttons, the search
 * field, the subscribe list, the subscribe button and the empty-result hint.
 */
package com.branelor.media.organization.ui

import android.view.View
import app.binding.ScreenBinding

val ScreenBinding.primaryView: View get() = firstView
val ScreenBinding.secondaryView: View get() = secondView
val ScreenBinding.tertiaryView: View get() = thirdView
val ScreenBinding.headerText: View get() = textView
val ScreenBinding.payload: View get() = element as View
val ScreenBinding.footerView: View get() = fourthView
val ScreenBinding.hintView: View get() = sixthView
