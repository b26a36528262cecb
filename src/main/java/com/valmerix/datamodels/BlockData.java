/*
 * The outer class holds no data itself; its nested LearnCardItem carries link, type and prefKey
 * strings, read through getters.
 */
package com.valmerix.datamodels;

public class BlockData {
    public static class LearnCardItem {
        private String link;
        private String type;
        private String prefKey;

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }

        public String getPrefKey() {
            return prefKey;
        }
    }
}
