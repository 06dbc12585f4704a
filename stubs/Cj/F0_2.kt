// Stand-in for a component of the measurement SDK's service (shrunk to Cj.F0_2); B is the service it belongs to.
package Cj

open class F0_2(@JvmField val B: Any)
