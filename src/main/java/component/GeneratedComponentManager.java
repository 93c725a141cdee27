package component;

/**
 * An object that holds a component: generatedComponent() returns it.
 */
public interface GeneratedComponentManager
    extends dagger.hilt.internal.GeneratedComponentManager<Object> {}
