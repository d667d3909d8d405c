/*
 * Builds one ACError per ContactsError value, using the enum ordinal as its code; for example,
 * ERROR_FETCH_PENDING_REQUESTS yields code 2. Reordering or inserting enum entries therefore
 * changes these codes. JvmName keeps the Java class name fixed as ContactsErrorKt.
 */
@file:JvmName("ContactsErrorKt")

package com.pelvivio.lib.chat.contacts.repo

import com.pelvivio.lib.chat.error.ACError

internal fun fetchRemoteContactsError() = ACError(ContactsError.ERROR_FETCH_REMOTE_CONTACTS.ordinal, "Failed to fetch remote contacts")

internal fun loadContactsError() = ACError(ContactsError.ERROR_LOAD_LOCAL_CONTACTS.ordinal, "Failed to load local contacts")

internal fun fetchPendingRequestsError() = ACError(ContactsError.ERROR_FETCH_PENDING_REQUESTS.ordinal, "Failed to fetch contacts pending requests")

internal fun acceptRequestError() = ACError(ContactsError.ERROR_ACCEPT_REQUEST.ordinal, "Failed to accept request")

internal fun ignoreRequestError() = ACError(ContactsError.ERROR_IGNORE_REQUEST.ordinal, "Failed to ignore request")
