package com.pelvivio.link.agency.api;

import androidx.annotation.Nullable;

import com.pelvivio.link.agency.api.domain.SystemSettingsEntity;

/**
 * The signed-in agency's system settings, fetched at login. A Java interface, so that Kotlin
 * callers may read them both as {@code getCachedData()} and as {@code cachedData}.
 */
public interface ISystemSettingsRepo {
    @Nullable
    SystemSettingsEntity getCachedData();

    void setCachedData(@Nullable SystemSettingsEntity data);
}
