package androidx.databinding;

/**
 * The mapper the data binding compiler generates in the app module: DataBindingUtil instantiates
 * this class by name and asks it for every binding. It merges the app's own mapper, which brings
 * in its dependencies (the base adapters and com.fenrolor.city mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The no-argument constructor is what the by-name instantiation calls, so it has to stay.
   */
  DataBinderMapperImpl() {
    addMapper(new com.fenrolor.android.DataBinderMapperImpl());
  }
}
