// Dagger's Lazy under the shrunk name the chat repository (app.chat.repository) takes its client in.
package Js

typealias a_2<T> = dagger.Lazy<T>
