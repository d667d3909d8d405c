/*
 * Holds two mutable static strings shared across the whole process, with no initialisation or
 * synchronisation.
 */
package com.pelvivio.lib.chat.common.repo;

@Deprecated
public class JFNetworkCookie {

    public static String baseUrl, sessionHashKey;
}
