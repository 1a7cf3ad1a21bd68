/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMWeb), which no registry serves: a
 * link to share with its title, thumbnail and description.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private UMImage thumb;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "UMWeb(" + url + ", title=" + title + ", thumb=" + thumb + ", description=" + description + ")";
    }
}
