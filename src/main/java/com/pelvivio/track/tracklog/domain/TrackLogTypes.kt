package com.pelvivio.track.tracklog.domain

/** The platform a track log comes from. */
enum class Platform(val value: Int) {
    ANDROID(2),
}

/** What the user did. */
enum class ActionEvent(val value: Int) {
    CLICK_MENU_EVENT(1),
    CLICK_IMAGE_EVENT(2),
    DOWNLOAD_EVENT(3),
    CLICK_IMAGE_EVENT_REPORT_OF_INAPPROPRIATE(4),
    SHARE_EVENT(5),
    LIKE_EVENT(6),
    UNLIKE_EVENT(7),
}

/** What the action was on. */
enum class MediaType(val value: Int) {
    MENU(1),
    IMAGE(2),
}

/** The channel a photo was shared to; its value is sent as the action event. The channels are the photo module's. */
enum class ShareTo(val value: Int)
