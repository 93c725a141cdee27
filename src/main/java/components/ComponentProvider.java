package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application's side of Hilt: generatedComponent() returns the app component. The Hilt_
 * activities check that the application is such a GeneratedComponentManager.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
  @Override
  Object generatedComponent();
}
