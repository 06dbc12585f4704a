// The cropper's image source (camera or gallery) under the name ReferenceInvoker kind 16 takes it by.
package crop

typealias ImageSource = com.canhub.cropper.CropImageActivity.Source
