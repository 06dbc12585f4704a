// Stand-in for the measurement SDK's consent source (shrunk to Cj.h_2): where a consent setting came from; B is its code in the consent string.
package Cj

enum class h_2(@JvmField val B: Char) {
    UNSET('-'),
    INITIALIZATION('i'),
    MANIFEST('m'),
    API('a'),
    TCF('t'),
}
