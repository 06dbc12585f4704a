// Content slots of the search fields (x6.y_2): b is the clear button's icon (ComposableContentLambda's clear button).
package x6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object y_2 {
    private val clearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = "Clear") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val b: Function2<Composer, Int, Unit> = clearIcon as Function2<Composer, Int, Unit>
}
