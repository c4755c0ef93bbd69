// Stand-in for the class the data-binding compiler generates into the app: the mapper
// DataBindingUtil starts from, which holds the app module's own mapper (and through it every
// module's).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garvatia.app.DataBinderMapperImpl());
    }
}
