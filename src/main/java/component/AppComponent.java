package component;

import provision.Provider;

/**
 * App-level component as the base library reads it: the service config comes from configProvider.
 */
public interface AppComponent {
  Provider getConfigProvider();
}
