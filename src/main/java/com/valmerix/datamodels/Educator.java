/*
 * Read-only educator profile: name, image reference and experience, with the experience kept as
 * text.
 */
package com.valmerix.datamodels;

public class Educator {
    private String name;
    private String image;
    private String experience;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getExperience() {
        return experience;
    }
}
