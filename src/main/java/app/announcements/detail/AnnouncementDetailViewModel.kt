// The announcement details' view model under the name the older notification pages name it: the details of one
// announcement, fetched by its id (app.announcement.details.AnnouncementRepository).
package app.announcements.detail

typealias AnnouncementDetailViewModel = app.announcement.details.AnnouncementRepository
