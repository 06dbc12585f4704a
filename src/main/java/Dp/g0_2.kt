package Dp

/** The forms page's content (FormsKt.FormsScreen's Scaffold content): kind 6 of the merged DocumentScreenLambda. */
typealias g0_2 = app.chat.ui2.DocumentScreenLambda
