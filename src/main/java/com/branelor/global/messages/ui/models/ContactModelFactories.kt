/*
 * The contact models as the thread members card builds them: a section item of one contact, and a contact whose
 * associated people come as its groups (the wards) and roles (the guardians); a member row has none.
 */
package com.branelor.global.messages.ui.models

import app.messages.FormConfig

fun ContactsSectionItemUI(item: ContactItemUI): ContactsSectionItemUI = ContactsSectionItemUI(contact = item)

fun ContactItemUI(
    id: String,
    name: String,
    role: String,
    image: String,
    userId: String,
    clientIds: List<Int>,
    groups: List<ContactItemUI>,
    roles: List<ContactItemUI>,
    reachabilityStatus: FormConfig,
): ContactItemUI = ContactItemUI(
    id = id,
    name = name,
    role = role,
    image = image,
    userId = userId,
    clientIds = clientIds,
    associatedWards = groups,
    guardians = roles,
    reachabilityStatus = reachabilityStatus,
)
