// The common supertype the shrinker gave a merged composable lambda's first capture (Ks.c_2): any value; each case
// casts it back to its own type.
package Ks

typealias c_2 = Any
