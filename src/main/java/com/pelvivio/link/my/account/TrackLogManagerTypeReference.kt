@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package com.pelvivio.link.my.account

import com.pelvivio.track.tracklog.TrackLogManager
import org.kodein.type.TypeReference

/** Carries TrackLogManager, the type the provider binding creates. */
class TrackLogManagerTypeReference : TypeReference<TrackLogManager>()
