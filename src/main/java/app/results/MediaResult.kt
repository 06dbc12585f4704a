/*
 * What the forms screen's loading source carries while a form is sent: Success marks a send that
 * started or went through, with the value it gave. The screen's observers read it like any other
 * send result (only a SendResultFailure counts as failed).
 */
package app.results

import app.media.SendResultType

sealed class MediaResult : SendResultType() {

    class Success(private val value: Any?) : MediaResult() {
        override fun getValue(): Any? = value
    }
}
