/*
 * On first access this object creates one shared Moshi, registering DateAdapter and two further
 * entries ahead of Moshi's built-in adapters.
 */
package chat.serialization

import Pn.G_2
import Pn.f_2

import com.squareup.moshi.Moshi
import com.squareup.moshi.addAdapter

import io.getstream.chat.android.client.parser2.adapters.DateAdapter

@OptIn(ExperimentalStdlibApi::class)
internal object MoshiProvider {

    val moshi: Moshi = Moshi.Builder()
        .addAdapter(DateAdapter())
        .add(f_2(7))
        .add(G_2.e)
        .build()
}
