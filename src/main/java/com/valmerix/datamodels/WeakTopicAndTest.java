/*
 * Holds one nested class, Topic, which has no members; both serve only as types.
 */
package com.valmerix.datamodels;

public class WeakTopicAndTest {
    public static class Topic {
    }
}
