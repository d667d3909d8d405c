package com.pelvivio.link.common.version

/** What the upgrade check sends: which app, on which platform, in which version. */
data class AppInfo(
    val appName: String = IVersionService.BELTARIX,
    val platform: String = IVersionService.ANDROID,
    val verInfo: VerInfo = VerInfo()
)

data class VersionUpdateEntity(val rule: RuleEntity?)

/** An upgrade prompt; displayOnce rules are shown for their first id only. */
data class RuleEntity(
    val id: Long,
    val displayOnce: Boolean,
    val title: String?,
    val message: String?,
    val needUpgrade: Boolean
)
