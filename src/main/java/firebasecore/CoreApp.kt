package firebasecore

typealias CoreApp = com.google.firebase.FirebaseApp
