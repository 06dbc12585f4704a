// The media gallery footer's icon slots (X9.f_2): a, the close icon; b, the download icon.
package X9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object f_2 {
    /**
     * Neither icon sets a content description, so these footer slots carry no spoken label of
     * their own.
     */
    private val close: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
    private val download: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) }

    /**
     * The unchecked cast exposes the composable lambda as the plain Function2<Composer, Int, Any?>
     * that the slot callers invoke with a composer and a changed mask.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Function2<Composer, Int, Any?> = close as Function2<Composer, Int, Any?>

    /**
     * The download slot gets the same cast, over the KeyboardArrowDown icon.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val b: Function2<Composer, Int, Any?> = download as Function2<Composer, Int, Any?>
}
