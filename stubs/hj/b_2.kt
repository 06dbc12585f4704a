// Play services' ConnectionResult under its shrunk name (hj.b_2).
package hj

typealias b_2 = com.google.android.gms.common.ConnectionResult
