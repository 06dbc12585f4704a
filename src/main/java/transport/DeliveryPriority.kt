// How urgently a transport event is sent (the Play services data transport's priorities).
package transport

enum class DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
