/*
 * Drives MainActivity through its drawer, fragments, search box, detail screen, back handling and
 * ads, and checks what each shows from the bundled assets. Every test starts from a freshly set-up
 * activity and then acts through a few helpers. choose() fires a drawer item, shown() finds the
 * fragment in the frag container, and list() and row() reach list rows that are actually laid out.
 * After each action the main looper is advanced with idle(), so posted fragment transactions and
 * layout passes have run before anything is asserted. Rows are scrolled into view before reading,
 * because a ListView only creates children for visible positions.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import id.co.elrodor.khi.kompilasihukumislam.fragment.BabFragment;
import id.co.elrodor.khi.kompilasihukumislam.fragment.HomeFragment;
import id.co.elrodor.khi.kompilasihukumislam.fragment.PasalFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Reading jobs, all from MainActivity over the app's own assets. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * Rebuilt before every test, so no fragment, search or counter state is carried from one test
     * to the next on this instance.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // setup() drives the activity through create, start, resume and visible, so the home
        // fragment and the toolbar menu exist before any helper looks them up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Moves the main looper's clock forward by 100 ms and runs every task due by then, such as
        // committed fragment replacements and posted layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void choose(int item) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Calls the activity's selection handler directly rather than tapping the drawer, then
        // idles so the fragment change it makes is visible to shown().
        activity.onNavigationItemSelected(nav.getMenu().findItem(item));
        idle();
    }

    private Fragment shown() {
        // Uses the framework fragment manager, because the fragments are looked up in the frag
        // container there.
        return activity.getFragmentManager().findFragmentById(R.id.frag);
    }

    private String text(View parent, int id) {
        // Casts to TextView, so an id of another view type fails with ClassCastException rather
        // than an assertion.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private ListView list(int id) {
        // Looks inside the fragment currently in the container, so the ids must belong to that
        // fragment's layout.
        return shown().getView().findViewById(id);
    }

    /** The row that the list lays out on screen at this position, scrolled to it. */
    private View row(ListView list, int position) {
        // Scrolling first matters because only visible positions have child views.
        list.setSelection(position);
        idle();
        // Turns the adapter position into a child index. For example, position 2 with first
        // visible position 1 is child 1.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // A zero height would mean the row was never laid out, and its texts would not prove what
        // the user sees.
        assertTrue(row.getHeight() > 0);
        return row;
    }

    /**
     * The layout gives the content room on screen, above a banner of a standard 50dp. Measured:
     * a WebView's frame is set by its Chromium provider, which Robolectric does not have.
     */
    private static void assertShownAboveBanner(View screen, View content) {
        // Uses the measured height rather than the frame height, for the reason given above.
        assertTrue(content.getMeasuredHeight() > 0);
        // Expected banner height in pixels is 50 dp scaled by the display density and rounded. At
        // density 2.0 that is 100 px.
        assertEquals(Math.round(50 * screen.getResources().getDisplayMetrics().density),
                screen.findViewById(R.id.adView).getHeight());
    }

    private void openChapter(int book, int position) {
        choose(book);
        ListView chapters = list(R.id.list);
        // Passes the position as both the clicked position and the item id.
        chapters.performItemClick(row(chapters, position), position, position);
        idle();
    }

    @Test
    public void homeReturnsFromCreditAndDrawerHeaderAndRatesInTheStore() {
        // The activity opens on the home fragment. Both the credit item and the drawer header must
        // bring it back from a book list.
        assertTrue(shown() instanceof HomeFragment);
        choose(R.id.bab_1);
        choose(R.id.credit);
        assertTrue(shown() instanceof HomeFragment);
        choose(R.id.bab_1);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        idle();
        assertTrue(shown() instanceof HomeFragment);
        shown().getView().findViewById(R.id.rateme).performClick();
        // The rate button starts a view intent whose data is this package's store page.
        assertEquals("https://play.google.com/store/apps/details?id=id.co.elrodor.khi.kompilasihukumislam",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachBookListsItsChaptersOnce() {
        int[] books = {R.id.bab_1, R.id.bab_2, R.id.bab_3};
        String[] titles = {"HUKUM PERKAWINAN", "HUKUM KEWARISAN", "HUKUM PERWAKAFAN"};
        // Each of the three books shows its own title and exactly three chapter rows, checked in
        // drawer order.
        for (int i = 0; i < 3; i++) {
            choose(books[i]);
            assertTrue(shown() instanceof BabFragment);
            assertEquals(titles[i], text(shown().getView(), R.id.title));
            assertEquals(3, list(R.id.list).getAdapter().getCount());
        }
        // The list checked here belongs to the last book chosen, the third one.
        assertShownAboveBanner(shown().getView(), list(R.id.list));
        // Row at position 1 is that book's second chapter, with its number and title in separate
        // views.
        View first = row(list(R.id.list), 1);
        assertEquals("BAB II", text(first, R.id.babView));
        assertEquals("FUNGSI, UNSUR DAN SYARAT WAKAF", text(first, R.id.halView));
    }

    @Test
    public void chapterListsItsBooksArticlesWithSectionHeadingsAndReturns() {
        // Opens the first chapter of the second book, whose first article row is Pasal 11.
        openChapter(R.id.bab_2, 0);
        assertTrue(shown() instanceof PasalFragment);
        assertEquals("BAB I", text(shown().getView(), R.id.title));
        assertEquals("KETENTUAN UMUM", text(shown().getView(), R.id.halPasal));
        ListView articles = list(R.id.list_pasal);
        assertShownAboveBanner(shown().getView(), articles);
        assertEquals(3, articles.getAdapter().getCount());
        assertEquals("Pasal 11", text(row(articles, 0), R.id.babView));

        openChapter(R.id.bab_1, 2);
        articles = list(R.id.list_pasal);
        // A row that starts a section carries its section heading before the article number,
        // wrapped in newlines. The other rows show the number alone.
        String[] titles = {"\nBagian Kesatu: Rukun\n\nPasal 7", "Pasal 8",
                "\nBagian Kedua: Calon Mempelai\n\nPasal 9", "Pasal 10"};
        assertEquals(titles.length, articles.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(row(articles, i), R.id.babView));
        }

        // The return button goes back to the chapter list of the book that was opened, not to
        // home.
        shown().getView().findViewById(R.id.kembali).performClick();
        idle();
        assertTrue(shown() instanceof BabFragment);
        assertEquals("HUKUM PERKAWINAN", text(shown().getView(), R.id.title));
    }

    @Test
    public void floatingButtonShowsOnScrollAndTakesTheListToTheTop() throws Exception {
        openChapter(R.id.bab_2, 1);
        ListView articles = list(R.id.list_pasal);
        // Reads the scroll listener installed on the list through AbsListView's private field, so
        // the idle scroll state can be delivered directly.
        java.lang.reflect.Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
        field.setAccessible(true);
        ((AbsListView.OnScrollListener) field.get(articles))
                .onScrollStateChanged(articles, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idle();
        assertEquals(View.VISIBLE, MainActivity.fab.getVisibility());
        // Moves the list away from the top so that the button's effect can be seen.
        articles.setSelection(3);
        MainActivity.fab.performClick();
        // A full second lets the scroll back to the top and the hiding of the button finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, articles.getSelectedItemPosition());
        assertTrue(MainActivity.fab.getVisibility() != View.VISIBLE);
    }

    @Test
    public void articleRowOpensItsDetailAndUpClosesIt() {
        openChapter(R.id.bab_2, 0);
        // Row 1 of the first chapter of the second book is Pasal 12, the title the detail screen
        // must show.
        row(list(R.id.list_pasal), 1).findViewById(R.id.tv_btn_detail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The detail activity is built from the exact intent the row started, so it receives the
        // same extras.
        DetailPasalActivity detail = Robolectric.buildActivity(DetailPasalActivity.class, intent).setup().get();
        idle();
        assertShownAboveBanner(detail.getWindow().getDecorView(), detail.findViewById(R.id.wv_isi_pasal));
        assertEquals("Pasal 12", detail.getSupportActionBar().getTitle());
        assertEquals("BAB I: KETENTUAN UMUM", text(detail.getWindow().getDecorView(), R.id.tv_bab_dan_hal));
        // The DataPasal extra is JSON for a SetterGetter, and its text must appear in the HTML
        // loaded into the WebView.
        String isi = new com.google.gson.Gson().fromJson(intent.getStringExtra("DataPasal"), SetterGetter.class).getIsi();
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_isi_pasal)).getLastLoadData().data.contains(isi));
        // The home item is the action bar's up arrow, which must finish the detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    private SearchView searchView() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The search box is the action view of the toolbar's search_pasal item, so the toolbar
        // menu must already be inflated.
        return (SearchView) toolbar.getMenu().findItem(R.id.search_pasal).getActionView();
    }

    @Test
    public void searchNeedsThreeCharactersAndPagesByTen() throws Exception {
        ScrollView results = activity.findViewById(R.id.sv_list_pasal);
        LinearLayout rows = activity.findViewById(R.id.ll_list_search);
        // Two characters are below the minimum, so the results panel stays hidden.
        searchView().setQuery("wa", false);
        assertEquals(View.GONE, results.getVisibility());
        searchView().setQuery("waris", false);
        assertEquals(View.VISIBLE, results.getVisibility());
        // A query with more matches than fit on one page shows only the first ten rows.
        assertEquals(10, rows.getChildCount());
        for (int page = 0; page < 2; page++) {
            idle();
            // Scrolls the results so the bottom of the row container meets the bottom of the
            // panel, the point at which the next page is added.
            results.scrollTo(0, rows.getBottom() - results.getHeight());
            // scrollTo alone does not reach the tree observer's scroll listeners here, so the
            // hidden dispatch is called by reflection.
            java.lang.reflect.Method scrolled = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
            scrolled.setAccessible(true);
            scrolled.invoke(results.getViewTreeObserver());
            // The first scroll adds three rows for a total of 13. The second pass shows that, with
            // no more matches, the count stays at 13.
            assertEquals(13, rows.getChildCount());
        }
        // A valid query first fills the rows, so the shorter query afterwards is seen to both hide
        // the panel and remove them.
        searchView().setQuery("per", false);
        searchView().setQuery("pe", false);
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void searchMatchesChapterTitlesCutsPreviewsAndOpensTheDetail() {
        LinearLayout rows = activity.findViewById(R.id.ll_list_search);
        // Matches on a chapter title, which in this case yields two articles.
        searchView().setQuery("tata cara", false);
        assertEquals(2, rows.getChildCount());
        View first = rows.getChildAt(0);
        assertEquals("Pasal 27", text(first, R.id.tv_pasal));
        assertEquals("BAB III: TATA CARA PERWAKAFAN", text(first, R.id.tv_bab_dan_hal));
        first.findViewById(R.id.tv_btn_detail).performClick();
        String isi = new com.google.gson.Gson().fromJson(
                shadowOf(activity).getNextStartedActivity().getStringExtra("DataPasal"), SetterGetter.class).getIsi();
        assertTrue(isi.length() > 100);
        String preview = shadowOf((WebView) first.findViewById(R.id.wv_isi)).getLastLoadData().data;
        // The preview is the first 100 characters of the article text followed by the closing
        // paragraph tag.
        assertTrue(preview.contains(isi.substring(0, 100) + "</p>"));
        String shortPreview = shadowOf((WebView) rows.getChildAt(1).findViewById(R.id.wv_isi)).getLastLoadData().data;
        // The second article is shorter. Its preview must end in a plain text run of 1 to 99
        // characters just before the final </p>.
        assertTrue(shortPreview.matches("(?s).*>[^<>]{1,99}</p>$"));
    }

    @Test
    public void generalExplanationShowsTheHtmlPage() throws Exception {
        choose(R.id.penjelasan);
        WebView page = shown().getView().findViewById(R.id.list);
        assertShownAboveBanner(shown().getView(), page);
        // The fragment loads the page from the app's assets by URL rather than from a string.
        assertEquals("file:///android_asset/penjelasan_umum.html", shadowOf(page).getLastLoadedUrl());
        // Also confirms that the asset exists and is not empty.
        assertTrue(activity.getAssets().open("penjelasan_umum.html").available() > 0);
    }

    @Test
    public void articleExplanationsAreListed() {
        choose(R.id.penjelasan_pasal);
        ListView explanations = list(R.id.list_pp);
        assertShownAboveBanner(shown().getView(), explanations);
        // Five explanation rows are listed. The first is for Pasal 1, and its explanation text
        // starts as checked.
        assertEquals(5, explanations.getAdapter().getCount());
        View first = row(explanations, 0);
        assertEquals("Pasal 1", text(first, R.id.babView));
        assertTrue(text(first, R.id.halView).startsWith("Peminangan belum menimbulkan akibat hukum"));
    }

    @Test
    public void shareOpensAChooserAndExitFinishes() {
        choose(R.id.bagikan);
        // Share goes through a chooser that wraps the actual send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download Kompilasi Hukum Islam"));
        choose(R.id.keluar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheDrawerFirstThenExitsOnASecondPressWithinTwoSeconds() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opens without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(android.view.Gravity.START, false);
        activity.onBackPressed();
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll(); // the drawer settles as it draws
            idle();
        }
        assertFalse(drawer.isDrawerOpen(android.view.Gravity.START));
        // The press that closed the drawer must not also show the exit warning.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        // With the drawer closed, the first press only warns.
        assertEquals("Klik sekali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        // Waiting 2.1 s lets the two-second window lapse, so the next press counts as a first
        // press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second press inside the window finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everySeventhCountedNavigationShowsTheInterstitial() {
        int[] items = {R.id.bab_1, R.id.credit, R.id.bab_2, R.id.penjelasan, R.id.bab_3};
        for (int item : items) {
            choose(item);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // After five choices the count stored under limitLoad reads 6. Six seconds of looper time
        // lets any delayed ad work run.
        assertEquals(6, android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getInt("limitLoad", 0));
        // No interstitial has been shown yet at count 6.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        choose(R.id.penjelasan_pasal);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The next choice takes the count to 7, and the interstitial logs its show with the ad
        // unit string.
        assertEquals("show " + activity.getString(R.string.ads_interstial_id),
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        // A shown interstitial is used up; the next one is there at count 14.
        for (int i = 0; i < 7; i++) {
            choose(R.id.bab_1);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Two shows in total: one at count 7 and one at count 14.
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
