/*
 * Declares no fields or methods beyond those inherited from Object.
 */
package com.valmerix.datamodels;

public class ChatUserStatus {
}
