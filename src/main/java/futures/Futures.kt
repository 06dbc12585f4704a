package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object Futures {
    @JvmStatic
    fun getFuture(resolver: CallbackToFutureAdapter.Resolver<Any>): ListenableFuture<Any> = CallbackToFutureAdapter.getFuture(resolver)
}
