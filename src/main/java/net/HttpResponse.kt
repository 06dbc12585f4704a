// An OkHttp response.
package net

typealias HttpResponse = okhttp3.Response
