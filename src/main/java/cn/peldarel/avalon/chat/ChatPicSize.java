/*
 * Computes display sizes for chat pictures and video thumbnails. countPicSize scales a source size
 * down to fit a box while keeping its aspect ratio. The small-picture and thumbnail methods fit
 * into a square box from default_gap_400 and then raise each side to a minimum. A lazily created
 * singleton holds no other state.
 */
package cn.peldarel.avalon.chat;

import cn.peldarel.avalon.AvalonApplication;
import cn.peldarel.avalon.R;

public class ChatPicSize {

    private static ChatPicSize sInstance;

    /**
     * Creates the instance on first call, using a lock with a second null check so only one
     * instance is created.
     */
    public static ChatPicSize getInstance(){
        if(sInstance == null){
            synchronized (ChatPicSize.class){
                if(sInstance == null){
                    sInstance = new ChatPicSize();
                }
            }
        }
        return sInstance;
    }

    private ImageSize getMsgSPicMaxSize() {
        ImageSize size = new ImageSize();
        size.height = AvalonApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_gap_400);
        size.width = AvalonApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_gap_400);

        return size;
    }

    /**
     * Example, taking the box as 400 by 400 px: an 800-high, 200-wide image is taller than the
     * box, so it gets height 400 and width 400*200/800 = 100. The width is then raised to 150,
     * giving 400 by 150. Each side is at least 150 px.
     */
    public ImageSize getMsgSPicShowSize(int height, int width) {
        ImageSize maxSize = getMsgSPicMaxSize();
        ImageSize size ;
        if (height > maxSize.height  || width > maxSize.width) {
            size = countPicSize(maxSize, height, width);
        } else {
            size = new ImageSize();
            size.height = height;
            size.width = width;
        }

        if (size.height < 150) {
            size.height = 150;
        }

        if (size.width < 150) {
            size.width = 150;
        }


        return size;
    }

    /**
     * Scales the same way as the small picture. The minimums are the pixel sizes of
     * default_gap_320 for height and default_gap_480 for width, so small thumbnails are enlarged
     * to them.
     */
    public ImageSize getMsgVideoThumShowSize(int height, int width) {
        ImageSize maxSize = getMsgSPicMaxSize();
        ImageSize size ;
        if (height > maxSize.height  || width > maxSize.width) {
            size = countPicSize(maxSize, height, width);

        } else {
            size = new ImageSize();
            size.height = height;
            size.width = width;
        }

        if (size.height < AvalonApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_gap_320)) {
            size.height =  AvalonApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_gap_320);
        }

        if (size.width < AvalonApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_gap_480)) {
            size.width =  AvalonApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_gap_480);
        }


        return size;
    }

    /**
     * Scales only when a side exceeds half of the given size, but scales to fit the full size. For
     * a 1000 by 1000 size, 600 by 300 becomes 1000 by 500, while 400 by 300 is kept as is.
     */
    public ImageSize getMsgBPicShowSize(ImageSize size, int height, int width) {
        ImageSize showSize;
        if (height > size.height / 2 || width > size.width / 2) {
            // too big
            showSize = countPicSize(size, height, width);
        } else {
            showSize = new ImageSize();
            showSize.height = height;
            showSize.width = width;
        }
        return showSize;
    }

    /**
     * Compares height-to-width ratios. An image taller in proportion than the box fills the box
     * height, and any other image fills the box width. The other side is then scaled with integer
     * division, which truncates.
     */
    private ImageSize countPicSize(ImageSize size, int height, int width) {
        ImageSize showSize = new ImageSize();
        if ((float) height / width > (float) size.height / size.width) {
            // width too small
            showSize.height = size.height;
            showSize.width = (showSize.height * width) / height;
        } else {
            showSize.width = size.width;
            showSize.height = (showSize.width * height) / width;
        }
        return showSize;
    }

    /**
     * Mutable pixel size holder; an inner class, so each instance belongs to the ChatPicSize that
     * created it.
     */
    public class ImageSize{
        public int height;
        public int width;
    }
}
