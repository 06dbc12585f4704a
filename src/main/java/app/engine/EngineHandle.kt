// Ktor's HttpClientEngine under the name the client's close callback uses.
package app.engine

typealias EngineHandle = io.ktor.client.engine.HttpClientEngine
