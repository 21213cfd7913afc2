/*
 * Each test builds a RecyclerView in a bare activity and gives it a CommonRecyclerViewAdapter fed
 * by TABLE. It lays the list out by hand with layout() and reads the bound rows back through
 * textAt. TABLE names one row layout and writes each item's data into its text view, and items()
 * gives every item that layout as its type. The last test checks the recyclerview2 adapter's data
 * list instead.
 */
package cn.peldarel.widget.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.data.BaseItemData;

import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The first commit's CommonRecyclerViewAdapter (a BaseMultiItemQuickAdapter driven by a
 * CommonRecyclerViewTable) running on the BRVAH 2.x stand-in: rows are inflated per item type and
 * bound by the table, headers shift rows, clicks report data positions, the empty view shows for
 * an empty list and load-more is requested when the last rows are bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonRecyclerViewAdapterTest {

    /**
     * The platform's one-line list item is both the row layout and the item type, so the type and
     * the layout id are the same number.
     */
    private static final int ROW = android.R.layout.simple_list_item_1;

    private Activity activity;
    private RecyclerView list;

    /**
     * All tests share this table; it has no fields, so a single static instance is enough.
     */
    private static final CommonRecyclerViewTable TABLE = new CommonRecyclerViewTable() {
        @Override
        public int[] getLayoutId() {
            return new int[]{ROW};
        }

        @Override
        public void convert(BaseViewHolder helper, BaseItemData item) {
            // simple_list_item_1 holds a TextView with id text1, which textAt reads back.
            TextView text = helper.getView(android.R.id.text1);
            text.setText("row " + item.data);
        }
    };

    private static List<BaseItemData<?>> items(String... names) {
        List<BaseItemData<?>> data = new ArrayList<>();
        for (String name : names) {
            BaseItemData<String> item = new BaseItemData<>(name);
            // The type is set to ROW so it matches the one layout TABLE names.
            item.setItemType(ROW);
            data.add(item);
        }
        return data;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    /**
     * A fixed 480×2000 size, tall enough for every row in these tests, makes all rows child views
     * without a real window pass.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    /**
     * Child indexes count header views, so with one header the first data row is child 1.
     */
    private String textAt(int child) {
        return ((TextView) list.getChildAt(child).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void bindsEveryItemIntoItsRow() {
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter(TABLE, items("a", "b", "c"));
        list.setAdapter(adapter);
        layout();

        assertEquals(3, adapter.getItemCount());
        assertEquals(3, list.getChildCount());
        assertEquals("row a", textAt(0));
        assertEquals("row c", textAt(2));
    }

    @Test
    public void headerShiftsRowsAndClicksReportDataPositions() {
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter(TABLE, items("a", "b"));
        TextView header = new TextView(activity);
        header.setText("header");
        adapter.addHeaderView(header);
        final int[] clicked = {-1};
        final Object[] clickedItem = {null};
        // position is expected to be the data position, not the adapter position that counts the
        // header.
        adapter.setOnItemClickListener((a, view, position) -> {
            clicked[0] = position;
            clickedItem[0] = a.getItem(position);
        });
        list.setAdapter(adapter);
        layout();

        assertEquals(1, adapter.getHeaderLayoutCount());
        assertEquals(3, list.getChildCount());
        assertEquals("row a", textAt(1));
        // Child 2 is the second data row (child 0 is the header), so the click must report data
        // position 1.
        cn.peldarel.avalon.AppDriver.tap(list.getChildAt(2));
        assertEquals(1, clicked[0]);
        assertSame(adapter.getData().get(1), clickedItem[0]);
    }

    @Test
    public void emptyViewShowsForAnEmptyListAndNewDataReplacesIt() {
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter(TABLE, items());
        list.setAdapter(adapter);
        TextView empty = new TextView(activity);
        empty.setText("nothing here");
        adapter.setEmptyView(empty);
        layout();
        // With no data and an empty view set, the adapter reports one item: the container holding
        // the empty view.
        assertEquals(1, adapter.getItemCount());
        // The empty view sits inside a container, which is the list's first child.
        assertSame(empty, ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0));

        // setNewData replaces the list, so the empty view gives way to the two new rows.
        adapter.setNewData(new ArrayList<>(items("x", "y")));
        layout();
        assertEquals(2, list.getChildCount());
        assertEquals("row y", textAt(1));
    }

    @Test
    public void loadMoreIsRequestedWhenTheLastRowIsBound() {
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter(TABLE, items("a", "b"));
        final int[] requests = {0};
        // The listener adds row "c" and calls loadMoreComplete, so one request grows the list by
        // one and ends that load.
        adapter.setOnLoadMoreListener(() -> {
            requests[0]++;
            adapter.addData(items("c"));
            adapter.loadMoreComplete();
        }, list);
        list.setAdapter(adapter);
        layout();
        // The request may be posted to the main looper, so the looper is drained and the list laid
        // out again to bind the added row.
        shadowOf(Looper.getMainLooper()).idle();
        layout();

        // The check asks for at least one request, since binding the last row again may ask for
        // more.
        assertTrue(requests[0] >= 1);
        assertEquals("row c", textAt(2));
    }

    @Test
    public void theDataBindingAdapterTakesMoreRowsAfterAFixedSizeList() {
        cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter<String> adapter =
                new cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter<>(Arrays.asList("a", "b"), true);

        adapter.addData("c");

        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
    }
}
