package unnamed;

/**
 * Host of the sort list. The adapter keeps it but calls nothing on it.
 */
public interface SortPhotoListener {
}
