/*
 * Carries one tracking event and copies it through an Android Parcel by hand. The companion
 * factories set actionEvent, mediaType and fireTime plus either menuPath or mediaId, leaving the
 * other fields at their defaults. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order with the same types, because a Parcel holds no field names, so adding
 * or moving a field means changing both.
 */
package com.pelvivio.track.tracklog.domain

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 埋点参数
 */
data class ReqTrackLog(
    val appVersion: String = "3.16.0",
    val platform: Int = Platform.ANDROID.value,
    val menuPath: String? = null,
    val actionEvent: Int,
    val eventData: String? = null,
    val stayedTime: String? = null,
    val mediaType: Int,
    val mediaId: Long? = null,
    val description: String? = null,
    val fireTime: Long,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReqTrackLog> = object : Parcelable.Creator<ReqTrackLog> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Reads in writeToParcel's order; the !! on appVersion holds because it is always
                // written non-null, and a mediaId flag of 0 gives null while any other flag reads
                // the long.
                ReqTrackLog(
                    readString()!!,
                    readInt(),
                    readString(),
                    readInt(),
                    readString(),
                    readString(),
                    readInt(),
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    readLong(),
                )
            }

            // Returns an all-null array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<ReqTrackLog?> = arrayOfNulls(size)
        }

        /**
         * The only factory that sets menuPath; mediaId stays null and mediaType is MENU.
         */
        fun createEnterPhotoMenu(
            fireTime: Long,
            menuPath: String
        ): ReqTrackLog {
            return ReqTrackLog(
                actionEvent = ActionEvent.CLICK_MENU_EVENT.value,
                mediaType = MediaType.MENU.value,
                menuPath = menuPath,
                fireTime = fireTime
            )
        }

        /**
         * This and the other image factories set mediaType to IMAGE and fill mediaId, differing
         * only in the action code.
         */
        fun createViewIndividualPhoto(
            fireTime: Long,
            mediaId: Long
        ): ReqTrackLog {
            return ReqTrackLog(
                actionEvent = ActionEvent.CLICK_IMAGE_EVENT.value,
                mediaType = MediaType.IMAGE.value,
                mediaId = mediaId,
                fireTime = fireTime
            )
        }

        fun createDownloadIndividualPhoto(
            fireTime: Long,
            mediaId: Long
        ): ReqTrackLog {
            return ReqTrackLog(
                actionEvent = ActionEvent.DOWNLOAD_EVENT.value,
                mediaType = MediaType.IMAGE.value,
                mediaId = mediaId,
                fireTime = fireTime
            )
        }

        fun createReportInappropriateIndividualPhoto(
            fireTime: Long,
            mediaId: Long
        ): ReqTrackLog {
            return ReqTrackLog(
                actionEvent = ActionEvent.CLICK_IMAGE_EVENT_REPORT_OF_INAPPROPRIATE.value,
                mediaType = MediaType.IMAGE.value,
                mediaId = mediaId,
                fireTime = fireTime
            )
        }

        fun createShareIndividualPhoto(
            fireTime: Long,
            mediaId: Long
        ): ReqTrackLog {
            return ReqTrackLog(
                actionEvent = ActionEvent.SHARE_EVENT.value,
                mediaType = MediaType.IMAGE.value,
                mediaId = mediaId,
                fireTime = fireTime
            )
        }

        fun createShareChanelIndividualPhoto(
            fireTime: Long,
            mediaId: Long,
            shareTo: ShareTo
        ): ReqTrackLog {
            // The action code comes from ShareTo instead of ActionEvent, so values of both enums
            // land in the same int field.
            return ReqTrackLog(
                actionEvent = shareTo.value,
                mediaType = MediaType.IMAGE.value,
                mediaId = mediaId,
                fireTime = fireTime
            )
        }

        fun createLikeUnLikeIndividualPhoto(
            fireTime: Long,
            mediaId: Long,
            isLike: Boolean
        ): ReqTrackLog {
            // The if picks LIKE_EVENT for true and UNLIKE_EVENT for false, then .value reads the
            // code of whichever entry was chosen.
            return ReqTrackLog(
                actionEvent = if (isLike) {
                    ActionEvent.LIKE_EVENT
                } else {
                    ActionEvent.UNLIKE_EVENT
                }.value,
                mediaType = MediaType.IMAGE.value,
                mediaId = mediaId,
                fireTime = fireTime
            )
        }

    }

    /**
     * 0 means the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(appVersion)
            writeInt(platform)
            writeString(menuPath)
            writeInt(actionEvent)
            writeString(eventData)
            writeString(stayedTime)
            writeInt(mediaType)
            // Parcel has no nullable long, so an int flag goes first: mediaId 42 writes 1 then 42,
            // while null writes only 0, matching the check in createFromParcel.
            if (mediaId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(mediaId)
            }
            writeString(description)
            writeLong(fireTime)
        }
    }

    override fun toString(): String {
        // trimIndent strips the shared indentation and the blank first and last lines, leaving
        // each field on its own line.
        return """
            (
            appVersion = $appVersion,
            platform = $platform,
            menuPath = $menuPath,
            actionEvent = $actionEvent,
            eventData = $eventData,
            stayedTime = $stayedTime,
            mediaType = $mediaType,
            mediaId = $mediaId,
            description = $description,
            fireTime = $fireTime
            )
        """.trimIndent()
    }


}
