/*
 * The image editor's two activity-result contracts in one class: kind 1 picks a photo from the
 * gallery (input a PickVisualMediaRequest, output the picked Uri or null); any other kind starts
 * the camera intent the editor built (input an Intent, output its ActivityResult).
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class EditorResultContract(@JvmField val kind: Int) : ActivityResultContract<Any, Any?>() {

    private val picker = ActivityResultContracts.PickVisualMedia()
    private val forResult = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Any): Intent =
        if (kind == 1) picker.createIntent(context, input as PickVisualMediaRequest)
        else forResult.createIntent(context, input as Intent)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (kind == 1) picker.parseResult(resultCode, intent)
        else forResult.parseResult(resultCode, intent) as ActivityResult
}
