/*
 * Person's email, names and photo URL; the constructor is the only code that writes the fields,
 * and none has a setter.
 */
package com.valmerix.datamodels;

public class ShareInfo {
    private String email;
    private String name;
    private String photoUrl;
    private String givenName;
    private String familyName;

    /**
     * All five parameters are Strings, so swapped arguments still compile; each is stored as
     * given, null included.
     */
    public ShareInfo(String email, String name, String photoUrl, String givenName, String familyName) {
        this.email = email;
        this.name = name;
        this.photoUrl = photoUrl;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
