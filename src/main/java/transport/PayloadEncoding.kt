package transport

import com.google.android.datatransport.Encoding

/** The payload encoding named [name] ("proto", "json"). */
fun PayloadEncoding(name: String): Encoding = Encoding.of(name)
