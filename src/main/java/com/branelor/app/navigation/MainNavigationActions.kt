/*
 * The Safe Args actions that the destinations in MainNavigation.kt navigate with, named after their source
 * destination. Each is the generated action class of the tree that carries the same action id and arguments.
 */
package com.branelor.app.navigation

// documentId → R.id.action_navigateToDocumentDetails
typealias ActionClassDetailToDocumentDetails = app.navigation.NavigateToDocumentDetailsAction
typealias ActionDocumentsMediaToDocumentDetails = app.navigation.NavigateToDocumentDetailsLinkAction
typealias ActionDocumentPreviewToDocumentDetails = app.navigation.NavigateToDocumentDetailsRefAction

// document (DocumentOptions) and isRooms → R.id.action_navigateToDocumentPreview; a class's documents are rooms documents
typealias ActionClassDetailToDocumentLabels = app.navigation.NavigateToDocumentPreviewRoomsAction
typealias ActionDocumentsMediaToDocumentLabels = app.navigation.NavigateToDocumentPreviewAction

// form (FormItemUI) → R.id.action_navigateToFormDetail
typealias ActionClassDetailToFormDetail = app.navigation.NavigateToFormDetailAction

// position and images → R.id.action_news_details_fragment_to_gallery (GalleryActivityArgs)
typealias ActionNewsDetailImages = news.nav.ActionNewsDetailsFragmentToGallery

// form (FormItemUI) from the More tab → the same form detail destination
typealias ActionMoreToFormDetail = app.navigation.NavigateToFormDetailAction

// article (NewsUI) from the organization feed → the news details destination, as the news list opens it
typealias ActionNewsDetail = news.nav.ActionNewsFragmentToNewsDetailsFragment
