/*
 * Declares an empty interface with no members, usable purely as a type tag.
 */
package com.valmerix.activity;

public interface MarkerInterface2 {
}
