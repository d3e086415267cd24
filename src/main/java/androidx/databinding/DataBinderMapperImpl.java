package androidx.databinding;

/** The app's root mapper: its own layouts plus the dependencies they name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app module's mapper; layouts of any other module bind only if its mapper is
     * added here too.
     */
    DataBinderMapperImpl() {
        addMapper(new com.mellano.yd372.DataBinderMapperImpl());
    }
}
