// Play services' Api.Client under its shrunk name (ij.c_2).
package ij

typealias c_2 = com.google.android.gms.common.api.Api.Client
