// Stand-in for the monitoring SDK's context provider (shrunk to Cg.a_2): the current context, and each feature's own context by feature name (a reads, c replaces).
package Cg

interface a_2 {
    fun getContext(): tg.a_2

    fun a(feature: String): Map<String, Any?>

    fun c(feature: String, context: HashMap<String, Any?>)
}
