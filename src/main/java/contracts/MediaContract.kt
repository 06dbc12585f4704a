/*
 * Picks one item for the attachments sheet: kind 1 opens the system photo picker (input a
 * PickVisualMediaRequest), whose output is the picked photo's Uri, or null when nothing was picked; any other kind
 * starts the Intent it is given (documents, videos, the image editor) and answers its ActivityResult.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class MediaContract(@JvmField val kind: Int) : ActivityResultContract<Any, Any?>() {

    private val picker = ActivityResultContracts.PickVisualMedia()

    override fun createIntent(context: Context, input: Any): Intent =
        if (kind == 1) picker.createIntent(context, input as PickVisualMediaRequest)
        else input as Intent

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (kind == 1) picker.parseResult(resultCode, intent)
        else ActivityResult(resultCode, intent)
}
