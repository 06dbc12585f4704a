// An offset of a component from where it would be laid out (shrunk to eq.i_2), [a] across and [b] down, in dp.
package eq

class i_2(@JvmField val a: Int, @JvmField val b: Int)
