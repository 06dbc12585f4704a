@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// material3's analog time picker state (the clock dial's selector and its angle) under its shrunk name.
package app.chat.navigation

internal typealias k_2 = androidx.compose.material3.AnalogTimePickerState
