package collect;

import java.util.LinkedHashMap;

/**
 * Collects map entries in insertion order.
 */
public final class MapBuilder {
  public final LinkedHashMap<Object, Object> entries;

  public MapBuilder(int expectedSize) {
    entries = new LinkedHashMap<>(expectedSize);
  }
}
