/*
 * Lets the transition strip show any item by its drawable icon.
 */
package unnamed;

/**
 * A row of the transition strip.
 */
public interface TransportItem {
    int getIconRes();
}
