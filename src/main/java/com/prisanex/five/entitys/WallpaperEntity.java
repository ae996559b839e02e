package com.prisanex.five.entitys;

import java.io.Serializable;

/**
 * One wallpaper or avatar row: its image url, its type ("壁纸" or "头像") and its category.
 */
public class WallpaperEntity implements Serializable {
    private String url;
    private String type;
    private String classes;

    /**
     * Values are stored as given, null included. Nothing checks the type against its two names.
     */
    public WallpaperEntity(String url, String type, String classes) {
        this.url = url;
        this.type = type;
        this.classes = classes;
    }

    public String getUrl() {
        return url;
    }
}
