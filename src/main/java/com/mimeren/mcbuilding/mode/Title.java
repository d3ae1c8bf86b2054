package com.mimeren.mcbuilding.mode;

/**
 * A named entry with an image, shown by MainAdp.
 */
public class Title {
    private String name, image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
