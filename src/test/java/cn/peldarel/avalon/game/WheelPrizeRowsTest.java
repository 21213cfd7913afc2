package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.scrolledTo;
import static cn.peldarel.avalon.game.GameDriver.openWheel;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.LayoutGoldenWheelBinding;
import cn.peldarel.avalon.databinding.LayoutNormalWheelBinding;
import cn.peldarel.avalon.wheel.WheelDialog;
import cn.peldarel.avalon.wheel.WheelDrawDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SysApi;

/** The wheel's prize dialog after a draw: a row a prize, with its picture, name and count. */
@RunWith(RobolectricTestRunner.class)
public class WheelPrizeRowsTest {

    @Test
    public void tenDrawsShowEachPrizeWithItsCount() throws Exception {
        // 110 coins pays for exactly two draws: the 10x costs 100 (110 - 100 = 10, checked after
        // the first dialog) and the 1x costs 10 (10 - 10 = 0).
        SysApi.signUp(AppDriver.server(), "+86", "13900002101", "Bedivere").addProperty("coinNum", 110);
        // The returned WheelDialog's binding is the only way in; the normal wheel's layout is
        // reached through the luckyWheel's nested binding below.
        WheelDialog wheel = openWheel("13900002101", "Bedivere", "13900002102", "Kay", "61");
        LayoutNormalWheelBinding normal = wheel.mBinding.luckyWheel.mBinding;
        // The prizes stand round a grid, their names apart: the first row left to right, the last cell below the first.
        View[] cells = {normal.getRoot().findViewById(R.id.gift0), normal.getRoot().findViewById(R.id.gift1), normal.getRoot().findViewById(R.id.gift7)};
        // The >= comparisons let neighbouring cells touch but never overlap: gift1 must start at
        // or right of gift0's right edge, and gift7 must start at or below gift0's bottom.
        assertTrue(cells[1].getLeft() >= cells[0].getRight() && cells[2].getTop() >= cells[0].getBottom());

        // The 10x button (a finger on its middle, among 1x and 100x) draws ten times: the stand-in's wheel gives 17 Roses, 4 Cakes, 2 Rings, a Castle and a Heart.
        AppDriver.tapRow(scrolledTo(normal.btn1.getRoot()));
        // The line under the chosen button tells its cost.
        waitFor(normal.btnText1::isShown);
        // Read only after waitFor, since the cost line under a count appears once that count is
        // the chosen one.
        assertEquals("Draw 10: 100 coins", normal.btnText1.getText().toString());
        AppDriver.tap(scrolledTo(normal.start));

        // The draw completes asynchronously, so the test polls for the result dialog instead of
        // reading it right after the tap.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelDrawDialog);
        WheelDrawDialog drawn = (WheelDrawDialog) ShadowDialog.getLatestDialog();
        RecyclerView prizes = drawn.mBinding.list;
        // Rows are per distinct prize, not per draw: ten draws collapse into five rows (Rose,
        // Cake, Ring, Castle, Heart), each carrying its summed count.
        assertEquals(5, prizes.getAdapter().getItemCount());
        View roses = AppDriver.rowShowing(prizes, "Rose");
        assertTrue(AppDriver.shows(roses, "x17"));
        View cakes = AppDriver.rowShowing(prizes, "Cake");
        assertTrue(AppDriver.shows(cakes, "x4"));
        View rings = AppDriver.rowShowing(prizes, "Ring");
        assertTrue(AppDriver.shows(rings, "x2"));
        // The coins line stays after the draw, with the 10 coins left.
        assertEquals("coins: 10", shownText(normal.panelTips));

        // The 1x button draws once: the eleventh draw lands on the ten Roses.
        AppDriver.tap(drawn.mBinding.close);
        // The first result dialog is closed first, so the next tap reaches the wheel rather than
        // the dialog.
        AppDriver.tapRow(scrolledTo(normal.btn0.getRoot()));
        waitFor(normal.btnText0::isShown);
        assertEquals("Draw 1: 10 coins", normal.btnText0.getText().toString());
        AppDriver.tap(scrolledTo(normal.start));
        // The identity check matters: until the second dialog opens, the first WheelDrawDialog is
        // still the latest, and without it the wait would return at once on the old list.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelDrawDialog && ShadowDialog.getLatestDialog() != drawn);
        RecyclerView once = ((WheelDrawDialog) ShadowDialog.getLatestDialog()).mBinding.list;
        // A single draw yields a single prize, hence one row.
        assertEquals(1, once.getAdapter().getItemCount());
        assertTrue(AppDriver.shows(AppDriver.rowShowing(once, "Rose"), "x10"));
    }

    @Test
    public void theGoldenWheelsLastCountShowsAndDrawsAHundredTimes() throws Exception {
        // 10500 coins covers a hundred golden draws and leaves 500, as checked at the end, so the
        // hundred draws together take 10000.
        SysApi.signUp(AppDriver.server(), "+86", "13900002101", "Bedivere").addProperty("coinNum", 10500);
        WheelDialog wheel = openWheel("13900002101", "Bedivere", "13900002103", "Lionel", "62");
        // The golden binding is read only after switching tabs.
        AppDriver.tap(scrolledTo(wheel.mBinding.goldTab));
        LayoutGoldenWheelBinding golden = wheel.mBinding.goldenWheel.mBinding;

        // The counts stand side by side, so 100x, the last, shows beside 1x and 10x.
        AppDriver.tapText(scrolledTo(golden.recylerview), "100x");
        // The chosen count's background has its own colour: 100x's differs from 1x's.
        waitFor(() -> golden.recylerview.getChildAt(2).findViewById(R.id.bg).isSelected());
        // Child 0 is 1x and child 2 is 100x, in the list's order; the colours are compared only
        // after the wait has seen child 2 selected.
        assertNotEquals(bgColour(golden.recylerview.getChildAt(0)), bgColour(golden.recylerview.getChildAt(2)));
        // The start button answers a finger's touch (down, then up) on its middle.
        AppDriver.tapRow(scrolledTo(golden.start));

        // A hundred golden draws (each prize ten times) give 2030 Roses; one would give 10.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelDrawDialog);
        RecyclerView prizes = ((WheelDrawDialog) ShadowDialog.getLatestDialog()).mBinding.list;
        // All hundred draws' Roses are summed into one row's count.
        assertTrue(AppDriver.shows(AppDriver.rowShowing(prizes, "Rose"), "x2030"));
        // The coins line stays after the draw, with the 500 coins left.
        assertEquals("coins: 500", shownText(golden.panelTips));
    }

    /**
     * Returns null when the line or an ancestor is hidden, so a hidden coins line fails the
     * equality check instead of passing on stale text.
     */
    private static String shownText(TextView line) {
        return line.isShown() ? line.getText().toString() : null;
    }

    private static int bgColour(View countRow) {
        // getCurrent picks the drawable for the view's present state, so the colour follows
        // selection; the cast throws ClassCastException if the background is not a
        // GradientDrawable, and getDefaultColor reads the colour list's default entry.
        return ((GradientDrawable) countRow.findViewById(R.id.bg).getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
