// Stand-in for AndroidX Navigation UI's AppBarConfiguration.
package androidx.navigation.ui;

import androidx.customview.widget.Openable;

import java.util.Set;

public final class AppBarConfiguration {
    /** The top-level destination ids. */
    public final Set<Integer> topLevelDestinations;
    /** The drawer. */
    public final Openable openableLayout;

    public AppBarConfiguration(Set<Integer> topLevelDestinations, Openable openableLayout) {
        this.topLevelDestinations = topLevelDestinations;
        this.openableLayout = openableLayout;
    }
}
