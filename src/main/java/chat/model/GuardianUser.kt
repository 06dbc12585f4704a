/*
 * GuardianUser aliases Guardian, so values pass between them without conversion.
 */
package chat.model

typealias GuardianUser = Guardian
