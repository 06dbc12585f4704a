package app.actions

import G.E0_2
import androidx.compose.ui.layout.MeasurePolicy as G0_2

import app.chat.navigation.V3_2

import io.getstream.chat.android.models.Attachment
import androidx.compose.ui.materialize
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Row with the file icon, the title and the upload progress or size of an attachment.
 */
class AttachmentFileInfo(@JvmField val attachment: Attachment) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerRef = composer as androidx.compose.runtime.Composer
        // The body is skipped only when bits 0-1 of changed equal 2 and A() is true.
        if (((changed as Number).toInt() and 3) == 2 && (composerRef as androidx.compose.runtime.Composer).skipping) {
            composerRef.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val rowModifier = base.fillMaxWidth(1f).height(50f.dp)
            val padding = 8f
            val paddedModifier = rowModifier.padding(padding.dp, padding.dp)
            val verticalAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy: G0_2 = E0_2.a(G.m_2.a, verticalAlignment, composerRef, 48)
            val composerImpl = composerRef as androidx.compose.runtime.Composer
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowContentModifier = composerRef.materialize(paddedModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Row and column each follow the same order: d0, then k(constructor) or n0 depending
            // on O, then policy, locals, hash and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerRef).set(rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerRef).set(rowLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The hash is written only when O is true or L() differs from the hash read at entry.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                q7.s_2.x(rowHash, composerImpl, rowHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerRef).set(rowContentModifier, setModifier)
            // The icon is emitted before the column opens, so it comes first in the row.
            AttachmentIcons.fileIcon(attachment, true, composerRef, 48)
            val columnModifier = base.padding(start = 16f.dp, end = padding.dp)
            val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
            val columnPolicy: G.B_2 = G.A_2.a(G.m_2.e, horizontalAlignment, composerRef, 54)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnContentModifier = composerRef.materialize(columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerRef).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerRef).set(columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                q7.s_2.x(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerRef).set(columnContentModifier, setModifier)
            // Uses the title, then the name, and an empty string when both are null.
            val str = attachment.title ?: attachment.name ?: ""
            val typography = ChatTheme.localTypography
            val titleStyle: a1.Y_2 = (composerImpl.consume(typography) as StreamTypography).bodyBold
            val colors = ChatTheme.localColors
            V3_2.b(
                str, null, (composerImpl.consume(colors) as StreamColors).textHighEmphasis, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                titleStyle, composerRef, 0, 3120, 55290,
            )
            val uploadState = attachment.uploadState
            val noSize = 0L
            // Idle shows progress from 0 to the upload's length, or to 0 with no upload file. For
            // example, a 2048-byte file gives uploadProgress(0, 2048).
            if (uploadState is Attachment.UploadState.Idle) {
                composerImpl.startReplaceGroup(935079737)
                val upload = attachment.upload
                AttachmentComponents.uploadProgress(0L, upload?.length() ?: noSize, composerRef, 6)
                composerImpl.endReplaceGroup()
            } else if (uploadState is Attachment.UploadState.InProgress) {
                composerImpl.startReplaceGroup(935244781)
                AttachmentComponents.uploadProgress(uploadState.bytesUploaded, uploadState.totalBytes, composerRef, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(935418257)
                val upload = attachment.upload
                val size = mv.d_2.x(upload?.length() ?: noSize)
                val sizeStyle: a1.Y_2 = (composerImpl.consume(typography) as StreamTypography).footnote
                V3_2.b(
                    size, null, (composerImpl.consume(colors) as StreamColors).textLowEmphasis, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    sizeStyle, composerRef, 0, 0, 65530,
                )
                composerImpl.endReplaceGroup()
            }
            // The first p(true) closes the column and the second closes the row. Each d0 above
            // needs exactly one.
            composerImpl.endNode()
            composerImpl.endNode()
        }
        return Unit
    }
}
