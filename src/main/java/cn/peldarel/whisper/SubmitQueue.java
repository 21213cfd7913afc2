/*
 * Posts new whispers in two requests: the picture is uploaded first, and only the picKey it
 * returns lets the text content be added. One shared instance holds a FIFO of WhisperData;
 * addWhisper appends an item and calls checkSend, which takes the head and starts its upload. Each
 * callback path calls checkSend again, so queued items keep starting as earlier ones finish or
 * fail.
 */
package cn.peldarel.whisper;

import android.widget.Toast;

import cn.peldarel.avalon.data.UploadPicData;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.eventbus.EventBusMessage;
import cn.peldarel.eventbus.EventBusStation;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BdBitmapHelper;
import cn.peldarel.whisper.data.WhisperData;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

public class SubmitQueue {

    private LinkedList<WhisperData> mSendQuene = new LinkedList<WhisperData>();
    private static SubmitQueue mInstance;

    private SubmitQueue() {
    }

    /**
     * Created lazily on the first call; later calls return the same object.
     */
    public static SubmitQueue sharedInstance() {
        if (mInstance == null) {
            mInstance = new SubmitQueue();
        }
        return mInstance;
    }

    public void addWhisper(WhisperData d) {
        mSendQuene.add(d);
        checkSend();
    }

    public void checkSend() {
        // An empty queue ends the chain, so calling checkSend with nothing queued does nothing.
        if (mSendQuene.size() == 0) {
            return;
        }
        final WhisperData data = mSendQuene.removeFirst();
        submitWhisperPic(data);
    }

    private void submitWhisperPic(final WhisperData d) {
        // d.fakeBitmap must be non-null. It is encoded at quality 85, and its own width and height
        // are sent alongside the bytes.
        byte[] data = BdBitmapHelper.getInstance().Bitmap2Bytes(d.fakeBitmap,
                85);
        CommonHttpRequest<UploadPicData> request = RequestFactory.createRequest(
                BBBaseApplication.getInst(), UploadPicData.class);
        request.setUrl("https://media.whisper.example/s/uppic");
        request.addParam("picFile", data);
        request.addParam("type", 0);
        request.addParam("uId", AccountManager.getInst().getUId());
        request.addParam("width", d.fakeBitmap.getWidth());
        request.addParam("height", d.fakeBitmap.getHeight());
        request.send(new ZXHttpCallback<UploadPicData>() {
            @Override
            public void onResponse(ZXHttpResponse<UploadPicData> response) {
                // On success the server's picKey and picUrl are written onto d before the content
                // step reads picKey. On failure the item is dropped after a toast and the queue
                // moves on.
                if (response.isSuccess()) {
                    d.picKey = response.mData.picKey;
                    d.picUrl = response.mData.picUrl;
                    submitWhisperContent(d);
                    return;
                }
                Toast.makeText(BBBaseApplication.getInst(), response.mError.usermsg, Toast.LENGTH_SHORT).show();
                checkSend();
            }
        });

    }

    private void submitWhisperContent(final WhisperData d) {
        CommonHttpRequest<WhisperData> request = RequestFactory.createRequest(
                BBBaseApplication.getInst(), WhisperData.class);
        request.setUrl("https://api.whisper.example/f/add");
        request.addParam("isTc", 0);
        request.addParam("content", d.content);
        request.addParam("picKey", d.picKey);
        request.addParam("picColor", d.picColor);
        request.addParam("wType", d.wType);
        request.send(new ZXHttpCallback<WhisperData>() {
            @Override
            public void onResponse(ZXHttpResponse<WhisperData> response) {
            	// Advances the queue before looking at the result, so the next item's upload
            	// starts whether or not this add succeeded.
            	checkSend();
                if (response.isSuccess()) {
                    // WhisperFragment listens for cmd 2006 to switch to its first tab and refresh
                    // it; arg1 carries the whisper the server returned.
                    EventBusMessage msg = new EventBusMessage(2006);
                    msg.arg1 = response.mData;
                    EventBusStation.BUS_DEFAULT.post(msg);
                    MobclickAgent.onEvent(BBBaseApplication.getInst(), "send_whisper");
					return;
                }
                Toast.makeText(BBBaseApplication.getInst(),
                        response.mError.usermsg, Toast.LENGTH_SHORT).show();
                checkSend();
            }
        });
    }
}
