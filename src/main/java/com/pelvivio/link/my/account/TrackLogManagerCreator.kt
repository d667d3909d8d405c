package com.pelvivio.link.my.account

import com.pelvivio.track.tracklog.TrackLogManager
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Creator of the provider binding: a TrackLogManager over the app's shared preferences, which
 * hold its queue.
 */
internal object TrackLogManagerCreator : Function1<NoArgBindingDI<Any>, TrackLogManager> {
  override fun invoke(di: NoArgBindingDI<Any>): TrackLogManager = TrackLogManager(di.instance())
}
