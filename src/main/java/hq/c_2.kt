// The floating hints of a held record button (shrunk to hq.c_2): [a] the mic under the finger, [b] the lock track above it,
// [c] the locked icon; [d] how far up (dp) a drag locks the recording, [e] where the lock track sits from the record button.
package hq

class c_2(@JvmField val a: b_2, @JvmField val b: b_2, @JvmField val c: b_2, @JvmField val d: Int, @JvmField val e: eq.i_2)
