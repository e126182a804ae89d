// Stands in for AndroidX's DefaultItemAnimator under its short name; item changes are not animated.
package androidx.recyclerview.widget;

/**
 * Extends nothing here, while DefaultItemAnimator extends SimpleItemAnimator, a
 * RecyclerView.ItemAnimator.
 */
public class c_2 {
}
