/*
 * Feature flags computed once, by case-insensitive substring match against a fixed environment
 * name.
 */
package com.microsoft.clarity.config;

import kotlin.text.StringsKt;

public abstract class EnvironmentFlags {

    private static final String currentEnvironment = "prod";

    /**
     * Both flags come out false for the current value.
     */
    public static final boolean liveIngestEnabled = StringsKt.contains(currentEnvironment, "liveIngest", true);

    public static final boolean e2eTestEnabled = StringsKt.contains(currentEnvironment, "e2eTest", true);

}
