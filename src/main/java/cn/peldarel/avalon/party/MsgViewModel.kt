package cn.peldarel.avalon.party

import androidx.lifecycle.ViewModel

import cn.peldarel.avalon.card.data.ExtraInfo
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.data.PartyMsgFlow
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.avalon.lifecycle.BBMutableLiveData
import cn.peldarel.base.BaseInterface
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.ZXJsonUtil

import org.greenrobot.eventbus.EventBus

class MsgViewModel : ViewModel() {
    private val mService: PartyService = RetrofitClient.retrofit.create(
        PartyService::class.java
    )

    var msgFlow: PartyMsgFlow? = null
        private set

    //最新消息刷新
    val addMsg: BBMutableLiveData<List<MsgData>> = BBMutableLiveData()

    //消息事件通知
    val msgEvent: BBMutableLiveData<Int> = BBMutableLiveData()
    var isFirstIn = false
    /**
     * Above 50 the exact count is capped in the label, so 51 reads as "50+条新消息".
     */
    val newMsgCountStr: String
        get() = if (newMsgCount > 50) {
            "50+条新消息"
        } else "$newMsgCount 条新消息"
    var newMsgCount = 0
    var stickTop = true
        set(value) {
            field = value
            if (value) {
                newMsgCount = 0
            }
        }

    val partyTextMsg: BBMutableLiveData<List<MsgData>?> = BBMutableLiveData()
    val partyBulletMsg: BBMutableLiveData<List<MsgData>?> = BBMutableLiveData()
    val partyNoticeItemMsg: BBMutableLiveData<List<MsgData>?> = BBMutableLiveData()
    val mAnimMsgList: BBMutableLiveData<List<MsgData>?> = BBMutableLiveData()
    val mBigGiftList: BBMutableLiveData<List<MsgData>?> = BBMutableLiveData()


    /**
     * Counts only while scrolled away from the top; stickTop set to true resets the count to 0.
     */
    fun addNewMsgCount(count: Int) {
        if (!stickTop) {
            newMsgCount += count
        }
    }

    fun onClickStickTop() {
        stickTop = true
        newMsgCount = 0
        msgEvent.value = EVENT_GO_TOP
    }

    fun onNewMsgList(msgFlow: PartyMsgFlow) {
        val newList = msgFlow.msgList?.msg?.filter {
            it.mType == GameConfig.MsgType.TYPE_PARTY_TEXT
                    || it.mType == GameConfig.MsgType.TYPE_PARTY_GIFT
                    || it.mType == GameConfig.MsgType.TYPE_PARTY_WARNING
                    || it.mType == GameConfig.MsgType.TYPE_TEXT
        }
        // A null list or a batch with none of types 1, 22, 23 or 24 leaves addMsg unchanged.
        if (newList.isNullOrEmpty()) return
        addMsg.value = newList.toMutableList()
    }

