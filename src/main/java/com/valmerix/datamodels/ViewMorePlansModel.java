/*
 * Only holds Filterforcourse, a read-only pair of a name and a bundle id kept as a string.
 */
package com.valmerix.datamodels;

public class ViewMorePlansModel {
    public static class Filterforcourse {
        private String name;
        private String bundleId;

        public String getName() {
            return name;
        }

        public String getBundleId() {
            return bundleId;
        }
    }
}
