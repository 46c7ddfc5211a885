package unnamed;

/**
 * Row type of the effect strip. The strip is not wired yet (its adapter is never created), so the
 * row has no fields.
 */
public class EffectItem {
}
