// media3's Player, under the name the player controls' click handler reads and sets track selection parameters on.
package app.mediaengine

typealias EnginePlayer = androidx.media3.common.Player
