package com.pelvivio.link.challenge.repo.service

import com.pelvivio.networkmodule.network.createService

/** The challenge service on the API of the server in use. */
fun createChallengeService(): IChallengeService = createService()
