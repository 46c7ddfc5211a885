/*
 * Public mutable static that stays false until set; nothing here resets it.
 */
package unnamed;

/**
 * Global switch that MyApplication turns on right before the ads SDK is initialised.
 */
public class AppFlags {
    public static boolean enabled;
}
