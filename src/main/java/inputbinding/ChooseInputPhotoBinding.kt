/*
 * ChooseInputPhotoBinding under this package's name: the two-card sheet binding is
 * dialogbinding.ChooseInputPhotoBinding (the failed-message sheet reads its cards as primaryCard
 * and secondaryCard).
 */
package inputbinding

typealias ChooseInputPhotoBinding = dialogbinding.ChooseInputPhotoBinding
