/*
 * What SwitchingClickListener's action 12 reads of a thread's message row (chat.list.MessageViewHolder) under
 * its own names: the row's position, its adapter, the hiding of its details and the row's views.
 */
package app.assignment.listeners

import android.view.View
import android.view.ViewGroup
import app.ui.content.ScreenContentBinding
import chat.list.HideTimestampCoroutine
import chat.list.MessageViewHolder
import chat.list.MessagesThreadAdapter
import chat.list.bodyView as rowBodyView
import chat.list.primaryView as rowPrimaryView
import chat.list.progressView as rowProgressView
import chat.list.rootLayout as rowRootLayout

/** The row's position in its adapter. */
internal fun MessageViewHolder.b(): Int = bindingAdapterPosition

/** The thread adapter the row belongs to. */
internal val MessageViewHolder.holder: MessagesThreadAdapter get() = listener

/** Hides the row's details three seconds on. */
internal suspend fun MessageViewHolder.hideDetails() = HideTimestampCoroutine(this)()

internal val ScreenContentBinding.rootLayout: ViewGroup get() = rowRootLayout
internal val ScreenContentBinding.progressView: View get() = rowProgressView
internal val ScreenContentBinding.bodyView: View get() = rowBodyView
internal val ScreenContentBinding.primaryView: View get() = rowPrimaryView
