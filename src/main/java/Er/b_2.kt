// The chat SDK's date formatter (the chat theme's localDateFormatter) under its shrunk name (Er.b_2).
package Er

typealias b_2 = io.getstream.chat.android.ui.common.helper.DateFormatter
