package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it knows the app's layouts through the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenbevex.spellingbee.wordclub.DataBinderMapperImpl());
  }
}
