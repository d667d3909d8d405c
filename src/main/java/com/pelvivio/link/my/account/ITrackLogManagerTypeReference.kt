@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package com.pelvivio.link.my.account

import com.pelvivio.track.tracklog.ITrackLogManager
import org.kodein.type.TypeReference

/** Carries ITrackLogManager, the type the provider binding is bound to. */
class ITrackLogManagerTypeReference : TypeReference<ITrackLogManager>()
