package android.app.wallpaper;

/** Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class; on SDK 35 it must exist. */
public final class WallpaperDescription {
}
