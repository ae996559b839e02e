/*
 * Holds one shared image engine for the album picker, created when the class loads.
 */
package com.prisanex.five.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The album picker's image engine.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine getInstance() {
        return instance;
    }
}
