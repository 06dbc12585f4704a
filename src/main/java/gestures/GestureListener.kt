// The listener a GestureDetector reports gestures to.
package gestures

typealias GestureListener = android.view.GestureDetector.OnGestureListener
