// OkHttp's call factory (OkHttpClient) under the name the image loader's network client takes it by.
package http

typealias AnswerTextWatcher = okhttp3.Call.Factory
