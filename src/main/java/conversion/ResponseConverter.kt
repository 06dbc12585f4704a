// Retrofit's converter of a response body (or any value) into the value a call returns.
package conversion

typealias ResponseConverter = retrofit2.Converter<Any?, Any?>
