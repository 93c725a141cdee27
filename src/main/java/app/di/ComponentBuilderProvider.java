package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import provision.Provider;

/**
 * Each get() returns a new retained lifecycle; no instance is shared between calls.
 */
public final class ComponentBuilderProvider implements Provider {
  @Override
  public Object get() {
    return new RetainedLifecycleImpl();
  }
}
