/*
 * Describes an agency, derives display and grouping values from it, and lets it travel in an
 * Android Parcel. source() falls back to "ANET", which feeds isCCM() and canSwitchRegion.
 * getAppAgencyId and getAppAgencyCode prefer the parent's values when they exist. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.pelvivio.link.agency.api.domain

import android.os.Parcel
import android.os.Parcelable

data class AgencyEntity(
    val id: Int,
    val name: String? = null,
    val customizedName: String? = null,
    val code: String = "",
    val logoUrl: String? = null,
    val country: String? = null,
    val timeZone: String? = null,
    val source: String? = null,
    //for cross region
    var isCa: Boolean = false,
    val virtual: Boolean = false,
    val parentId: Int? = null,
    val parentCode: String? = null,
    val registered: Boolean = false
) : Parcelable {
    val displayName: String?
        get() {
            // An empty customizedName counts as absent, so name is used, and name may itself be
            // null.
            return if (customizedName.isNullOrEmpty()) name else customizedName
        }

    fun isCCM(): Boolean {
        return "CCM" == source()
    }

    fun source(): String {
        return source ?: "ANET"
    }

    fun getAppAgencyId(): Int {
        return parentId ?: id
    }

    fun getAppAgencyCode(): String {
        return parentCode ?: code
    }

    /**
     * Non-CCM agencies can never switch, and a virtual CCM agency always can. A non-virtual CCM
     * agency can switch only with a parentId unlike its own id: id 7 with parentId 3 gives true,
     * while parentId 7 or null gives false.
     */
    val canSwitchRegion: Boolean
        get() {
            if (isCCM()) {
                if (!virtual) {
                    parentId?.let {
                        return it != id
                    } ?: return false
                }
                return true
            }
            return false
        }

    /**
     * Only id, virtual, parentId, parentCode, source and code are listed; name, isCa and
     * registered are left out.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("AgencyEntity").append(" ")
        builder.append("id = ").append(id).append(" ")
        builder.append("virtual = ").append(virtual)
        builder.append("parentId = ").append(parentId)
        builder.append("parentCode = ").append(parentCode)
        builder.append("source = ").append(source)
        builder.append("code = ").append(code)
        return builder.toString()
    }

    /**
     * Reads follow writeToParcel's order field by field. code uses !!, relying on writeToParcel
     * always writing the non-null code.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // a presence flag precedes the optional parent id
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(customizedName)
            writeString(code)
            writeString(logoUrl)
            writeString(country)
            writeString(timeZone)
            writeString(source)
            writeInt(if (isCa) 1 else 0)
            writeInt(if (virtual) 1 else 0)
            // writeInt cannot carry null, so a 0 or 1 flag lets the reader tell a missing parentId
            // from any int value.
            if (parentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parentId)
            }
            writeString(parentCode)
            writeInt(if (registered) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it through the static CREATOR field of
     * AgencyEntity.
     */
    companion object CREATOR : Parcelable.Creator<AgencyEntity> {
        override fun createFromParcel(parcel: Parcel): AgencyEntity {
            return AgencyEntity(parcel)
        }

        override fun newArray(size: Int): Array<AgencyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
