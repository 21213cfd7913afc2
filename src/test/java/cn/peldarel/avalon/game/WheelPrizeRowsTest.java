package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.openWheel;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.wheel.WheelDialog;
import cn.peldarel.avalon.wheel.WheelDrawDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wheel's prize dialog after a draw: a row a prize, with its picture, name and count. */
@RunWith(RobolectricTestRunner.class)
public class WheelPrizeRowsTest {

    @Test
    public void tenDrawsShowEachPrizeWithItsCount() throws Exception {
        WheelDialog wheel = openWheel("13900002101", "Bedivere", "13900002102", "Kay", "61");

        // The second button draws ten times: the stand-in's wheel gives 17 Roses, 4 Cakes, 2 Rings, a Castle and a Heart.
        AppDriver.tap(wheel.mBinding.luckyWheel.mBinding.btn1.getRoot());
        AppDriver.tap(wheel.mBinding.luckyWheel.mBinding.start);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelDrawDialog);
        RecyclerView prizes = ((WheelDrawDialog) ShadowDialog.getLatestDialog()).mBinding.list;
        assertEquals(5, prizes.getAdapter().getItemCount());
        View roses = AppDriver.rowShowing(prizes, "Rose");
        assertTrue(AppDriver.shows(roses, "x17"));
        View cakes = AppDriver.rowShowing(prizes, "Cake");
        assertTrue(AppDriver.shows(cakes, "x4"));
        View rings = AppDriver.rowShowing(prizes, "Ring");
        assertTrue(AppDriver.shows(rings, "x2"));
    }
}
