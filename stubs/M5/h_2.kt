// Stand-in for Amplitude's plugin kinds (Plugin.Type, shrunk to M5.h_2), in the order a tracked event passes them.
package M5

enum class h_2 {
    Before, Enrichment, Destination
}
