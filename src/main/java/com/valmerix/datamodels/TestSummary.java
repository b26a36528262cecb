/*
 * Read-only pair of a test's name and guid, both strings.
 */
package com.valmerix.datamodels;

public class TestSummary {
    private String testName;
    private String testGuid;

    public String getTestName() {
        return testName;
    }

    public String getTestGuid() {
        return testGuid;
    }
}
