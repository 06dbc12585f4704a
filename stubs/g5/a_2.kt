// Coil 3's built-in Uri keyers, merged by the shrinker into one class (g5.a_2): [a] picks the keyer
// (0 android.resource uris, 1 file uris, any other plain uris).
package g5

class a_2(@JvmField val a: Int)
