@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package com.pelvivio.link.my.account

import com.pelvivio.link.my.account.api.IMyAccountApi
import org.kodein.type.TypeReference

/** Carries IMyAccountApi, the type the singleton binding is bound to. */
class IMyAccountApiTypeReference : TypeReference<IMyAccountApi>()
