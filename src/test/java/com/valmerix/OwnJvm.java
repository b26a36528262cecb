package com.valmerix;

/**
 * Marks a test class that opens a Compose screen: Compose under Robolectric redraws only in the
 * first JVM that shows it, so each such class runs in a JVM of its own (pom.xml, surefire).
 */
public interface OwnJvm {
}
