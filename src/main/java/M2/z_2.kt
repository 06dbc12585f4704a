// The player's own listener under its shrunk name: it holds the player (B) whose state it reports.
package M2

class z_2(@JvmField val B: androidx.media3.common.Player)
