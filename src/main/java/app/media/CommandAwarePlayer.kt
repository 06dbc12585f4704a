// media3's Player, under the name the player controls' click handler checks commands on.
package app.media

typealias CommandAwarePlayer = androidx.media3.common.Player
