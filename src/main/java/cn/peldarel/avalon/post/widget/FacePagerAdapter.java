/*
 * Splits one flat list of face items into pages of grids for a ViewPager. Emoji mode shows 20
 * items per page in a 21-cell grid whose last cell is a delete button. Other modes show 8 items
 * per page. Each page is a GridView inflated for the current mode, with an inner `GridAdapter`
 * that reads the shared `mData` from an offset of page index times items per page. `setMode` does
 * not refresh, so it has to be called before pages are built. Each cell's tag carries its item so
 * the shared click listener can tell emoji, express and delete cells apart.
 */
package cn.peldarel.avalon.post.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.peldarel.avalon.post.data.ExpressItemData;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.common.R;
import cn.peldarel.emoji.data.BaseFaceItemData;
import cn.peldarel.emoji.data.EmojiItemData;
import cn.peldarel.emoji.widget.EmojiTextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class FacePagerAdapter extends PagerAdapter {

    private int mMode = FaceConfig.MODE_EMOJI;
    private List<BaseFaceItemData> mData = null;

    private AdapterView.OnItemClickListener mOnItemClickListener = null;

    /**
     * One more than `EMOJI_COUNT`, leaving room for the delete cell at the end of each emoji page.
     */
    private static final int ITEM_COUNT = 21;
    private static final int EMOJI_COUNT = 20;
    private static final int EXPRESS_COUNT = 8;

    public void setData(List<BaseFaceItemData> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * Number of existing pages that still have to report `POSITION_NONE` after the last data
     * change.
     */
    private int mChildCount = 0;

    public void notifyDataSetChanged() {
        // Snapshots the new page count before `ViewPager` re-queries `getItemPosition`. With 45
        // emojis that gives 3 pages, so the next 3 queries all answer `POSITION_NONE`.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Force existing pages to be recreated after a data change
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }

        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        if (mData == null) return 0;
        if (mMode == FaceConfig.MODE_EMOJI) {
            // Ceiling division: 45 emojis give (45+19)/20 = 3 pages, and an empty list gives 0.
            return (mData.size() + EMOJI_COUNT - 1) / EMOJI_COUNT;
        } else {
            // 8 items give 1 page, and 9 items give 2.
            return (mData.size() + EXPRESS_COUNT - 1) / EXPRESS_COUNT;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Refreshes the grid of the page that becomes current, finding its adapter through the tag
        // set in `instantiateItem`.
        if (object instanceof GridView) {
            GridView gv = (GridView) object;
            if (gv.getTag() instanceof GridAdapter) {
                ((GridAdapter) gv.getTag()).notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridView gridview;
        if (mMode == FaceConfig.MODE_EMOJI) {
            gridview = (GridView) LayoutInflater.from(container.getContext()).inflate(R.layout.face_emoji_layout, null);
        } else {
            gridview = (GridView) LayoutInflater.from(container.getContext()).inflate(R.layout.face_express_layout, null);
        }

        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        GridAdapter adapter = new GridAdapter();
        gridview.setOnItemClickListener(mOnItemClickListener);
        gridview.setAdapter(adapter);
        if (mMode == FaceConfig.MODE_EMOJI) {
            // Page 2 in emoji mode starts at item 40.
            adapter.setOffset(position * EMOJI_COUNT);
        } else {
            adapter.setOffset(position * EXPRESS_COUNT);
        }
        container.addView(gridview);
        // `setPrimaryItem` relies on this tag to find the page's adapter.
        gridview.setTag(adapter);
        return gridview;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Works because each page object is its own GridView, as `isViewFromObject` checks by
        // identity.
        container.removeView((View) object);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Serves one page. Cell positions map to `mData` by adding `offset`, and cells past the end of
     * the list render as empty views.
     */
    private class GridAdapter extends BaseAdapter {
        private static final int TYPE_BACK = 3;

        private static final int TYPE_EMPTY = 2;

        private static final int TYPE_EXPRESS = 1;

        private static final int TYPE_EMOJI = 0;

        private int offset = 0;

        public void setOffset(int offset) {
            this.offset = offset;
            notifyDataSetChanged();
        }

        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // The cell count is fixed per mode and does not depend on how much data is left.
            if (mMode == FaceConfig.MODE_EMOJI) {
                return ITEM_COUNT;
            } else {
                return EXPRESS_COUNT;
            }
        }

        @Override
        public int getViewTypeCount() {
            // The four types used, 0 to 3, all stay below this count, as view recycling requires.
            return 6;
        }

        @Override
        public int getItemViewType(int position) {
            // The last emoji cell never reads data, which is why page offsets step by 20 rather
            // than 21.
            if (mMode == FaceConfig.MODE_EMOJI && position == (ITEM_COUNT - 1)) {
                return TYPE_BACK;
            }
            Object data = getItem(position);
            if (data == null) {
                return TYPE_EMPTY;
            }

            if (data instanceof EmojiItemData) {
                return TYPE_EMOJI;
            } else if (data instanceof ExpressItemData) {
                return TYPE_EXPRESS;
            }
            return TYPE_EMPTY;
        }

        @Override
        public Object getItem(int position) {
            if (mData == null) {
                return null;
            }

            // Past the end of the list the cell gets null and so `TYPE_EMPTY`. With 45 items, page
            // 2 (offset 40) fills positions 0–4 and leaves 5–19 empty.
            if (offset + position < mData.size()) {
                return mData.get(position + offset);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            // A new view is built only when none is recycled. Recycling is by view type, so the
            // casts further down match the view that was built.
            if (convertView == null) {
                switch (type) {
                    case TYPE_EMPTY:
                        convertView = new View(parent.getContext());
                        break;
                    case TYPE_EMOJI:
                        EmojiTextView view = (EmojiTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.face_emoji_text, null);
                        view.setGravity(Gravity.CENTER);
                        convertView = view;
                        break;
                    case TYPE_EXPRESS:
                        ImageView iv = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.face_express_image, null);
                        iv.setBackgroundResource(0);
                        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        int h = BBBaseApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_gap_120);
                        AbsListView.LayoutParams pa = new AbsListView.LayoutParams(-1, h);
                        iv.setLayoutParams(pa);
                        convertView = iv;
                        break;
                    case TYPE_BACK:
                        ImageView backIv = new ImageView(parent.getContext());
                        backIv.setImageResource(R.drawable.icon_chat_phiz_delete);
                        backIv.setBackgroundResource(0);
                        backIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        convertView = backIv;
                        break;
                }

                // Every newly built cell gets the row height for the current mode: 65-gap rows for
                // emoji and 120-gap rows otherwise.
                ViewGroup.LayoutParams pa;
                if (mMode == FaceConfig.MODE_EMOJI) {
                    int h = BBBaseApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_gap_65);
                    pa = new AbsListView.LayoutParams(-1, h);
                } else {
                    int h = BBBaseApplication.getInst().getResources().getDimensionPixelSize(R.dimen.default_gap_120);
                    pa = new AbsListView.LayoutParams(-1, h);
                }
                convertView.setLayoutParams(pa);
            }

            Object data = getItem(position);
            // `FaceTabLayout`'s click handler reads the item from this tag.
            convertView.setTag(data);
            switch (type) {
                case TYPE_EMPTY:
                case TYPE_BACK:
                    // Empty and delete cells carry no tag, which is how the click handler
                    // recognises the delete cell.
                    convertView.setTag(null);
                    break;

                case TYPE_EXPRESS:
                    ImageView rivc = (ImageView) convertView;
                    ExpressItemData item = (ExpressItemData) data;
                    String path = "drawable://" + item.mResource;
                    // A positive resource id is loaded directly. Otherwise the file path is used,
                    // as with rebuilt recent items whose `mResource` is -1.
                    if (item.mResource <= 0) {
                        path = item.mPath;
                    }

                    Glide.with(rivc.getContext()).load(item.mResource > 0 ? (Object) item.mResource : path).into(rivc);
                    break;
                case TYPE_EMOJI:
                    EmojiTextView text = (EmojiTextView) convertView;
                    EmojiItemData emojiData = (EmojiItemData) data;

                    text.setText(emojiData.getString());
                default:
                    break;
            }
            return convertView;
        }
    }
}
