// material3's TimePickerColors under the shrunk name the merged lambdas use.
package app.chat.navigation

typealias b4_2 = androidx.compose.material3.TimePickerColors
