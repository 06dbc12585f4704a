/*
 * What the record sheet's opener (news.nav.NewsClickListener kind 2) hands in for a sheet closed with no
 * recording: kind 9 has nothing to undo (the sheet's own handler discards a started file).
 */
package app.tasks

import callbacks.NoFileRecordedHandler

class NoFileRecordedCallback(private val kind: Int) : NoFileRecordedHandler {
    override fun onNoFileRecorded() = Unit
}
