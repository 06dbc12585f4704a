package metrics

typealias MessageKind = com.google.firebase.messaging.reporting.MessagingClientEvent.MessageType
