// The platform's view-translation helpers under their shrunk name (W1.f_2): the translated text value of a response.
package W1

import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

object f_2 {
    @JvmStatic
    fun l(response: ViewTranslationResponse): TranslationResponseValue? =
        response.getValue(ViewTranslationRequest.ID_TEXT)
}
