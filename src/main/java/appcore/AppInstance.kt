// The Firebase app a component belongs to.
package appcore

typealias AppInstance = com.google.firebase.FirebaseApp
