/*
 * Tests the membership screens. The product list holds one product with its name, tapping it opens
 * the pay screen showing its price, and tapping pay shows a dialog.
 */
package com.prisanex.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.five.ui.mime.vip.VipActivity;
import com.prisanex.five.ui.mime.vip.VipPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class VipTest extends AppTestCase {

    @Test
    public void productOpensThePayScreenWhichOnlyShowsLoading() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        settle();
        RecyclerView products = vip.findViewById(R.id.rv_content);
        assertEquals(1, products.getAdapter().getItemCount());
        TextView name = products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TvNameValue);
        assertEquals("月会员", name.getText().toString());

        clickItem(products, 0);
        VipPayActivity pay = startNext(vip, VipPayActivity.class);
        // The price is shown as a double, 18.0, not as 18.
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        pay.findViewById(R.id.tvPay).performClick();
        // Only checks that the latest dialog is showing after pay is tapped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
