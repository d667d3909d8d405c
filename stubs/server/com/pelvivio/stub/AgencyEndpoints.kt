/*
 * Stand-in for the backend's agency (organization) service: the agency list, one agency, its
 * branding, system settings and features, all read from "agencies" in backend-data.json.
 */
package com.pelvivio.stub

import com.google.gson.JsonObject

fun BackendStub.agencies(): List<JsonObject> = data.getAsJsonArray("agencies").map { it.asJsonObject }

/** The agency as the app's AgencyEntity reads it (its branding, settings and features have their own calls). */
private fun publicAgency(agency: JsonObject) = agency.deepCopy().apply {
    remove("branding"); remove("systemSettings"); remove("features")
}

fun BackendStub.agencyEndpoints() {
    route("GET", "rest/agencies") { result(agencies().map(::publicAgency)) }
    fun withAgency(part: String?, answer: (JsonObject) -> StubResponse) =
        route("GET", "rest/agencies/{code}" + (part?.let { "/$it" } ?: "")) { req ->
            agencies().firstOrNull { it.str("code") == req.params["code"] }?.let(answer)
                ?: failure("No agency with code ${req.params["code"]}.")
        }
    withAgency(null) { result(publicAgency(it)) }
    withAgency("branding") { result(it.get("branding")) }
    withAgency("system-settings") { result(it.get("systemSettings")) }
    withAgency("features") { result(it.get("features")) }
}
