package com.ixdelin.vertexit.Networks.Model;

/**
 * One slide of the home slide list.
 */
public class Slide {

    private String id;

    private String title;

    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
