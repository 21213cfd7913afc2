/*
 * Copies the "userProfile" Serializable extra from the launching intent into
 * SettingActivity.mUserProfile when inject is called with that activity.
 */
package cn.peldarel.avalon.setting

import cn.peldarel.avalon.data.UserProfile
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 本类系ARouter-compiler自动生成
 */

class `SettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // Bundle包的再包装。用于接收Intent setExtra方法传递过来的参数
        target as SettingActivity
        // Any target that is not a SettingActivity throws ClassCastException at the cast above; a
        // missing extra leaves the field null.
        target.mUserProfile = target.intent.getSerializableExtra("userProfile") as UserProfile?
    }
}
