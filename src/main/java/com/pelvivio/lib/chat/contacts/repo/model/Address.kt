package com.pelvivio.lib.chat.contacts.repo.model

/** A contact profile's address (its fields are read by no screen). */
class Address
