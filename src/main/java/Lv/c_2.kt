// Retrofit's response-body converter under its shrunk name.
package Lv

typealias c_2 = retrofit2.Converter<okhttp3.ResponseBody, Any?>
