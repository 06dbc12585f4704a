/*
 * jsoup's parse entry in the compiled call form the decompiled code uses (shrunk to lc.r_2.q): the document
 * parsed from an HTML text, handing on to Jsoup.parse.
 */
package lc

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object r_2 {
    @JvmStatic
    fun q(html: String): Document = Jsoup.parse(html)
}
