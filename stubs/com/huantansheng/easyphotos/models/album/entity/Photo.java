/* Stand-in for the album picker com.huantansheng.easyphotos (not served): one picked image. */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;
}
