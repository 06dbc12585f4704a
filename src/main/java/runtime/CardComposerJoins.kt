/*
 * Compose runtime's pieces under the names app/oblevel/CardContent.kt writes its nodes with: Updater.set (NodeUpdates)
 * and the composer's current composition locals (currentLocals).
 */
package runtime

import androidx.compose.runtime.CompositionLocalMap

typealias Updater = NodeUpdates

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
