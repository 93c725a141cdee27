package component;

/**
 * Marks a component of the hand-written graph, so Hilt's EntryPoints casts it to an entry point.
 */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {}
