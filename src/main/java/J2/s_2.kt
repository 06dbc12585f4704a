// Data transport's Transformer (an event to the bytes sent) under its shrunk name.
package J2

typealias s_2 = com.google.android.datatransport.Transformer<Any?, Any?>
