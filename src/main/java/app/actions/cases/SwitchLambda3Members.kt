@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Library members that SwitchLambda3 reads under their shrunk names (the LibraryMembers.kt
 * pattern): Offset's packed value, the player builder and its listener list, the paging item
 * count, and NavController's private back-stack step (reached by reflection).
 */
package app.actions.cases

import android.os.Bundle
import androidx.compose.ui.geometry.Offset
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.paging.compose.LazyPagingItems

/** The two floats of an offset packed into one Long. */
val Offset.a: Long get() = packedValue

/** Builds the player. */
fun ExoPlayer.Builder.a(): ExoPlayer = build()

/** The player's listeners. */
val ExoPlayer.m: PlayerListeners get() = PlayerListeners(this)

class PlayerListeners(private val player: ExoPlayer) {
    /** Adds [listener] to the player. */
    fun a(listener: Player.Listener) = player.addListener(listener)
}

/** The number of items loaded so far. */
fun LazyPagingItems<*>.c(): Int = itemCount

private val addEntryToBackStack = NavController::class.java.getDeclaredMethod(
    "addEntryToBackStack",
    NavDestination::class.java,
    Bundle::class.java,
    NavBackStackEntry::class.java,
    List::class.java,
).also { it.isAccessible = true }

/** Puts [entry] for [node] on the back stack with [args], after [restored] entries. */
fun NavController.a(node: NavDestination, args: Bundle?, entry: NavBackStackEntry, restored: List<Any?>) {
    addEntryToBackStack.invoke(this, node, args, entry, restored)
}
