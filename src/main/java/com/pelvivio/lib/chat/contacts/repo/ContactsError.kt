/*
 * Failure kinds for the contacts feature; each ordinal serves as a numeric error code.
 */
package com.pelvivio.lib.chat.contacts.repo

internal enum class ContactsError {
    ERROR_FETCH_REMOTE_CONTACTS,
    ERROR_LOAD_LOCAL_CONTACTS,
    ERROR_FETCH_PENDING_REQUESTS,
    ERROR_ACCEPT_REQUEST,
    ERROR_IGNORE_REQUEST
}
