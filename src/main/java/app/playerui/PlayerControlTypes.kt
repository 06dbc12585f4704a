/*
 * media3-ui PlayerControlView's inner types, as the player controls' click handler (ClickDispatcher
 * kinds 5 to 8) names them. The audio and text track menus and the settings rows are private
 * inner classes of PlayerControlView, so they are reached as their public supertypes; their
 * control view is read from the inner class's outer reference (see app/ui/PlayerControlMembers.kt).
 * The layout manager is package-private in androidx.media3.ui.
 */
package app.playerui

import androidx.recyclerview.widget.RecyclerView

/** PlayerControlView's audio or text track menu (PlayerControlView.TrackSelectionAdapter). */
typealias TrackSettingsAdapter = RecyclerView.Adapter<*>

/**
 * media3-ui's PlayerControlViewLayoutManager. It is package-private in androidx.media3.ui, so it
 * is held as Any and its members are reached by reflection (app/ui/PlayerControlMembers.kt).
 */
typealias ControlsLayoutManager = Any
