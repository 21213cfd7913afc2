/*
 * Fills UserListActivity's mUser and mType from its launch intent. mUser is read from the "user"
 * Serializable extra, falling back to "data". mType keeps its current value when "type" is absent.
 */
package cn.peldarel.avalon.userlist

import cn.peldarel.avalon.data.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a UserListActivity; any other object throws ClassCastException here.
    val substitute = target as UserListActivity
    substitute.mUser = (substitute.intent.getSerializableExtra("user") ?: substitute.intent.getSerializableExtra("data")) as User?
    substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)
  }
}
