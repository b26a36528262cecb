/*
 * A list of top test results that can be used wherever an ArrayList of those items is expected.
 */
package com.valmerix.model;

import java.util.ArrayList;

public class OtherUsersTopResults extends ArrayList<OtherUsersTopResultsItem> {
}
