/*
 * Static helper, called from binding code, that passes a BBImageView and URL to BBImageLoader.
 */
package cn.peldarel.avalon.databinding;

import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class DataBindingImageUtil {

    public static void bingImage(BBImageView imageView, String picUrl) {
        BBImageLoader.loadImageIntoView(imageView, picUrl);
    }
}
