// The actions slot (a RowScope slot) of the sheet-shaped top bar ComposableContentLambda's add-members screen shows (N_2).
package app.chat.navigation

typealias N_2 = Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Any?>
