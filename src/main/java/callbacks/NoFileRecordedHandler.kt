package callbacks

/**
 * Told when the record sheet closes without a recorded file to hand on.
 */
fun interface NoFileRecordedHandler {
    fun onNoFileRecorded()
}
