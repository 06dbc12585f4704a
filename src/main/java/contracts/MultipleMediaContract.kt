/*
 * Picks up to [maxItems] photos at once with the system photo picker (input a
 * PickVisualMediaRequest); the output is the list of picked Uris, empty when none were picked.
 */
package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class MultipleMediaContract(@JvmField val maxItems: Int) : ActivityResultContract<Any, Any?>() {

    private val picker = ActivityResultContracts.PickMultipleVisualMedia(maxItems)

    override fun createIntent(context: Context, input: Any): Intent =
        picker.createIntent(context, input as PickVisualMediaRequest)

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = picker.parseResult(resultCode, intent)
}
