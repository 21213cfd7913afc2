/*
 * Fills a CWhisperPhotoListActivity's picList and position from its launching Intent extras. An
 * ARouter-provided SerializationService turns the "picList" string extra into a List<Pic>; without
 * that service, picList keeps its value and an error is logged.
 */
package cn.peldarel.avalon.card.list;

import android.util.Log;
import cn.peldarel.avalon.card.data.Pic;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.List;

public class CWhisperPhotoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CWhisperPhotoListActivity substitute = (CWhisperPhotoListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic List<Pic> type so the service can
      // parse each element as a Pic.
      substitute.picList = serializationService.parseObject(substitute.getIntent().getStringExtra("picList"), new TypeWrapper<List<Pic>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'picList' in class 'CWhisperPhotoListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing "position" extra keeps the field's current value, 0 unless set earlier.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
