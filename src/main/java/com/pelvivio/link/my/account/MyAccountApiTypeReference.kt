/*
 * Subclasses Kodein TypeReference to capture MyAccountApi as a type for binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package com.pelvivio.link.my.account

import org.kodein.type.TypeReference

class MyAccountApiTypeReference : TypeReference<MyAccountApi>()
