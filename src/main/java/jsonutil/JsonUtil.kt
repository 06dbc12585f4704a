// Moshi's shared constants.
package jsonutil

typealias JsonUtil = com.squareup.moshi.internal.Util
