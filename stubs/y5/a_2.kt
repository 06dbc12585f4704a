// Stand-in for the Android layer's Identify (shrunk to y5.a_2): the same operations as T4.u_2.
package y5

class a_2(defaults: Int = 0) : T4.u_2(defaults)
