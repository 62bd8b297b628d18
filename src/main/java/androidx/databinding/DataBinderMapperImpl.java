package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates: DataBindingUtil
 * looks it up by this name and it hands over to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evbelio.ynnxapp.DataBinderMapperImpl());
    }
}
