// OkHttp's ResponseBody under its shrunk name.
package dv

typealias Q_2 = okhttp3.ResponseBody
