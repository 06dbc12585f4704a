package announcement.models

typealias AnnouncementUI = com.branelor.notification.center.ui.models.AnnouncementUI
