/*
 * Registers the account area's DI bindings on a Kodein builder: ITrackLogManager as a provider, so
 * each lookup builds a new TrackLogManager, and IMyAccountApi as a scoped singleton.
 */
package com.pelvivio.link.my.account

import com.pelvivio.link.my.account.api.IMyAccountApi

import org.kodein.di.DI
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

@Suppress("UNCHECKED_CAST")
internal object MyAccountDIBindings : Function1<DI.Builder, Unit> {
  /**
   * Run by MyAccountDIComponentsProvider's module, which passes its own builder.
   */
  override fun invoke(
    builder: DI.Builder,
  ) {
    // Keyed on ITrackLogManager, while TrackLogManagerCreator builds the TrackLogManager that each
    // lookup returns.
    builder.Bind(typeToken(ITrackLogManagerTypeReference().superType) as TypeToken<Any>, null, null).with(Provider(builder.contextType, typeToken(TrackLogManagerTypeReference().superType) as TypeToken<Any>, TrackLogManagerCreator))
    // Binds IMyAccountApi to one MyAccountApi per scope, created by
    // MyAccountApiCreator, so its flags are shared.
    builder.Bind(typeToken(IMyAccountApiTypeReference().superType) as TypeToken<IMyAccountApi>, null, null).with(Singleton(builder.scope, builder.contextType, typeToken(MyAccountApiTypeReference().superType) as TypeToken<MyAccountApi>, null, true, MyAccountApiCreator))
  }
}
