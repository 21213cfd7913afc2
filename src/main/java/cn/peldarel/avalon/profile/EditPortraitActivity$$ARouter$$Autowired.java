/*
 * Fills route arguments into an EditPortraitActivity: inject casts the target and sets its public
 * picPath field from the launch intent's extras.
 */
package cn.peldarel.avalon.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditPortraitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditPortraitActivity substitute = (EditPortraitActivity)target;
    // With no extras, or no "picPath" key, the field keeps its current value, null by default.
    substitute.picPath = substitute.getIntent().getExtras() == null ? substitute.picPath : substitute.getIntent().getExtras().getString("picPath", substitute.picPath);
  }
}
