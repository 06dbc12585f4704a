/*
 * Handles the result of one upload: whether the request was made, HTTP status, failure and body,
 * with the upload's label and the items it carried.
 */
package app.intents

interface UploadHandler {
    fun onUploadResult(sent: Boolean, status: Int, error: Throwable?, body: ByteArray?, label: String?, items: List<*>)
}
