package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's own layouts and those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obleza.blend.DataBinderMapperImpl());
    }
}
