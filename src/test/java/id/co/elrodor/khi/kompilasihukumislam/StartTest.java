/*
 * Builds MainActivity once and checks its starting state. The home fragment must fill the frag
 * container, and the drawer menu must hold exactly the ten listed items in that order, so an
 * added, removed or reordered entry fails.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import id.co.elrodor.khi.kompilasihukumislam.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsOnHomeWithTheDrawersTenItems() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.frag) instanceof HomeFragment);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        int[] ids = {R.id.hitung_waris, R.id.jadwal_sholat, R.id.bab_1, R.id.bab_2, R.id.bab_3,
                R.id.penjelasan, R.id.penjelasan_pasal, R.id.credit, R.id.bagikan, R.id.keluar};
        // The size is checked first, so an extra item fails even when the listed ten all match.
        assertEquals(ids.length, menu.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
    }
}
