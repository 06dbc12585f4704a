// Whether the Conscrypt provider can be used, under the name ChatComposeUtils reads it by (FeatureState.enabled).
package app.chat.conscrypt

typealias FeatureState = ConscryptSettings
