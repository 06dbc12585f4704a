/*
 * An attachment as the server sends it (id, file name, url, mime type, alt text, flag): the
 * submit-assignment AttachmentDTO.
 */
package com.branelor.assignments.provider.repository.models

typealias AttachmentDTO = com.branelor.submit.assignment.provider.repository.remote.api.models.AttachmentDTO
