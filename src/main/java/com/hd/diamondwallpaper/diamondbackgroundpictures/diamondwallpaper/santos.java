/*
 * The record kept at the database path: the config's version and the config itself.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

public class santos {
    public long products;
    public upgrading puppets;
}
