@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * A work request built by the merged request builder (TaggedHolder kind 16): its id, spec and tags,
 * as WorkManager enqueues them.
 */
package work

import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec
import java.util.UUID

class WorkRequestInfo(id: UUID, workSpec: WorkSpec, tags: Set<*>) :
    WorkRequest(id, workSpec, tags.mapTo(LinkedHashSet()) { it.toString() })
