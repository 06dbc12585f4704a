// The protocol buffer parse failure under its shrunk name (zzmm): a message that is not valid protobuf, e.g. invalid UTF-8.
package com.google.android.gms.internal.measurement

import java.io.IOException

class zzmm(message: String, @Suppress("UNUSED_PARAMETER") flags: Int) : IOException(message)
