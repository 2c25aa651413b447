package android.databinding;

/** Normally generated: DataBindingUtil's static initializer instantiates this class. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // until com.ixretec is in the build: the mappers its collectDependencies brings
        addMapper(new biz.i20.bottomsheetdialogmenu.DataBinderMapperImpl());
        addMapper(new biz.i20.fire_android.DataBinderMapperImpl());
    }
}
