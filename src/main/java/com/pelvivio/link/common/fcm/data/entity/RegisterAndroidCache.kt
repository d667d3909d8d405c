/*
 * Parcelable holder for an app name and a device token, so the pair can travel inside a Bundle or
 * an Intent. writeToParcel writes the two strings in order, and CREATOR reads them back in the
 * same order.
 */
package com.pelvivio.link.common.fcm.data.entity

import android.os.Parcel
import android.os.Parcelable

data class RegisterAndroidCache(
    val appName: String,
    val deviceToken: String
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegisterAndroidCache> = object :
            Parcelable.Creator<RegisterAndroidCache> {
            override fun createFromParcel(source: Parcel): RegisterAndroidCache {
                // The read order must match the write order. The !! would throw on a null string,
                // but writeToParcel never writes one because both fields are non-null.
                return RegisterAndroidCache(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<RegisterAndroidCache?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(deviceToken)
    }
}
