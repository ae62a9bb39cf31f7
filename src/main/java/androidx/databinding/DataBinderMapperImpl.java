package androidx.databinding;

/**
 * What the data binding compiler writes for an app: the mappers of the app and of its libraries,
 * which DataBindingUtil finds by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calnotro.pulsepharmacy.DataBinderMapperImpl());
    }
}
