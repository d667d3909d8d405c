/*
 * Builds an ItemSharedPreferences on each invoke. It resolves shared preferences, the user cache
 * and the agency cache from the Kodein container, and scopes items by customer id plus agency
 * code.
 */
package com.quarolor.chat.vm

import android.content.SharedPreferences
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.user.repo.IUserCache
import org.kodein.di.DI
import org.kodein.di.instance

private class ItemSharedPreferencesProvider(private val di: DI) : Function0<ItemSharedPreferences> {
    override fun invoke(): ItemSharedPreferences {
        val agencyCache by di.instance<IAgencyCache>()
        val sharedPreferences by di.instance<SharedPreferences>()
        val userCache by di.instance<IUserCache>()
        // For example, customer id "42" and agency code "AB" give the scope "42_AB".
        return ItemSharedPreferences(sharedPreferences,  userCache.customerId() + "_" + agencyCache.getAgencyCode())
    }
}
