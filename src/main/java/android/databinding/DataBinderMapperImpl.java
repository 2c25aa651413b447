package android.databinding;

/** Normally generated: DataBindingUtil's static initializer instantiates this class. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixretec.DataBinderMapperImpl());
    }
}
