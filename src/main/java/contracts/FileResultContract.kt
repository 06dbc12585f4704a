/*
 * Asks the user where to save a file: the input is the suggested file name, the output the Uri of
 * the document created, or null when nothing was chosen. Any kind creates a document of any type.
 */
package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class FileResultContract(@JvmField val kind: Int) : ActivityResultContract<String, Uri?>() {

    private val create = ActivityResultContracts.CreateDocument("*/*")

    override fun createIntent(context: Context, input: String): Intent = create.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = create.parseResult(resultCode, intent)
}
