package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's mapper, which brings in every module's.
 * Named by class name (loaded on the first lookup), so this compiles before every area's
 * layouts and bindings are in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.pelvivio.link");
  }
}