    fun filterPartyMsg(msgFlow: PartyMsgFlow) {
        this.msgFlow = msgFlow
        val partyTextMsg = mutableListOf<MsgData>()
        val partyBulletMsg = mutableListOf<MsgData>()
        val partyNoticeItemMsg = mutableListOf<MsgData>()
        val mAnimMsgList = mutableListOf<MsgData>()
        val mBigGiftList = mutableListOf<MsgData>()
        msgFlow.msgList?.msg?.forEach {
            when (it.mType) {
                // A sender is dropped when the uId is null, empty or whitespace, while
                // onNewMsgList keeps these same types without that check.
                GameConfig.MsgType.TYPE_TEXT, GameConfig.MsgType.TYPE_PARTY_TEXT, GameConfig.MsgType.TYPE_PARTY_GIFT, GameConfig.MsgType.TYPE_PARTY_WARNING -> {
                    // only messages from a known sender are shown as text
                    if (it.yuser?.userBase?.uId.isNullOrBlank()) {
                        return@forEach
                    }
                    partyTextMsg.add(it)

                }

                GameConfig.MsgType.TYPE_CRICKET_BULLET, GameConfig.MsgType.TYPE_BULLET_SCREEN, GameConfig.MsgType.TYPE_COMMON_ENTER -> {
                    partyBulletMsg.add(it)

                }

                GameConfig.MsgType.TYPE_ANIM -> {
                    dealGiftMsg(it)
                    it.giftType = GiftManager.getInstance().getGiftType(it)
                    // Gift types 1 to 3 go to the big-gift queue, and all other types, including
                    // unknown ones, go to the animated queue.
                    if (it.giftType == GameConfig.GiftConfig.GIFT_SVGA
                        || it.giftType == GameConfig.GiftConfig.GIFT_WEBM
                        || it.giftType == GameConfig.GiftConfig.GIFT_MP4
                    ) {
                        // svga 礼物
                        mBigGiftList.add(it)
                    } else {
                        // 动画礼物
                        mAnimMsgList.add(it)
                    }

                }

                GameConfig.MsgType.TYPE_CRICKET_RESULT -> {
                    val extraInfo =
                        ZXJsonUtil.fromJsonString(it.extraInfo, ExtraInfo::class.java)!!
                    // A null or empty svgaList with a result other than -1 posts event 2014 with
                    // the parsed ExtraInfo; a result of -1 posts nothing and queues nothing.
                    if(extraInfo.svgaList.isNullOrEmpty()){
                        if(extraInfo.result!=-1){
                            EventBus.getDefault()
                                .post(EventBusMessage(2014, extraInfo, null))
                        }
                    }else{
                        mBigGiftList.add(it)
                    }

                }

                GameConfig.MsgType.TYPE_GIFT_BROADCAST, GameConfig.MsgType.TYPE_COMMON_BROADCAST -> {
                    partyNoticeItemMsg.add(it)
                }

                GameConfig.MsgType.TYPE_COMMON_SVGA -> {
                    it.giftType = GiftManager.getInstance().getGiftType(it)
                    mBigGiftList.add(it)
                }
            }
        }
        // Every category is reassigned on every call, so a batch without a type still publishes an
        // empty list, replacing the previous one.
        this.partyTextMsg.value = partyTextMsg
        this.partyBulletMsg.value = partyBulletMsg
        this.partyNoticeItemMsg.value = partyNoticeItemMsg
        this.mBigGiftList.value = mBigGiftList
        this.mAnimMsgList.value = mAnimMsgList
    }

    private fun dealGiftMsg(msgData: MsgData) {
        // Reads the stored msgFlow, which filterPartyMsg sets to the flow being filtered, and
        // returns early while it is null or has no users. Matching members get
        // the gift looked up by giftId.
        val list = msgFlow?.partyInfo?.partyUserList?.userList
        if (list.isNullOrEmpty()) {
            return
        }
        for (i in list) {
            if (i.user?.userBase?.uId == msgData.yuser?.userBase?.uId) {
                i.user?.gift = GiftManager.getInstance().getGiftItemById(msgData.giftId)
            }
        }
    }

    fun sendMsg(content: String){
        // With no msgFlow the party id falls back to 0, and the current time in milliseconds goes
        // with the content.
        mService.zpartySend(msgFlow?.partyInfo?.zId?:0L,System.currentTimeMillis(),content)
            .subscribe({sendMsgData->
                if(sendMsgData.hasError){
                    ToastUtils.showToast(BaseInterface.getInst(),sendMsgData.error.usermsg)
                }else{
                    sendMsgData.msg?.apply {
                        isFake = true
                        // The sent message is marked fake and pushed to both addMsg and
                        // partyTextMsg as a one-item list, so the text list is replaced by this
                        // message alone.
                        addMsg.value = mutableListOf(this)

                        partyTextMsg.value = mutableListOf(this)
                    }

                }

            },{
                it.printStackTrace()
            })
    }

    companion object {
        const val EVENT_GO_TOP = 1
    }
}
