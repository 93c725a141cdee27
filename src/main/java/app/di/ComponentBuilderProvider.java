package app.di;

import lifecycle.RetainedComponentBuilder;
import provision.Provider;

/**
 * Each get() returns a new builder; no instance is shared between calls.
 */
public final class ComponentBuilderProvider implements Provider {
  @Override
  public Object get() {
    return new RetainedComponentBuilder();
  }
}
