/*
 * Gives the remote class info content model a shorter name within dto.
 */
package dto

typealias ClassInfoDto = com.branelor.rooms.classinfo.provider.repository.remote.api.models.ClassInfoContentDTO
