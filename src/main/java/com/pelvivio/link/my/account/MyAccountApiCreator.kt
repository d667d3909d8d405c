package com.pelvivio.link.my.account

import org.kodein.di.bindings.NoArgSimpleBindingDI

/**
 * Factory for the singleton binding; it ignores the builder and creates a new MyAccountApi.
 */
internal object MyAccountApiCreator : Function1<NoArgSimpleBindingDI<Any>, MyAccountApi> {
  override fun invoke(builder: NoArgSimpleBindingDI<Any>): MyAccountApi = MyAccountApi()
}
