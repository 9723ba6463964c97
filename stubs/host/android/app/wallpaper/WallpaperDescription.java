/*
 * Stand-in for a class of Android 16 that Robolectric 4.18.1's WallpaperManager shadow names in its
 * method signatures. Android 15 (SDK 35), the host here, lacks it, and without it WallpaperManager
 * cannot start under Robolectric. Nothing on SDK 35 creates or calls it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
