package j5;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component manager as the Hilt_ bases implement it: a() returns the generated component.
 */
public interface b extends GeneratedComponentManager<Object> {
  Object a();

  @Override
  default Object generatedComponent() {
    return a();
  }
}
