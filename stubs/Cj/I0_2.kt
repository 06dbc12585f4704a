// Stand-in for the measurement SDK's consent state (shrunk to Cj.I0_2); code is its one-letter form.
package Cj

enum class I0_2(@JvmField val code: Char) {
    UNINITIALIZED('-'),
    POLICY('p'),
    DENIED('d'),
    GRANTED('g'),
}
