// Compose material3's Shapes under its shrunk name (T2_2).
package app.chat.navigation

typealias T2_2 = androidx.compose.material3.Shapes
