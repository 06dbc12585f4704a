// The section a sheet shows first (shrunk to Y9.s2_2), a titled section (r2_2).
package Y9

class s2_2(title: String) : r2_2(title)
