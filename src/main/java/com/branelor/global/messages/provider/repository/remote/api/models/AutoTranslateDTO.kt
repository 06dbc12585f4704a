package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * autoTranslate has no default and a non-null type, so it must always be given.
 */
@Keep
data class AutoTranslateDTO constructor(
    @b_2("auto_translate")
    val autoTranslate: Boolean
)
