/*
 * Holds date and time pattern strings as compile-time constants in a companion object, so
 * formatting code can share one spelling of each layout.
 */
package com.pelvivio.link.common.common.date

class DateFormatTypes {
    companion object {
        const val yyyy_MM_dd = "yyyy-MM-dd"
        const val yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm"
        const val yyyy = "yyyy"
        const val EEE_MMM_d_yyyy = "EEE, MMM d, yyyy"
        /**
         * Lowercase h with a gives a 12-hour clock with an AM/PM marker; HH is 24-hour.
         */
        const val hmm_a_EEE_MMM_d_yyyy = "h:mm a EEE, MMM d, yyyy"
        const val MMM_d = "MMM d"
        const val EEE_MMM_d = "EEE, MMM d"
        const val hmm_a = "h:mm a"
        const val HH_mm_d_MMM = "HH:mm d MMM"
        const val MMM_d_EEE = "MMM d, EEE"
        const val MMM_d_EEE_hmm_a = "MMM d, EEE h:mm a"
        const val MMM_d_hmm_a = "MMM d, h:mm a"
        const val MM_DD_yyyy_h_mm_a = "MM/dd/yyyy, h:mm a"
        const val MMM_d_yyyy = "MMM d, yyyy"
    }
}
