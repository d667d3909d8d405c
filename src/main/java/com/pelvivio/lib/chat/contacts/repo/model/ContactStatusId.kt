/*
 * Contact states in declaration order, with ordinals running 0 (None) to 4 (Adding).
 */
package com.pelvivio.lib.chat.contacts.repo.model

internal enum class ContactStatusId {
    None,
    Pending,
    Approved,
    Rejected,
    Adding
}
