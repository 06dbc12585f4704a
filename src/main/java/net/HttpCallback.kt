// Hears how an enqueued OkHttp call ends: with a response, or failing with an IOException.
package net

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

interface HttpCallback : okhttp3.Callback {

    fun onCallResponse(call: Call, response: Response)

    fun onCallFailure(call: Call, e: IOException)

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) = onCallResponse(call, response)

    override fun onFailure(call: okhttp3.Call, e: IOException) = onCallFailure(call, e)
}
