// An OkHttp call.
package net

typealias Call = okhttp3.Call
