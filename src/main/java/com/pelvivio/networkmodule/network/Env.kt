/*
 * Lists the backend environments that can be chosen by name.
 */
package com.pelvivio.networkmodule.network

enum class Env {
    INT,
    QA,
    PERF,
    UAT,
    REG,
    PROD,
    GCP_UAT;

    companion object {
        /**
         * Matches the exact enum name, and null or unknown values resolve to PROD.
         */
        fun fromValue(value: String?) = entries.firstOrNull {
            it.name == value
        } ?: PROD
    }
}
