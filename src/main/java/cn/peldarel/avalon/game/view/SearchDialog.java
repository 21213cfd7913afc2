/*
 * Numeric keypad dialog that collects a number of up to six digits and hands it back as an int.
 * Grid taps go through SelectorAdapter's view type to doInput, doClear or doDelete, which edit the
 * mContent buffer and mirror it into the text view. A text watcher enables the confirm button only
 * while that text is non-empty. setCallback must run after initView, because it attaches the close
 * and confirm handlers that call inputCancel or doSearch.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.widget.BaseDialog;

public class SearchDialog extends BaseDialog {

    private View mClose;
    private GridView mSelectorView;
    private TextView mInputContentView;
    private InputCallback mInputCallback;
    /**
     * Height in pixels of each key cell, read once from the application resources when the dialog
     * object is built.
     */
    private final int KEYBOARD_BOX_SIZE = BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_120);
    private final int TYPE_COMMON_NUM = 0;
    private final int TYPE_REINPUT = 1;
    private final int TYPE_DELETE = 2;

    private View mConfirmBtn;

    public SearchDialog(Context context, int themeResId) {
        super(context, themeResId, R.style.popup_dialog_style);
    }

    @Override
    public void initView() {
        mInputContentView = findViewById(R.id.input_content);
        mSelectorView = findViewById(R.id.selector);
        mClose = findViewById(R.id.close);
        mConfirmBtn = findViewById(R.id.confirm_btn);

        final SelectorAdapter mSelectorAdapter = new SelectorAdapter();
        mSelectorView.setAdapter(mSelectorAdapter);
        mSelectorView.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The item's view type, not its label, decides the action, so the delete and
                // re-enter keys never reach doInput.
                if (mSelectorAdapter.getItemViewType(position) == TYPE_DELETE) {
                    doDelete();
                } else if (mSelectorAdapter.getItemViewType(position) == TYPE_REINPUT) {
                    doClear();
                } else {
                    doInput(mSelectorAdapter.getItem(position));
                }
            }
        });

        mInputContentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the confirm button disabled while the shown text fails
                // StringHelper.checkString, for example right after doClear.
                if(StringHelper.checkString(editable.toString())){
                    mConfirmBtn.setEnabled(true);
                } else {
                    mConfirmBtn.setEnabled(false);
                }
            }
        });
    }

    /**
     * Returns early on input that fails checkString; otherwise it trims and parses the text, so
     * "007" gives 7. The six-digit cap keeps the value well inside int range, and a parse failure
     * is only logged, so no callback fires.
     */
    public void doSearch() {
        String input = mInputContentView.getText().toString();
        if(!StringHelper.checkString(input)){
            return;
        }

        try {
            int inputNum = Integer.parseInt(input.trim());
            mInputCallback.inputDone(inputNum);
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    private class SelectorAdapter extends BaseAdapter {

        /**
         * Twelve keys in grid order. The tenth (index 9) re-enters and the last (index 11)
         * deletes, and getItemViewType relies on these positions.
         */
        private final String[] mSelectorDesc = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "重输", "0", "删除"};

        @Override
        public int getCount() {
            return mSelectorDesc.length;
        }

        @Override
        public String getItem(int i) {
            return mSelectorDesc[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions are counted from the end of the array: with 12 keys, index 11 is delete,
            // index 9 is re-enter, and every other index is a digit.
            if (position == mSelectorDesc.length - 1) {
                return TYPE_DELETE;
            }
            if (position == mSelectorDesc.length - 3) {
                return TYPE_REINPUT;
            }
            return TYPE_COMMON_NUM;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Builds and styles a TextView only when no recycled view is passed in; a reused view
            // just has its label replaced.
            if (view == null) {
                view = new TextView(mContext);
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, KEYBOARD_BOX_SIZE));
                ((TextView) view).setGravity(Gravity.CENTER);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.light_black));
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.default_size_36));
            }
            ((TextView) view).setText(mSelectorDesc[i]);
            return view;
        }
    }

    private StringBuffer mContent = new StringBuffer();

    private void doInput(String item) {
        // Caps entry at six characters, and further digit taps are dropped.
        if (mContent.length() >= 6) {
            return;
        }
        mContent.append(item);
        mInputContentView.setText(mContent);
    }

    private void doClear() {
        mContent.setLength(0);
        mInputContentView.setText("");
    }

    private void doDelete() {
        if (mContent.length() == 0) {
            return;
        }
        String newContent = mContent.substring(0, mContent.length() - 1);
        // Replaces the buffer with a copy one character shorter, so "123" becomes "12"; the check
        // above leaves an empty buffer untouched.
        mContent = new StringBuffer(newContent);
        mInputContentView.setText(newContent);
    }

    public void setCallback(InputCallback callback) {
        mInputCallback = callback;
        // Close goes straight to inputCancel without clearing the typed digits.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInputCallback.inputCancel();
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch();
            }
        });
    }

    public interface InputCallback {
        void inputDone(int number);
        void inputCancel();
    }
}
