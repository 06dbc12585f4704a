// The chat theme's colors under the shrunk name ChatComposeUtils.AttachmentsPickerMenu reads its theme local as (eq.B_2).
package eq

typealias B_2 = io.getstream.chat.android.compose.ui.theme.StreamColors
