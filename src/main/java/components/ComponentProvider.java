package components;

/**
 * The application's side of Hilt: generatedComponent() returns the app component. It is also a
 * j5.b, which the Hilt_ activities check the application against.
 */
public interface ComponentProvider extends j5.b, component.GeneratedComponentManager {
  @Override
  Object generatedComponent();

  @Override
  default Object a() {
    return generatedComponent();
  }
}
