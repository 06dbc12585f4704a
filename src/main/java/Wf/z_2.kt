// A holder of one kind (RemoteSource builds kind 7, kind 29 of its own).
package Wf

class z_2(@JvmField val kind: Int)
