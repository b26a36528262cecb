package com.microsoft.clarity.config;

import kotlin.text.r;

public abstract class EnvironmentFlags {

    /**
     * Both flags below are derived once from this constant at class load and never change
     * afterward.
     */
    private static final String currentEnvironment = "prod";

    public static final boolean liveIngestEnabled = r.O(currentEnvironment, "liveIngest", true);

    public static final boolean e2eTestEnabled = r.O(currentEnvironment, "e2eTest", true);

}
