// The Wf.r_2 a RemoteSource of kind 29 gives: its Wf.z_2 with a kind.
package Wf

class c_2(@JvmField val source: z_2, @JvmField val kind: Int) : r_2
