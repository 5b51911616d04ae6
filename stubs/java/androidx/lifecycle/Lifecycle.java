// Stand-in for AndroidX's Lifecycle: a fragment's lifecycle, which the pager's adapter only keeps.
package androidx.lifecycle;

/**
 * Empty here, unlike AndroidX's Lifecycle, which tracks a state and observers.
 */
public final class Lifecycle {
}
