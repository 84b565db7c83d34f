package android.app.wallpaper;

/**
 * Test host gap: Robolectric 4.18.1's wallpaper shadow names this Android 16 class in its method signatures, and
 * the SDK 35 runtime it runs here lacks it, so WallpaperManager could not load. Never used beyond that.
 */
public final class WallpaperDescription {
}
