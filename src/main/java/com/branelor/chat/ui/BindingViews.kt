package com.branelor.chat.ui

import android.view.View
import app.ui.bindings.BlurComposeBinding

/** The remove-flag sheet's remove button, held as the binding's content view (variant 7). */
internal val BlurComposeBinding.composeView: View
    get() = contentView

// The message options sheet (layout dialog_chat_gallery, DetailBinding variant 3) binds its rows
// in the order header_view, option_title, content_view, footer_view, body_view; these are the rows
// under the names the sheet reads them by.

/** The read-only option row (option_title). */
internal val viewbinding.DetailBinding.titleView: View
    get() = channelContainer

/** The report policy text (body_view). */
internal val viewbinding.DetailBinding.bodyView: View
    get() = channelDescription

/** "Report message" (header_view). */
internal val viewbinding.DetailBinding.btnReportMessage: View
    get() = channelImage

/** "Report message", shown disabled once someone else flagged it or the flag was reviewed (content_view). */
internal val viewbinding.DetailBinding.btnReportMessageDisabled: View
    get() = channelTitle

/** "Remove flag", for the user's own unreviewed flag (footer_view). */
internal val viewbinding.DetailBinding.btnRemoveFlag: View
    get() = membersCount
