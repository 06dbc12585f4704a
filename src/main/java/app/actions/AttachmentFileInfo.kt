/*
 * Draws an attachment as a horizontal row: a file icon followed by a column holding the title and,
 * under it, either an upload progress indicator or a size text. The row and the column are built
 * the same way: d0(), then k(constructor) when O is true or n0() otherwise, then measure policy,
 * locals, hash and modifier are set. The method ends with two p(true) calls, one per d0(). Which
 * item appears under the title depends only on attachment.uploadState.
 */
package app.actions

import G.E0_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import e0.d0
import e0.j
import e0.k
import e0.l
import e0.n0
import e0.p
import androidx.compose.ui.layout.MeasurePolicy

import app.chat.navigation.V3_2
import eq.a
import eq.c
import eq.f
import eq.g

import io.getstream.chat.android.models.Attachment

/**
 * Row with the file icon, the title and the upload progress or size of an attachment.
 */
class AttachmentFileInfo(@JvmField val attachment: Attachment) : bt.p_2<Any?, Any?, Any?> {

    /**
     * Returns Unit in every case. When the low two bits of changed equal 2 (for example changed =
     * 2 or 6) and A() returns true, only T() is called and no row is built. Any other value, such
     * as changed = 0 or 1, always builds the row.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerRef = composer as e0.k_2
        if (((changed as Number).toInt() and 3) == 2 && composerRef.A()) {
            composerRef.T()
        } else {
            val base = r0.p_2.b
            val rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(base, 1f), 50f)
            val padding = 8f
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(rowModifier, padding, padding)
            val verticalAlignment: Alignment.Vertical = r0.d_2.L
            val rowPolicy: MeasurePolicy = E0_2.a(G.m_2.a, verticalAlignment, composerRef, 48)
            val composerImpl = composerRef
            val rowHash = composerImpl.P
            val rowLocals: CompositionLocalMap = composerImpl.l()
            val rowContentModifier = r0.a_2.d(composerRef, paddedModifier)
            val constructor: P0.j_2 = P0.k_2.b
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.k(constructor)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = P0.k_2.f
            e0.w_2.B(setMeasurePolicy, composerRef, rowPolicy)
            val setLocals = P0.k_2.e
            e0.w_2.B(setLocals, composerRef, rowLocals)
            val setHash: P0.i_2 = P0.k_2.g
            // The hash is written on the first pass (O true) or when L() differs from rowHash,
            // which was read from P before d0(). Otherwise the existing value is left as it is.
            if (composerImpl.O || composerImpl.L() != rowHash) {
                q7.s_2.x(rowHash, composerImpl, rowHash, setHash)
            }
            val setModifier = P0.k_2.d
            e0.w_2.B(setModifier, composerRef, rowContentModifier)
            AttachmentIcons.fileIcon(attachment, true, composerRef, 48)
            val columnModifier = androidx.compose.foundation.layout.a_2.p(base, 16f, 0f, padding, 0f, 10)
            val horizontalAlignment: Alignment.Horizontal = r0.d_2.N
            val columnPolicy: MeasurePolicy = G.A_2.a(G.m_2.e, horizontalAlignment, composerRef, 54)
            val columnHash = composerImpl.P
            val columnLocals: CompositionLocalMap = composerImpl.l()
            val columnContentModifier = r0.a_2.d(composerRef, columnModifier)
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.k(constructor)
            } else {
                composerImpl.n0()
            }
            e0.w_2.B(setMeasurePolicy, composerRef, columnPolicy)
            e0.w_2.B(setLocals, composerRef, columnLocals)
            if (composerImpl.O || composerImpl.L() != columnHash) {
                q7.s_2.x(columnHash, composerImpl, columnHash, setHash)
            }
            e0.w_2.B(setModifier, composerRef, columnContentModifier)
            // Worked example: title null and name "report.pdf" gives "report.pdf"; a non-null
            // title wins even when name is set; both null give an empty title.
            val str = attachment.title ?: attachment.name ?: ""
            val typography = eq.h_2.c
            val titleStyle: a1.Y_2 = (composerImpl.j(typography) as eq.F_2).f
            val colors = eq.h_2.a
            V3_2.b(
                str, null, (composerImpl.j(colors) as eq.z_2).a, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                titleStyle, composerRef, 0, 3120, 55290,
            )
            val uploadState = attachment.uploadState
            // noSize is used as the length when upload is null, so an attachment without a local
            // file reports 0 bytes in both the Idle branch and the size branch.
            val noSize = 0L
            if (uploadState is Attachment.UploadState.Idle) {
                composerImpl.Z(935079737)
                val upload = attachment.upload
                AttachmentComponents.uploadProgress(0L, upload?.length() ?: noSize, composerRef, 6)
                composerImpl.p(false)
            } else if (uploadState is Attachment.UploadState.InProgress) {
                composerImpl.Z(935244781)
                AttachmentComponents.uploadProgress(uploadState.bytesUploaded, uploadState.totalBytes, composerRef, 0)
                composerImpl.p(false)
            } else {
                composerImpl.Z(935418257)
                val upload = attachment.upload
                // The size comes from the local upload file's length, not from a size field on the
                // attachment, and mv.d_2.x turns it into the text shown. Every state that is
                // neither Idle nor InProgress, null included, ends up here.
                val size = mv.d_2.x(upload?.length() ?: noSize)
                val sizeStyle: a1.Y_2 = (composerImpl.j(typography) as eq.F_2).g
                V3_2.b(
                    size, null, (composerImpl.j(colors) as eq.z_2).c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    sizeStyle, composerRef, 0, 0, 65530,
                )
                composerImpl.p(false)
            }
            // One p(true) for each d0() above: the column's first, then the row's.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }
}
