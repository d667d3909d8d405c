package com.pelvivio.link.common.features

/** The features the backend grants the signed-in agency. */
interface IFeatureRepo {
    fun hasChallengeFeature(): Boolean
}
