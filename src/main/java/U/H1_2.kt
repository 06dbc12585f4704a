// Compose Material's SnackbarData (the snackbar a SnackbarHostState shows) under its shrunk package (U).
package U

typealias H1_2 = androidx.compose.material.SnackbarData

/** The snackbar's message (the text the decompiled slots draw, FormItemContent case 5 and the class thread's error snackbar). */
val H1_2.a: String get() = message
