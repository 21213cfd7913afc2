package androidx.databinding;

/**
 * The app's root data binding mapper, which the data binding compiler generates into the app
 * module and DataBindingUtil loads. It merges the mappers of the app's modules; each of them
 * brings the mappers it depends on. Whisper's mapper is named here because no other mapper lists
 * it. The module mappers are looked up by name, so a module whose mapper is not built is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("cn.peldarel.avalon.DataBinderMapperImpl");
    addMapper("cn.peldarel.whisper.DataBinderMapperImpl");
    addMapper("cn.peldarel.avalon.card.DataBinderMapperImpl");
    addMapper("cn.peldarel.common.DataBinderMapperImpl");
    addMapper("cn.peldarel.base.DataBinderMapperImpl");
    addMapper("cn.peldarel.oauth.DataBinderMapperImpl");
  }
}
