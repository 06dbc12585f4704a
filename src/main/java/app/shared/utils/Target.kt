/*
 * What a remover flow is told to remove: app.ui4.RemoveContinuation emits one into the flow and
 * reads none of its members, so it carries only its identity.
 */
package app.shared.utils

interface Target
