package com.branelor.attachments

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.crypto.tink.shaded.protobuf.n0_2

/** The photo picker request of the attachments sheet: images only. */
fun n0_2.i(): PickVisualMediaRequest =
    PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
