/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.valmerix.datamodels;

public class ResultItem {
}
