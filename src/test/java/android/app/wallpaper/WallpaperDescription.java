/*
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which SDK 35 lacks; without it
 * WallpaperManager cannot load under sdk=35.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
