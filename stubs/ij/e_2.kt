// Play services' Api under its shrunk name (ij.e_2).
package ij

typealias e_2 = com.google.android.gms.common.api.Api<*>
