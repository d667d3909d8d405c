package com.pelvivio.link.my.account

import com.pelvivio.link.my.account.api.IMyAccountApi

import org.kodein.di.DI
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

@Suppress("UNCHECKED_CAST")
internal object MyAccountDIComponentsProviderInitialize1 : Function1<DI.Builder, Unit> {
  override fun invoke(
    builder: DI.Builder,
  ) {
    // The unchecked casts fit each token to the type Bind and the binding expect; the superType
    // holders only carry the types.
    builder.Bind(typeToken(MyAccountDIComponentsProviderInitialize1InvokeBindDefault1().superType) as TypeToken<Any>, null, null).with(Provider(builder.contextType, typeToken(MyAccountDIComponentsProviderInitialize1InvokeProvider1().superType) as TypeToken<Any>, MyAccountDIComponentsProviderInitialize11))
    // Binds IMyAccountApi to one MyAccountApi per scope, created by
    // MyAccountDIComponentsProviderInitialize12, so its flags are shared.
    builder.Bind(typeToken(MyAccountDIComponentsProviderInitialize1InvokeBindDefault2().superType) as TypeToken<IMyAccountApi>, null, null).with(Singleton(builder.scope, builder.contextType, typeToken(MyAccountDIComponentsProviderInitialize1InvokeSingletonDefault1().superType) as TypeToken<MyAccountApi>, null, true, MyAccountDIComponentsProviderInitialize12))
  }
}
