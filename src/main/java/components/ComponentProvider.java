package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application's side of Hilt: generatedComponent() returns the app component, which the Hilt_
 * activities check the application for.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
  @Override
  Object generatedComponent();
}
