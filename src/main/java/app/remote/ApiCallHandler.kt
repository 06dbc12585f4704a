/*
 * One remote call path: the API or use case it calls (primary) with the mapper or source of its
 * result (secondary).
 */
package app.remote

class ApiCallHandler(@JvmField val primary: Any, @JvmField val secondary: Any)
