// Retrofit's Converter under its shrunk name.
package Jv

typealias n_2 = retrofit2.Converter<Any?, Any?>
