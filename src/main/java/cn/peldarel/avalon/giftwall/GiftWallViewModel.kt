/*
 * Holds the gift-wall state as LiveData that GiftWallFragment observes and binds: list info,
 * owner, week user and a request counter.
 */
package cn.peldarel.avalon.giftwall

import androidx.lifecycle.ViewModel

import cn.peldarel.avalon.data.GiftWallListData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.lifecycle.BBMutableLiveData

class GiftWallViewModel : ViewModel() {
    var allInfo = BBMutableLiveData<GiftWallListData>()
    var requestCount = BBMutableLiveData<Int>()
    var weekUser = BBMutableLiveData<User>()
    var user = BBMutableLiveData<User>()

}
