/*
 * Holds a class id, its invite link and group name, read through getters only.
 */
package com.valmerix.datamodels;

public class ClassInfoResponse {
    private int classId;
    private String classInviteLink;
    private String classGroupName;

    public int getClassId() {
        return classId;
    }

    public String getClassInviteLink() {
        return classInviteLink;
    }

    public String getClassGroupName() {
        return classGroupName;
    }
}
