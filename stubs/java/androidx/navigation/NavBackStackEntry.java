// Stand-in for AndroidX Navigation's NavBackStackEntry.
package androidx.navigation;

public final class NavBackStackEntry {
    /**
     * Only the destination is kept, without AndroidX's arguments or lifecycle.
     */
    public final NavDestination destination;

    NavBackStackEntry(NavDestination destination) {
        this.destination = destination;
    }
}
