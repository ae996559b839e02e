/*
 * Stand-in for the album picker com.huantansheng.easyphotos (not served): the album's image
 * loader. The stand-in shows no album of its own, so it calls no member of it.
 */
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
