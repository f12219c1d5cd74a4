/*
 * Main screen hosting a navigation drawer whose items swap fragments into R.id.frag and publish
 * the choice through static fields. It loads every article from the JSON asset "db/khi.txt" into
 * allPasal at start. A toolbar SearchView filters those articles into a scrollable list that grows
 * ten results per page as the user scrolls to the end. A persisted counter under "limitLoad"
 * decides when an interstitial ad is shown, and a remote version file decides whether a mandatory
 * or optional update dialog appears. The back button closes the drawer first and otherwise needs
 * two presses within two seconds to exit.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import android.app.Dialog;
import android.app.Fragment;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.co.elrodor.khi.kompilasihukumislam.fragment.BabFragment;
import id.co.elrodor.khi.kompilasihukumislam.fragment.Globals;
import id.co.elrodor.khi.kompilasihukumislam.fragment.HomeFragment;
import id.co.elrodor.khi.kompilasihukumislam.fragment.PenjelasanFragment;
import id.co.elrodor.khi.kompilasihukumislam.fragment.PrayerScheduleFragment;
import id.co.elrodor.khi.kompilasihukumislam.param.DataHitungWaris;
import id.co.elrodor.khi.kompilasihukumislam.param.ResVersion;
import id.co.elrodor.khi.kompilasihukumislam.service.ApiClient;
import id.co.elrodor.khi.kompilasihukumislam.service.VersionApi;
import id.co.elrodor.khi.kompilasihukumislam.utils.FontUtils;
import id.co.elrodor.khi.kompilasihukumislam.utils.Loader;
import id.co.elrodor.khi.kompilasihukumislam.utils.PaintNavItemText;
import id.co.elrodor.khi.kompilasihukumislam.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{
    private Fragment fragment = null;
    /**
     * Static so other classes can reach the floating button and toolbar; both are assigned in
     * onCreate.
     */
    public static FloatingActionButton fab;
    public static Toolbar toolbar;

    private DrawerLayout drawerLayout;
    private InterstitialAd interstitialAd;
    /**
     * Static state shared with the fragments and adapter: listType picks BookAdapter's row layout,
     * and selectedBook and penjelasanType are set by the drawer handler.
     */
    public static int selectedBook, listType, penjelasanType;
    public static String selectedChapter;
    /**
     * backPressCount counts presses within the two-second exit window; searchPage is the
     * zero-based page of search results last appended.
     */
    private int backPressCount = 0, searchPage = 0;
    /**
     * Preference keys that store the update and minimum version numbers the user chose to skip.
     */
    String tag = ".MainActivity", keySkip = "valSkip", keyMin = "valMin";
    public static String data;
    private TextView tvKembali, tvTitle;
    private Menu navMenu;
    private Handler handler;
    private MenuItem searchItem;
    private LinearLayout listSearch;
    private ScrollView svListPasal;
    private Context context;
    /**
     * allPasal holds every article from the asset, and searchResults holds the current query's
     * matches in asset order.
     */
    private ArrayList<SetterGetter> searchResults, allPasal;

    /**
     * Decides which update dialog, if any, to show. For example, with a server minimum of 5 and an
     * update of 8, installed code 4 gets the mandatory dialog, code 6 gets the optional one, and
     * code 8 or higher gets none.
     */
    private void checkVersion(ResVersion resApiVersion)
    {
        try
        {
            PackageInfo info = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            int code = info.versionCode;
            // The dialog is shown only when the stored skip pair differs from the server's pair,
            // so skipping suppresses it until the server changes either number.
            if (PreferenceUtils.getInt(context, keySkip) != resApiVersion.getVersiUpdate() || PreferenceUtils.getInt(context, keyMin) != resApiVersion.getVersiMin())
            {
                if (code < resApiVersion.getVersiMin())
                {
                    showUpdateDialog(resApiVersion, "wajib");
                }
                else if (code >= resApiVersion.getVersiMin() && code < resApiVersion.getVersiUpdate())
                {
                    showUpdateDialog(resApiVersion, "opsi");
                }
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Any jenis other than "opsi" gives the mandatory form: the skip and later buttons are hidden
     * and the dialog cannot be cancelled, leaving the update button as the only way out.
     */
    private void showUpdateDialog(final ResVersion resApiVersion, String jenis)
    {
        Typeface mediumFont = FontUtils.loadMediumFont(context);

        final Dialog dialog = new Dialog(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.layout_update_apps, null);

        TextView title, body, skip, nanti, update;
        title = view.findViewById(R.id.tv_title);
        body = view.findViewById(R.id.tv_intruksi_update1);
        skip = view.findViewById(R.id.tv_perbarui_lewati);
        nanti = view.findViewById(R.id.tv_perbarui_nanti);
        update = view.findViewById(R.id.tv_perbarui_sekarang);

        title.setTypeface(mediumFont, Typeface.BOLD);
        body.setTypeface(mediumFont);
        skip.setTypeface(mediumFont);
        nanti.setTypeface(mediumFont);
        update.setTypeface(mediumFont, Typeface.BOLD);

        if (!jenis.equals("opsi"))
        {
            body.setText(getString(R.string.redaksi_update_content_must));
            body.append(" " + resApiVersion.getVersiUpdateNote());
            skip.setVisibility(View.GONE);
            nanti.setVisibility(View.GONE);
            dialog.setCancelable(false);
        }
        else
        {
            body.setText(getString(R.string.redaksi_update_content));
            body.append(" " + resApiVersion.getVersiUpdateNote());
        }

        update.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try
                {
                    // Opens the store app through the market scheme; if no activity handles that
                    // URI, the catch falls back to the web page of the same listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }
                catch (ActivityNotFoundException anfe)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        nanti.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        skip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Arguments are passed as value then key. Storing both server numbers makes the
                // comparison in checkVersion equal, which hides the dialog for this version pair.
                PreferenceUtils.putInt(context, resApiVersion.getVersiUpdate(), keySkip);
                PreferenceUtils.putInt(context, resApiVersion.getVersiMin(), keyMin);
                dialog.dismiss();
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
    }
    /**
     * Bumps the persisted load counter and schedules an ad on multiples of seven. A stored 0 jumps
     * straight to 3, so from the start the counts run 3, 4, 5, 6, 7 and the fifth counted load
     * shows the ad; after that one shows every seven loads, at 14, 21 and so on.
     */
    private void countAndShowAd()
    {
        int loadCount = PreferenceUtils.getInt(MainActivity.this, "limitLoad");
        if (loadCount == 0)
        {
            loadCount = 3;
        }
        else
        {
            loadCount = loadCount + 1;
        }
        PreferenceUtils.putInt(MainActivity.this, loadCount, "limitLoad");
        // The value is read back from preferences, so the test below uses the stored count.
        loadCount = PreferenceUtils.getInt(MainActivity.this, "limitLoad");
        Log.d(tag, "onReceive: called " + loadCount);
        // show the interstitial on every seventh counted load
        if (loadCount % 7 == 0)
        {
            // The ad is shown after a five-second delay, and only if the interstitial has finished
            // loading by then; otherwise this turn is just logged and skipped.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                    handler.removeCallbacksAndMessages(0);
                }

            },5000);
        }
    }

    /**
     * Fetches the version description from the schedule API client and passes any non-null body to
     * checkVersion; network failures are ignored, so no dialog appears.
     */
    private void loadVersionInfo()
    {
        // The remote file name is the package name with its dots removed, for example "a.b.c"
        // becomes "abc.json".
        String versionFileName = getPackageName().replace(".","");
        ApiClient.getScheduleClient().create(VersionApi.class).getVersion(versionFileName+".json").enqueue(new Callback<ResVersion>(){

            @Override
            public void onFailure(Call<ResVersion> call, Throwable t)
            {

            }

            @Override
            public void onResponse(Call<ResVersion> call, Response<ResVersion> response)
            {
                if (response.body() != null)
                {
                    checkVersion(response.body());
                }
            }
        });
    }
    /**
     * Appends one page of searchResults to listSearch without clearing it, so callers must clear
     * the list before starting a new query. With 25 results, page 0 adds indices 0 to 9, page 1
     * adds 10 to 19, and page 2 adds 20 to 24.
     */
    private void appendSearchResults()
    {
        int j = 0;
        // show at most ten results per page, starting at the current page
        for (int i = searchPage * 10; i < searchResults.size(); i++)
        {
            j = j + 1;
            // On the eleventh pass the index is moved to the end, which stops the loop after ten
            // rows.
            if (j == 11)
            {
                i = searchResults.size();
            }
            else
            {
                Log.d(tag, "setupViewListSearch: "+j);
                final SetterGetter setterGetter = searchResults.get(i);
                View view = getLayoutInflater().inflate(R.layout.item_list_cari_pasal, null);
                TextView tps = view.findViewById(R.id.tv_btn_detail);
                TextView tpasal = view.findViewById(R.id.tv_pasal);
                TextView tbab = view.findViewById(R.id.tv_bab_dan_hal);
                final WebView wbIsi = view.findViewById(R.id.wv_isi);
                wbIsi.getSettings().setDefaultFontSize(10);

                String isiPasal;
                // Previews are cut to the first 100 characters; text of 100 characters or fewer is
                // shown whole.
                if(setterGetter.getIsi().length() > 99)
                {
                    isiPasal = setterGetter.getIsi().substring(0,100);
                }
                else
                {
                    isiPasal = setterGetter.getIsi();
                }
                // The HTML head declares a font face loaded from the app's assets and applies it
                // to paragraphs, so the preview uses that font.
                String text = "<head><meta http-equiv=\"content-type\" content=\"text/html;\" charset=\"UTF-8\"><style>@font-face {font-family: \"MyFont\";src: url('file:///android_asset/fonts/MMedeium.otf');} p { font-family:\"MyFont\""+"}</style></head>";
                wbIsi.loadData(text+"<p align =\"justify\" >" + isiPasal + "</p>", "text/html", "UTF8");
                tpasal.setText("Pasal "+setterGetter.getPasal());
                tbab.setText("BAB "+setterGetter.getBab() + ": " +setterGetter.getHal());

                tps.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The full entry is sent as JSON, not just the truncated preview.
                        startActivity(new Intent(MainActivity.this, DetailPasalActivity.class).putExtra("DataPasal", new Gson().toJson(setterGetter)));
                    }
                });
                listSearch.addView(view);
            }
        }
    }

    /**
     * Book and explanation entries set their static selector, count a load toward the ad, and hide
     * the search list before their fragment is committed. The prayer schedule and inheritance
     * entries do neither, and share and exit create no fragment.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem)
    {
        int id = menuItem.getItemId();
        if (id == R.id.penjelasan)
        {
            fragment = new PenjelasanFragment();
            penjelasanType = 1;
            countAndShowAd();
            svListPasal.setVisibility(View.GONE);
        }
        else if (id == R.id.bab_1)
        {
            fragment = new BabFragment();
            selectedBook = 1;
            countAndShowAd();
            svListPasal.setVisibility(View.GONE);
        }
        else if (id == R.id.bab_2)
        {
            fragment = new BabFragment();
            selectedBook = 2;
            countAndShowAd();
            svListPasal.setVisibility(View.GONE);
        }
        else if (id == R.id.bab_3)
        {
            fragment = new BabFragment();
            selectedBook = 3;
            countAndShowAd();
            svListPasal.setVisibility(View.GONE);
        }
        else if (id == R.id.penjelasan_pasal)
        {
            fragment = new PenjelasanFragment();
            penjelasanType = 2;
            countAndShowAd();
            svListPasal.setVisibility(View.GONE);
        }
        else if (id == R.id.credit)
        {
            fragment = new HomeFragment();
            svListPasal.setVisibility(View.GONE);
        }
        else if (id == R.id.bagikan)
        {
            shareApp();
        }
        else if (id == R.id.keluar)
        {
            finish();
        }
        else if (id== R.id.jadwal_sholat)
        {
            fragment = new PrayerScheduleFragment();
        }
        else if (id == R.id.hitung_waris)
        {
            fragment = new Globals();
        }
        // The fragment field keeps its last value, so for share or exit the current fragment is
        // replaced again with itself.
        if (fragment != null)
        {
            getFragmentManager().beginTransaction().replace(R.id.frag, fragment).commit();
        }
        else
        {
            Log.e("MainActivity", "Error in creating fragment");
        }
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Wraps each drawer item's title in a span carrying the medium typeface, and sets the bold
     * font on the toolbar title; navMenu and tvTitle must already be assigned, as onCreate does
     * before calling this.
     */
    public void applyMenuFonts()
    {
        MenuItem hitungWarisItem = navMenu.findItem(R.id.hitung_waris);
        SpannableString hitungWarisTitle = new SpannableString(hitungWarisItem.getTitle());
        Typeface type = FontUtils.loadMediumFont(context);
        hitungWarisTitle.setSpan(new PaintNavItemText("", type), 0, hitungWarisTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        hitungWarisItem.setTitle(hitungWarisTitle);

        MenuItem jadwalSholatItem = navMenu.findItem(R.id.jadwal_sholat);
        SpannableString jadwalSholatTitle = new SpannableString(jadwalSholatItem.getTitle());
        jadwalSholatTitle.setSpan(new PaintNavItemText("", type), 0, jadwalSholatTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        jadwalSholatItem.setTitle(jadwalSholatTitle);

        MenuItem bab1Item = navMenu.findItem(R.id.bab_1);
        SpannableString bab1Title = new SpannableString(bab1Item.getTitle());
        bab1Title.setSpan(new PaintNavItemText("", type), 0, bab1Title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        bab1Item.setTitle(bab1Title);
        MenuItem bab2Item = navMenu.findItem(R.id.bab_2);
        SpannableString bab2Title = new SpannableString(bab2Item.getTitle());
        bab2Title.setSpan(new PaintNavItemText("", type), 0, bab2Title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        bab2Item.setTitle(bab2Title);
        MenuItem bab3Item = navMenu.findItem(R.id.bab_3);
        SpannableString bab3Title = new SpannableString(bab3Item.getTitle());
        bab3Title.setSpan(new PaintNavItemText("", type), 0, bab3Title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        bab3Item.setTitle(bab3Title);
        MenuItem penjelasanItem = navMenu.findItem(R.id.penjelasan);
        SpannableString penjelasanTitle = new SpannableString(penjelasanItem.getTitle());
        penjelasanTitle.setSpan(new PaintNavItemText("", type), 0, penjelasanTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        penjelasanItem.setTitle(penjelasanTitle);
        MenuItem penjelasanPasalItem = navMenu.findItem(R.id.penjelasan_pasal);
        SpannableString penjelasanPasalTitle = new SpannableString(penjelasanPasalItem.getTitle());
        penjelasanPasalTitle.setSpan(new PaintNavItemText("", type), 0, penjelasanPasalTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        penjelasanPasalItem.setTitle(penjelasanPasalTitle);

        MenuItem creditItem = navMenu.findItem(R.id.credit);
        SpannableString creditTitle = new SpannableString(creditItem.getTitle());
        creditTitle.setSpan(new PaintNavItemText("", type), 0, creditTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        creditItem.setTitle(creditTitle);
        MenuItem bagikanItem = navMenu.findItem(R.id.bagikan);
        SpannableString bagikanTitle = new SpannableString(bagikanItem.getTitle());
        bagikanTitle.setSpan(new PaintNavItemText("", type), 0, bagikanTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        bagikanItem.setTitle(bagikanTitle);
        MenuItem keluarItem = navMenu.findItem(R.id.keluar);
        SpannableString keluarTitle = new SpannableString(keluarItem.getTitle());
        keluarTitle.setSpan(new PaintNavItemText("", type), 0, keluarTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        keluarItem.setTitle(keluarTitle);
        tvTitle.setTypeface(FontUtils.loadBoldFont(context));
    }
    public void shareApp()
    {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"Kompilasi Hukum Islam");
        sharingIntent.putExtra(Intent.EXTRA_TEXT,"Download Kompilasi Hukum Islam di Google Play. Selengkapnya di https://play.google.com/store/apps/details?id=id.co.elrodor.khi.kompilasihukumislam ");
        startActivity(Intent.createChooser(
                sharingIntent, "Bagikan"));
    }
    /**
     * Each press raises the counter and posts its own reset to zero after two seconds. A second
     * press within that window reaches 2 and finishes the activity; otherwise a toast asks for one
     * more press.
     */
    public void handleBackPress()
    {
        backPressCount = backPressCount + 1;
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                backPressCount = 0;
            }
        }, 2000);

        if (backPressCount < 2)
        {
            Toast.makeText(getApplicationContext(), "Klik sekali lagi untuk keluar", Toast.LENGTH_SHORT).show();
        }
        else
        {
            finish();
        }
    }
    @Override
    public void onBackPressed()
    {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }
        else
        {
            handleBackPress();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = MainActivity.this;
        this.allPasal = new ArrayList<SetterGetter>();
        searchResults = new ArrayList<SetterGetter>();
        svListPasal = findViewById(R.id.sv_list_pasal);

        // The interstitial is requested here and again each time a shown one is closed, and
        // countAndShowAd only shows it if a load has completed.
        MobileAds.initialize(this,
                getString(R.string.ads_apps_id));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        tvTitle = findViewById(R.id.tv_title);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        fab = findViewById(R.id.fab);
        fab.hide();

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();


        // The home fragment is shown on start, so the fragment field is set before any drawer
        // selection.
        fragment = new HomeFragment();
        getFragmentManager().beginTransaction().replace(R.id.frag, fragment).commit();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navMenu = navigationView.getMenu();
        View headerView = navigationView.getHeaderView(0);
        tvKembali = headerView.findViewById(R.id.kembali);
        tvKembali.setTypeface(FontUtils.loadBoldFont(context));
        // Tapping the drawer header returns to the home fragment and closes the drawer.
        headerView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fragment = new HomeFragment();
                getFragmentManager().beginTransaction().replace(R.id.frag, fragment).commit();
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        listSearch = findViewById(R.id.ll_list_search);

        handler = new Handler();

        applyMenuFonts();

        loadVersionInfo();


        svListPasal.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
        {
            @Override
            public void onScrollChanged()
            {
                // The ScrollView's last child is the content; diff is 0 exactly when its bottom
                // lines up with the visible bottom edge, meaning the user has scrolled to the end.
                View view = svListPasal.getChildAt(svListPasal.getChildCount() - 1);
                int diff = (view.getBottom() - (svListPasal.getHeight() + svListPasal.getScrollY()));

                // load the next page of results once the list is scrolled to its end
                if (diff == 0 & listSearch.getChildCount() > 9)
                {
                    searchPage = searchPage + 1;
                    appendSearchResults();
                }
            }
        });

        try
        {
            // The asset is parsed as a JSONArray first, then its text is handed to Gson as a list
            // of SetterGetter. On a JSONException allPasal keeps the empty list made above, so
            // searches find nothing.
            JSONArray dataListBook = new JSONArray(Loader.loadJsonAsset(this, "db/khi.txt"));
            Gson gson = new Gson();
            allPasal = gson.fromJson(dataListBook.toString(), new TypeToken<List<SetterGetter>>()
            {

            }.getType());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_cari, menu);

        searchItem = menu.findItem(R.id.search_pasal);
        SpannableString s = new SpannableString(searchItem.getTitle());
        Typeface type = FontUtils.loadMediumFont(context);
        s.setSpan(new PaintNavItemText("", type), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        searchItem.setTitle(s);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (searchItem != null)
        {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null)
        {
            // Assumes current activity is the searchable activity
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        searchView.onActionViewCollapsed();
        searchView.setQueryHint("Cari pasal");
        // An unlimited maximum width lets the expanded SearchView fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextChange(String keyword)
            {
                // Every keystroke clears the previous results and their views before deciding what
                // to show.
                searchResults.clear();
                listSearch.removeAllViews();

                // Keywords of three or more characters trigger a search; anything shorter hides
                // the results list.
                if (keyword.length() > 2)
                {
                    svListPasal.setVisibility(View.VISIBLE);
                    listSearch.removeAllViews();
                    for (int i = 0; i < allPasal.size(); i++)
                    {
                        SetterGetter setterGetter = allPasal.get(i);

                        // Matches are case-insensitive substring hits in either the article text
                        // or its heading, for example "waris" matches "Waris" in either field.
                        if (setterGetter.getIsi().toLowerCase().contains(keyword.toLowerCase()) || setterGetter.getHal().toLowerCase().contains(keyword.toLowerCase()))
                        {
                            searchResults.add(setterGetter);
                        }


                    }
                    // A new query restarts paging at page 0 before the first ten results are
                    // shown.
                    searchPage=0;
                    appendSearchResults();

                }
                else
                {
                    svListPasal.setVisibility(View.GONE);
                }
                // Returning false lets the SearchView carry on with its default handling of the
                // text change.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s)
            {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (DataHitungWaris.resetAll) {
            DataHitungWaris.resetAll = false;

            PreferenceUtils.putInt(MainActivity.this, 6, "limitLoad");
            countAndShowAd();
        }
    }
}
