// Moshi, which makes JSON adapters for types.
package json

typealias JsonEngine = com.squareup.moshi.Moshi
