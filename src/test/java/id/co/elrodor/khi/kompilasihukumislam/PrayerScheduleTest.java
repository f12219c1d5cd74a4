/*
 * Exercises the prayer-schedule screen against the test server. Choosing a place in the search
 * dialog stores it under KB, fetches that year's times, keeps them under SAVEDDATA and shows the
 * day or month view. Setup waits for the single request the app makes at launch before opening the
 * screen, so each test's request counts start at 1. Replies arrive on network threads, so await()
 * keeps idling the main looper until the progress bar is hidden or a given condition holds.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import id.co.elrodor.khi.kompilasihukumislam.service.ApiClient;
import id.co.elrodor.khi.kompilasihukumislam.utils.Loader;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.iq80.snappy.Snappy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import baselib.ShadowLoader;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PrayerScheduleTest {
    /**
     * The trailing space is part of the toast text the app shows.
     */
    private static final String NO_PLACE = "Silakan pilih/ tentukan area terlebih dahulu ";
    private static final String SLOW = "Koneksi anda lambat? Tarik ke bawah untuk memuat ulang.";

    private StubServer server;
    private MainActivity activity;
    private SharedPreferences prefs;
    /**
     * This is read once per test, so every date check in a test uses the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void open() throws Exception {
        server = StubServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Waiting here makes every later request count relative to this first request.
        await(() -> server.requests() == 1); // the version record
        showScreen();
    }

    @After
    public void close() {
        server.stop();
    }

    @Test
    public void choosingAPlaceStoresItShowsItsCityAndFetchesItsYear() throws Exception {
        assertEquals(1, server.requests());
        Dialog dialog = search("Medan");
        // The dialog's theme id is read by reflection from its context, since Dialog has no public
        // getter for it.
        assertEquals(R.style.SheetDialog, (int) ReflectionHelpers.callInstanceMethod(dialog.getContext(), "getThemeResId"));
        ViewGroup rows = dialog.findViewById(R.id.ll_list_tempat);
        assertEquals(1, rows.getChildCount());
        assertEquals("Kota Medan - Sumatera Utara", text(rows.getChildAt(0), R.id.tv_kb));
        rows.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        // The chosen place is stored as JSON under KB, and its id field must equal 1275 for this
        // row.
        assertEquals(1275, new Gson().fromJson(prefs.getString("KB", ""), JsonObject.class).get("id").getAsInt());
        assertEquals("Kota Medan", text(root(), R.id.tv_place));
        await(this::loaded);
        // The second request is the year's schedule for the chosen place.
        assertEquals(2, server.requests());
        assertEquals("Kota Medan, Sumatera Utara", text(root(), R.id.tv_lokasi));
        assertEquals(today.getYear(), saved().get("year").getAsInt());
    }

    @Test
    @Config(shadows = UnreadableLocations.class)
    public void withoutALocationListThePlaceRowSaysSoInAToast() {
        // With the location list unreadable, the place row shows a toast instead of opening the
        // dialog.
        view(R.id.ll_set_place).performClick();
        assertEquals("Pengaturan semetara belum dapat di lakukan, silakan coba beberapa saat lagi.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchListsCityOrProvinceMatchesFromTheThirdCharacter() {
        // Two characters list nothing. Matching starts at three characters, ignores case, checks
        // city or province, and drops back to nothing when the text is shortened.
        Dialog dialog = search("ja");
        ViewGroup rows = dialog.findViewById(R.id.ll_list_tempat);
        EditText search = dialog.findViewById(R.id.et_cari);
        assertEquals(0, rows.getChildCount());
        search.setText("JAW"); // provinces Jawa Barat, Tengah, Timur
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(text(rows.getChildAt(i), R.id.tv_kb).contains(" - Jawa "));
        }
        // The space counts as a character, so "kota sur" narrows the list to one city.
        search.setText("kota sur"); // city Kota Surabaya
        assertEquals(1, rows.getChildCount());
        assertEquals("Kota Surabaya - Jawa Timur", text(rows.getChildAt(0), R.id.tv_kb));
        search.setText("su");
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void dailyViewShowsTodaysDatePlaceAndTimesFromTheStoredYear() throws Exception {
        choose("Medan");
        assertEquals(new SimpleDateFormat("EEEE, dd MMM yyyy", new Locale("in", "ID")).format(new Date()),
                text(root(), R.id.tv_tanggal));
        assertEquals("Kota Medan, Sumatera Utara", text(root(), R.id.tv_lokasi));
        assertEquals(View.VISIBLE, view(R.id.cv_harian).getVisibility());
        // The stored year is indexed by month and then by day, both counted from zero. For
        // example, 15 March is block[2].schedule[14].
        JsonObject day = saved().getAsJsonArray("block").get(today.getMonthValue() - 1).getAsJsonObject()
                .getAsJsonArray("schedule").get(today.getDayOfMonth() - 1).getAsJsonObject();
        int[] ids = {R.id.tv_subuh, R.id.tv_shurooq, R.id.tv_dzuhur, R.id.tv_asr, R.id.tv_maghrib, R.id.tv_isya};
        // The keys are in the same order as the view ids, so index i pairs each field with its
        // time.
        String[] keys = {"sb", "rs", "zh", "as", "mg", "is"};
        for (int i = 0; i < ids.length; i++) {
            String shown = text(root(), ids[i]);
            // Hours and minutes are zero-padded, with a space on each side of the colon, as in "05
            // : 07".
            assertTrue(shown, shown.matches("\\d\\d : \\d\\d"));
            JsonObject t = day.getAsJsonObject(keys[i]);
            assertEquals(String.format("%02d : %02d", t.get("h").getAsInt(), t.get("m").getAsInt()), shown);
        }
    }

    @Test
    public void monthFilterListsEveryDayTodayHighlightedAndDayFilterReturnsWithoutRequests() throws Exception {
        choose("Denpasar");
        // The count is taken after the place is chosen, so the month and day switches must add no
        // request.
        int requests = server.requests();
        view(R.id.tv_filter_bulan).performClick();
        await(this::loaded);
        ViewGroup rows = view(R.id.ll_list_monthly);
        assertEquals(today.lengthOfMonth(), rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertEquals(String.format("%02d", i + 1), text(row, R.id.tv_lbl_tanggal_i));
            // Only today's row has background colour 0xFFFFC107, and the rows are numbered 01 up
            // to the month's length.
            boolean highlighted = ((ColorDrawable) row.getBackground()).getColor() == 0xFFFFC107;
            assertEquals(i + 1 == today.getDayOfMonth(), highlighted);
        }
        assertEquals(View.VISIBLE, view(R.id.ll_bulanan).getVisibility());
        assertEquals(View.GONE, view(R.id.cv_harian).getVisibility());
        view(R.id.tv_filter_hari).performClick();
        await(this::loaded);
        assertEquals(View.GONE, view(R.id.ll_bulanan).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cv_harian).getVisibility());
        assertEquals(requests, server.requests());
    }

    @Test
    public void eitherFilterWithoutAPlaceSaysSoInAToast() {
        view(R.id.tv_filter_bulan).performClick();
        assertEquals(NO_PLACE, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        view(R.id.tv_filter_hari).performClick();
        assertEquals(NO_PLACE, ShadowToast.getTextOfLatestToast());
        // No request goes out while no place is set.
        assertEquals(1, server.requests());
    }

    @Test
    public void reopeningInTheSameYearShowsTheKeptTimesWithoutARequest() throws Exception {
        choose("Ambon");
        String subuh = text(root(), R.id.tv_subuh);
        int requests = server.requests();
        // Reopening the screen in the same year uses SAVEDDATA instead of fetching again.
        showScreen();
        await(this::loaded);
        assertEquals("Kota Ambon, Maluku", text(root(), R.id.tv_lokasi));
        assertEquals(subuh, text(root(), R.id.tv_subuh));
        assertEquals(requests, server.requests());
    }

    @Test
    public void aKeptYearOtherThanThisOneIsFetchedAnew() throws Exception {
        choose("Ambon");
        JsonObject kept = saved();
        // The kept JSON is rewritten with last year's number and packed the way the app reads it,
        // raw Snappy and then Base64.
        kept.addProperty("year", today.getYear() - 1);
        byte[] packed = Snappy.compress(kept.toString().getBytes(StandardCharsets.UTF_8));
        prefs.edit().putString("SAVEDDATA", Base64.getEncoder().encodeToString(packed)).commit();
        int requests = server.requests();
        showScreen();
        // The wait only ends once the refetched year has replaced the old one in SAVEDDATA.
        await(() -> loaded() && saved().get("year").getAsInt() == today.getYear());
        assertEquals(requests + 1, server.requests());
    }

    @Test
    public void failureShowsSlowConnectionAndEnablesRefreshAndANetworkDropShowsNoConnection() throws Exception {
        // Stopping the server before the choice makes the schedule fetch fail.
        server.stop();
        choose("Jayapura");
        assertEquals(SLOW, text(root(), R.id.tv_no_connection));
        assertEquals(View.VISIBLE, view(R.id.ll_connection).getVisibility());
        assertTrue(view(R.id.swiperefresh).isEnabled());

        // A null active network followed by a CONNECTIVITY_ACTION broadcast makes the screen swap
        // the slow-connection text for the no-connection string. The banner stays visible.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_connection), text(root(), R.id.tv_no_connection));
        assertEquals(View.VISIBLE, view(R.id.ll_connection).getVisibility());
    }

    @Test
    public void aPlaceTheServerHasNoYearForShowsSlowConnectionAndEnablesRefresh() throws Exception {
        // KB is written by hand, which skips the dialog. The server has no year for this id, so
        // the fetch counts as a request but ends like a failure.
        prefs.edit().putString("KB", "{\"id\":9999,\"pv\":\"Papua\",\"ct\":\"Kota Baru\"}").commit();
        showScreen();
        await(this::loaded);
        assertEquals(2, server.requests());
        assertEquals(SLOW, text(root(), R.id.tv_no_connection));
        assertEquals(View.VISIBLE, view(R.id.ll_connection).getVisibility());
        assertTrue(view(R.id.swiperefresh).isEnabled());
    }

    @Test
    public void leavingTheScreenBeforeAMonthlyFetchReturnsDoesNotCrash() throws Exception {
        choose("Medan");
        view(R.id.tv_filter_bulan).performClick();
        int requests = server.requests();
        ((ViewGroup) search("Denpasar").findViewById(R.id.ll_list_tempat)).getChildAt(0).performClick();
        // Switching to the credit screen removes the schedule fragment while the Denpasar request
        // may still be running.
        activity.onNavigationItemSelected(((NavigationView) view(R.id.nav_view)).getMenu().findItem(R.id.credit));
        activity.getFragmentManager().executePendingTransactions();
        OkHttpClient client = (OkHttpClient) ApiClient.getMainClient().callFactory();
        // Waits until the server has seen that request and OkHttp has no call running, so the
        // reply's callback is already on its way to the main looper.
        await(() -> server.requests() == requests + 1 && client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle(); // the response
        // ll_set_place is no longer present, which shows the credit screen replaced the schedule
        // and the late reply raised nothing.
        assertNull(view(R.id.ll_set_place));
    }

    @Test
    public void pullToRefreshAfterAFailureFetchesAgainAndShowsTheTimes() throws Exception {
        server.stop();
        choose("Jayapura");
        // The restarted server counts from zero, so a count of 1 below is the refresh alone.
        server = StubServer.start();
        // The listener is taken from the private mListener field and called directly, since no
        // pull gesture is simulated.
        SwipeRefreshLayout swipe = view(R.id.swiperefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertEquals(View.GONE, view(R.id.ll_connection).getVisibility());
        await(this::loaded);
        assertEquals(1, server.requests());
        assertEquals("Kota Jayapura, Papua", text(root(), R.id.tv_lokasi));
        assertTrue(text(root(), R.id.tv_subuh).matches("\\d\\d : \\d\\d"));
        // Once the times are shown, pull-to-refresh is turned off again.
        assertFalse(swipe.isEnabled());
    }

    /** The location asset cannot be decoded, which Loader reports as "null". */
    @Implements(Loader.class)
    public static class UnreadableLocations {
        /**
         * d is forwarded to ShadowLoader, so this shadow changes only loadJsonAsset. The text
         * "null" read as JSON gives a null value.
         */
        @Implementation
        public static String d(String key) {
            return ShadowLoader.d(key);
        }

        @Implementation
        public static String loadJsonAsset(Context context, String filename) {
            return "null";
        }
    }

    /**
     * Selecting the drawer item and idling shows the schedule screen. Setup and the tests that
     * reopen the screen both use it.
     */
    private void showScreen() {
        activity.onNavigationItemSelected(
                ((NavigationView) view(R.id.nav_view)).getMenu().findItem(R.id.jadwal_sholat));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The dialog is opened through the place row, and ShadowDialog returns the newest dialog.
     * Setting the search text filters the list at once, with no idle needed.
     */
    private Dialog search(String text) {
        view(R.id.ll_set_place).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_cari)).setText(text);
        return dialog;
    }

    /**
     * Takes the first listed match, so the search text must put the wanted place first.
     */
    private void choose(String text) throws InterruptedException {
        ((ViewGroup) search(text).findViewById(R.id.ll_list_tempat)).getChildAt(0).performClick();
        await(this::loaded);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    /**
     * Loading counts as done once the progress bar is hidden, and most waits poll exactly that.
     */
    private boolean loaded() {
        return view(R.id.progressbar).getVisibility() == View.GONE;
    }

    /** The year text the app kept under SAVEDDATA: Base64 of raw Snappy of JSON. */
    private JsonObject saved() {
        // The MIME decoder accepts line breaks in the stored text, which the basic decoder would
        // reject.
        byte[] packed = Base64.getMimeDecoder().decode(prefs.getString("SAVEDDATA", ""));
        byte[] json = Snappy.uncompress(packed, 0, packed.length);
        return new Gson().fromJson(new String(json, StandardCharsets.UTF_8), JsonObject.class);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 500 times with a 20 ms sleep, about 10 seconds in all. The main looper is idled
     * on each pass so responses posted from network threads get handled, and the method fails if
     * done is still false at the end.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
