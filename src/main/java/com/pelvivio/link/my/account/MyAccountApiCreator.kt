package com.pelvivio.link.my.account

import org.kodein.di.bindings.NoArgSimpleBindingDI

/**
 * Factory for the singleton binding; it ignores the DI context and creates a new MyAccountApi.
 */
internal object MyAccountApiCreator : Function1<NoArgSimpleBindingDI<Any>, MyAccountApi> {
  override fun invoke(di: NoArgSimpleBindingDI<Any>): MyAccountApi = MyAccountApi()
}
