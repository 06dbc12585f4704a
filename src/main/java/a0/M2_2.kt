/*
 * Compose material3's Scaffold in the compiled call form, under the shrunk name app.chat.compose.ChatComposables calls
 * it by (a0.M2_2.a): the same scaffold as app.chat.navigation.M2_2.
 */
package a0

typealias M2_2 = app.chat.navigation.M2_2
