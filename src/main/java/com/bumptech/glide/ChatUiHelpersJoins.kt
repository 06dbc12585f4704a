/*
 * Names com/bumptech/glide/ChatUiHelpers.kt calls by: ChatComposeUtils' divider (its Divider), and DateTimestamp's
 * restart, as kind 1 of the first commit's app/actions/ComposableDispatcher.java does it (that file is left out: its
 * other kinds restart composables of left-out files).
 */
package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.conscrypt.ChatComposeUtils
import io.getstream.chat.android.ui.common.helper.DateFormatter
import runtime.updateChangedFlags
import app.timestamp.TimestampFormat
import java.util.Date

fun ChatComposeUtils.Companion.divider(
    modifier: Modifier?,
    color: Long,
    thickness: Float,
    startIndent: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ChatComposeUtils.Divider(modifier, color, thickness, startIndent, composer, changed, defaults)

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DateTimestampRestart(
    date: Date,
    modifier: Modifier?,
    formatter: DateFormatter?,
    format: TimestampFormat?,
    changed: Int,
    defaults: Int,
    kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ChatUiHelpers.DateTimestamp(date, modifier, formatter, format, composer, updateChangedFlags(changed or 1), defaults)
}
