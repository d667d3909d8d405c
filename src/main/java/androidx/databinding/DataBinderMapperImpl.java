package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's mapper, which brings in every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvivio.link.DataBinderMapperImpl());
  }
}
