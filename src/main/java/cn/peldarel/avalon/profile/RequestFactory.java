/*
 * Builds CommonHttpRequest objects that already carry the current account's uId parameter and are
 * tagged with their owner's unique id. The owner can be a BaseActivity, a BaseService or a
 * BaseFragment.
 */
package cn.peldarel.avalon.profile;

import android.content.Context;

import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.base.BaseActivity;
import cn.peldarel.base.BaseFragment;
import cn.peldarel.base.BaseService;

public class RequestFactory {
    public static <T> CommonHttpRequest<T> createRequest(Context context, Class<T> clazz) {
        CommonHttpRequest<T> request = new CommonHttpRequest<>(clazz);
        request.addParam("uId", AccountManager.getInst().getUId());
        // A null context, or a Context of any other type, gives a request with no tag.
        if (context != null) {
            if (context instanceof BaseActivity) {
                request.setTag(((BaseActivity) context).getUniqueId());
            } else if (context instanceof BaseService) {
                request.setTag(((BaseService) context).mUniqueID);
            }
        }
        return request;
    }

    public static <T> CommonHttpRequest<T> createRequest(BaseFragment fragment, Class<T> clazz) {
        CommonHttpRequest<T> request = new CommonHttpRequest<>(clazz);
        request.addParam("uId", AccountManager.getInst().getUId());
        // A null fragment still gives a request, only without a tag.
        if (fragment != null) {
            request.setTag(fragment.mUniqueID);
        }
        return request;
    }
}
