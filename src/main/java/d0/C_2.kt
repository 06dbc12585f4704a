@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// material3's TimePickerTokens under its shrunk package (d0).
package d0

internal typealias C_2 = androidx.compose.material3.tokens.TimePickerTokens
