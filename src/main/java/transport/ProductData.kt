package transport

/** The product an event is logged for. */
fun ProductData(productId: Int): com.google.android.datatransport.ProductData =
    com.google.android.datatransport.ProductData.withProductId(productId)
