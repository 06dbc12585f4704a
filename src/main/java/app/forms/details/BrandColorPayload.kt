package app.forms.details

/**
 * Item-change payload of the form details list: the brand colour arrived, so the branded text rows
 * recolour themselves without a full rebind.
 */
object BrandColorPayload
