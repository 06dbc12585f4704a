// material3's Shapes under its shrunk name (app.chat.navigation.T2_2), the value of U2_2.a.
package app.chat.navigation

typealias T2_2 = androidx.compose.material3.Shapes
