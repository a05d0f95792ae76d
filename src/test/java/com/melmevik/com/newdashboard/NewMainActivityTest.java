/*
 * Exercises the dashboard, NewMainActivity, against the stub market: the offer count and list, the
 * buttons that open other screens, the overflow menu's logout, the greeting when the dashboard is
 * empty, and leaving while offers load. Extra products are added through ShopTest.addProduct
 * before the screen is built, so they are part of its first load. Navigation is checked through
 * opens(), which clicks a view, runs the main looper and reads the next started activity.
 */
package com.melmevik.com.newdashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import com.melmevik.com.R;
import com.melmevik.com.buyproduct.BuyProductListActivity;
import com.melmevik.com.cart.CartActivity;
import com.melmevik.com.common.Utilities;
import com.melmevik.com.companylist.CompanyListActivity;
import com.melmevik.com.login.LoginActivity;
import com.melmevik.com.myorders.MyOrdersActivity;
import com.melmevik.com.notify.NotifyActivity;
import com.melmevik.com.search.SearchProductActivity;
import com.melmevik.com.sell.AddNewProductActvity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewMainActivityTest extends ShopTest {

    /**
     * Searches the view tree depth-first and returns the first ListView it meets, or null when
     * there is none; the loop stops as soon as a child yields a list.
     */
    private static ListView listIn(View view) {
        ListView list = view instanceof ListView ? (ListView) view : null;
        for (int i = 0; list == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            list = listIn(((ViewGroup) view).getChildAt(i));
        }
        return list;
    }

    @Test
    public void showsTheOffersAndOpensTheSections() {
        logIn("1");
        // Product 5 is a copy of product 1 whose selling price is set to 18500.
        addProduct(1, 5, "SP", 18500);  // sold at its MRP: no offer
        // Product 6 is a copy of product 2 marked inactive; the count of 4 below shows that
        // neither added product is counted as an offer.
        addProduct(2, 6, "Status", "D");
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        await(() -> text(home.getWindow().getDecorView(), R.id.offer_count).equals("4 OFFERS"));
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.prod_list)).getAdapter().getItemCount());

        // ids and screens are parallel arrays, so entry i of one goes with entry i of the other;
        // the last two views both open the search screen.
        int[] ids = {R.id.cart, R.id.notify, R.id.ll_buy_product, R.id.ll_sell_product, R.id.ll_my_order,
                R.id.ll_my_product, R.id.fab, R.id.ll_filter};
        Class<?>[] screens = {CartActivity.class, NotifyActivity.class, BuyProductListActivity.class,
                AddNewProductActvity.class, MyOrdersActivity.class, CompanyListActivity.class,
                SearchProductActivity.class, SearchProductActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), opens(home, ids[i]));
        }

        home.findViewById(R.id.dots).performClick();
        idle();
        // The overflow menu is a popup in its own window, so its ListView is found in the newest
        // window view, reached by reflection on WindowManagerGlobal.
        List<View> windows = ReflectionHelpers.callInstanceMethod(WindowManagerGlobal.getInstance(), "getWindowViews");
        ListView menu = listIn(windows.get(windows.size() - 1));
        assertEquals("Logout", menu.getAdapter().getItem(5).toString());
        // Item 5 is Logout. Clicking it clears the uid, sets is_login to -1, starts the login
        // screen and finishes the dashboard.
        menu.performItemClick(null, 5, 5);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Utilities.getStringPref(home, "uid", "pref"));
        assertEquals(-1, Utilities.getIntPreference(home, "is_login", "pref"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void anEmptyDashboardKeepsTheStoredGreeting() {
        logIn("1");
        Utilities.setStringPreference(RuntimeEnvironment.getApplication(), "uname", "Ravi", "pref");
        // An empty dashboard answer leaves the name view with the greeting built from the stored
        // uname.
        server.on("/melmevik.asmx/GetDashboardForApp", request -> new ArrayList<>());
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        await(() -> ((RecyclerView) home.findViewById(R.id.prod_list)).getAdapter() != null);
        // The greeting is checked only after the progress dialog closes, that is, after the empty
        // answer has been handled.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Hi Ravi", text(home.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void leavingWhileTheOffersLoadCancelsThemQuietly() throws Exception {
        logIn("1");
        leaveWhileLoading(NewMainActivity.class, "/melmevik.asmx/GetProductlistForApp");
        // The pause gives the cancelled call time to end before the main looper runs; no toast
        // appearing means its failure stayed silent.
        Thread.sleep(300);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
