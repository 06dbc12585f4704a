// The audio player's state under its shrunk name (Or.b_2): [a] the recording playing, by the hash of its attachment
// ([PlayingAudio.a]) and how far it has played, 0 to 1 ([PlayingAudio.b]).
package Or

class b_2(@JvmField val a: PlayingAudio)

class PlayingAudio(@JvmField val a: Int, @JvmField val b: Float)
