package app.actions

import androidx.compose.runtime.MutableState

/**
 * The mute menu's rows (kind 8) over the menu's expanded state and the mute dialog's, as DocumentScreenLambda kind 5
 * hands them in (the card's states, kept as e0.c0_2).
 */
@Suppress("UNCHECKED_CAST")
fun MessagesComposeLambda(items: List<*>?, viewModel: app.oblevel.ChannelInfoViewModel?, expanded: MutableState<Any?>?, showDialog: MutableState<Any?>?): MessagesComposeLambda =
    MessagesComposeLambda(items, viewModel, expanded as e0.c0_2<Any?>, showDialog as e0.c0_2<Any?>)
