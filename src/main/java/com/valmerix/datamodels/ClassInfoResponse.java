package com.valmerix.datamodels;

public class ClassInfoResponse {
    private String classId;
    private String classInviteLink;
    private String classGroupName;

    public String getClassId() {
        return classId;
    }

    public String getClassInviteLink() {
        return classInviteLink;
    }

    public String getClassGroupName() {
        return classGroupName;
    }
}
