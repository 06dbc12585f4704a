/*
 * An event of the announcement details screen, handed to AnnouncementRepository.
 */
package app.announcement.details

interface SignatureViewHolder
