package com.pelvivio.track.tracklog

import com.pelvivio.track.tracklog.domain.ReqTrackLog

/** Collects track logs on the device and uploads them. */
interface ITrackLogManager {
    /** Queues [log] until the next upload. */
    fun track(log: ReqTrackLog)

    /** Sends every queued log to the server; the ones sent leave the queue, a failure keeps them for the next call. */
    fun performUpload()
}
