package provision;

/**
 * Provider of one binding of the hand-written graph.
 */
public interface Provider extends javax.inject.Provider<Object> {
  @Override
  Object get();
}
