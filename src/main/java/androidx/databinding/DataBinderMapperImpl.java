package androidx.databinding;

/**
 * The root mapper that data binding generates for the app: DataBindingUtil creates it and it hands
 * each layout to the app module's mapper, which in turn names the library modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.launcher3.DataBinderMapperImpl());
  }
}
