// An activity's result (resultCode and data) under its shrunk name (h.a_2).
package h

typealias a_2 = androidx.activity.result.ActivityResult
