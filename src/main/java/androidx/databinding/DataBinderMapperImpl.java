package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates. It merges the app module's mapper, which in turn
 * collects the mappers of the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelnonia.ltjlbfds.DataBinderMapperImpl());
  }
}
