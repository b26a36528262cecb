/*
 * Only a container for TestItem, a read-only record of a test's id, base course id and name.
 */
package com.valmerix.datamodels;

public class ResultModel {
    public static class TestItem {
        private String id;
        private String baseCourseId;
        private String name;

        public String getId() {
            return id;
        }

        public String getBaseCourseId() {
            return baseCourseId;
        }

        public String getName() {
            return name;
        }
    }
}
