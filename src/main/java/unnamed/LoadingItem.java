package unnamed;

/**
 * Marks the album list slot of a native ad that is still loading; the list shows a shimmer row for it.
 */
public class LoadingItem {
}
