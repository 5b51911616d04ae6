// Host fix: Robolectric's wallpaper shadow on SDK 35 needs this class, which its android-all lacks.
package android.app.wallpaper;

/**
 * Declares nothing; only the type's presence on the test classpath matters.
 */
public class WallpaperDescription {
}
