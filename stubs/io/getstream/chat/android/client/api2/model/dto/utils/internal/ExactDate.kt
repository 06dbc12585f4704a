// Stand-in for the chat SDK's wire date that keeps the server's exact text.
package io.getstream.chat.android.client.api2.model.dto.utils.internal

import java.util.Date

data class ExactDate(val date: Date, val rawDate: String)
