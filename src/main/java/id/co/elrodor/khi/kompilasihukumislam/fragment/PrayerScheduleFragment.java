/*
 * Shows prayer times for the place the user picked, either as today's row or as a table for the
 * whole current month. On creation it reads the picked place from preferences and then either
 * shows a stored schedule or downloads one. A downloaded reply is saved under a preference key and
 * decoded into ResJadwalShalat, and showSchedule reads it by month and day. The shared fields
 * schedule, currentMode and the date parts year, month and day carry state between loading and
 * display. showLoading and showContent bracket each load, and a connectivity receiver registered
 * in onCreateView and unregistered in onDestroy toggles a banner.
 */
package id.co.elrodor.khi.kompilasihukumislam.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.co.elrodor.khi.kompilasihukumislam.R;
import id.co.elrodor.khi.kompilasihukumislam.service.ApiClient;
import id.co.elrodor.khi.kompilasihukumislam.service.ResJadwalShalat;
import id.co.elrodor.khi.kompilasihukumislam.service.ResKb;
import id.co.elrodor.khi.kompilasihukumislam.service.TextApi;
import id.co.elrodor.khi.kompilasihukumislam.utils.CurrencyFormatter;
import id.co.elrodor.khi.kompilasihukumislam.utils.FontUtils;
import id.co.elrodor.khi.kompilasihukumislam.utils.Loader;
import id.co.elrodor.khi.kompilasihukumislam.utils.NetworkUtils;
import id.co.elrodor.khi.kompilasihukumislam.utils.PreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrayerScheduleFragment extends Fragment {

    /**
     * Set from getActivity() in onCreateView before bindViews runs, because bindViews loads its
     * fonts through it; also used for preferences and toasts.
     */
    private Context activity;
    private String logTag = ".FragmentJadwalSholat";
    /**
     * Preference key for the raw reply text exactly as fetched; every reader passes it through
     * Loader.decompressString before Gson parses it.
     */
    private String savedDataKey = "SAVEDDATA";

    /**
     * Filled from the bundled asset by loadLocations; bindViews first sets it to an empty list, so
     * the picker's size check works even when parsing fails.
     */
    private ArrayList<ResKb> locations;

    private Typeface regularTypeface;
    private Typeface boldTypeface;

    private SwipeRefreshLayout swipeRefresh;
    private TextView placeText;
    private ImageView placeImage;
    private ProgressBar progressBar;
    private TextView dateText;
    private TextView locationText;
    private TextView subuhText;
    private TextView shurooqText;
    private TextView dzuhurText;
    private TextView asrText;
    private TextView maghribText;
    private TextView isyaText;
    private TextView subuhDetailText;
    private TextView shurooqDetailText;
    private TextView dzuhurDetailText;
    private TextView asrDetailText;
    private TextView maghribDetailText;
    private TextView isyaDetailText;
    private TextView filterDayText;
    private TextView filterMonthText;
    private TextView noConnectionText;
    private TextView monthlyDateLabel;
    private TextView monthlySubuhLabel;
    private TextView monthlyShurooqLabel;
    private TextView monthlyDzuhurLabel;
    private TextView monthlyAsrLabel;
    private TextView monthlyMaghribLabel;
    private TextView monthlyIsyaLabel;

    private LinearLayout connectionLayout;
    private LinearLayout monthlyListLayout;
    private LinearLayout monthlyLayout;
    private LinearLayout monthHeadLayout;
    private LinearLayout adsLayout;
    private LinearLayout setPlaceLayout;

    private CardView dailyCard;

    private ScrollView scrollView;

    /**
     * Mode codes passed to loadSchedule and showSchedule; showSchedule treats any value other than
     * DAILY_MODE as the monthly table.
     */
    private int DAILY_MODE = 0;
    private int MONTHLY_MODE = 1;

    /**
     * Last mode picked with the filter buttons; reused on open and when a new place is chosen, so
     * a place change keeps the current view.
     */
    private int currentMode = DAILY_MODE;

    /**
     * Epoch seconds taken once in onCreateView; the date parts below come from it and are not
     * updated while the fragment stays alive.
     */
    long nowSeconds;

    int year;
    /**
     * Two-digit year used in the fetched file name, e.g. "2024".substring(2) gives "24", parsed to
     * 24.
     */
    int yearShort;
    int month;
    int day;


    /**
     * On each connectivity broadcast, a "NO" label from NetworkUtils shows the banner with the
     * no-connection text, and any other label hides it. onFailure's slow-connection message uses
     * the same layout, so this also hides that message.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                String status = NetworkUtils.getConnectionLabel(context);

                if (status.equals("NO")) {

                    noConnectionText.setText(getString(R.string.no_connection));
                    connectionLayout.setVisibility(View.VISIBLE);

                } else {

                    connectionLayout.setVisibility(View.GONE);
                }

            }
        }
    };


    /**
     * Null until a stored or fetched reply is decoded; loadSchedule reuses it when the caller does
     * not ask for the network.
     */
    ResJadwalShalat schedule = null;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_jadwal_sholat, container, false);
        activity = getActivity();

        // Must run before any view field is used; it also resets locations, which loadLocations
        // then fills.
        bindViews(rootView);

        nowSeconds = System.currentTimeMillis() / 1000L;

        // All four parts are parsed from the same nowSeconds value; e.g. nowSeconds for 15 March
        // 2024 gives year 2024, yearShort 24, month 3, day 15.
        year = Integer.parseInt(CurrencyFormatter.formatDate(nowSeconds, "yyyy"));
        yearShort = Integer.parseInt(CurrencyFormatter.formatDate(nowSeconds, "yyyy").substring(2));
        month = Integer.parseInt(CurrencyFormatter.formatDate(nowSeconds, "MM"));
        day = Integer.parseInt(CurrencyFormatter.formatDate(nowSeconds, "dd"));

        loadLocations();

        this.dateText.setText(CurrencyFormatter.formatDate(System.currentTimeMillis() / 1000L, "EEEE, dd MMM yyyy"));

        // With no stored place nothing loads here; the filters then show only a toast until a
        // place is picked through the dialog.
        if (getSelectedLocation() != null) {

            this.placeText.setText(getSelectedLocation().getCity());
            showLoading();

            // A stored reply is decoded first so its year can decide whether a fetch is needed.
            if (PreferenceUtils.getString(activity, savedDataKey).length() > 0) {

                schedule = new Gson().fromJson(Loader.decompressString(activity, PreferenceUtils.getString(activity, savedDataKey)), ResJadwalShalat.class);

                // cached data is only reused while it belongs to the current year
                if (schedule.getYear() == year) {

                    loadSchedule(currentMode, getSelectedLocation().getId(), false);

                } else {

                    // A stored schedule for another year forces a fetch; e.g. a 2023 reply read
                    // while year is 2024 takes this branch.
                    loadSchedule(currentMode, getSelectedLocation().getId(), true);
                }

            } else {

                loadSchedule(currentMode, getSelectedLocation().getId(), true);
            }
        }


        // Day filter re-renders from memory with isNetwork false; if schedule is still null,
        // loadSchedule fetches anyway because its memory branch needs a non-null schedule.
        filterDayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                filterDayText.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue_30));
                filterMonthText.setBackground(getResources().getDrawable(R.drawable.bg_rounded_grey_30));

                if (getSelectedLocation() != null) {

                    showLoading();
                    // loadSchedule receives the mode directly, so updating currentMode afterwards
                    // does not change what is rendered now.
                    loadSchedule(DAILY_MODE, getSelectedLocation().getId(), false);

                    currentMode = DAILY_MODE;


                } else {

                    Toast.makeText(activity, "Silakan pilih/ tentukan area terlebih dahulu ", Toast.LENGTH_LONG).show();
                }

            }
        });

        filterMonthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                filterDayText.setBackground(getResources().getDrawable(R.drawable.bg_rounded_grey_30));
                filterMonthText.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue_30));

                if (getSelectedLocation() != null) {

                    showLoading();
                    // Same flow as the day filter, with the monthly table as the target.
                    loadSchedule(MONTHLY_MODE, getSelectedLocation().getId(), false);

                    currentMode = MONTHLY_MODE;


                } else {

                    Toast.makeText(activity, "Silakan pilih/ tentukan area terlebih dahulu ", Toast.LENGTH_LONG).show();
                }

            }
        });


        // Pull to refresh always fetches and renders the daily view. bindViews and both success
        // paths disable the gesture, and only onFailure turns it on, so it is mostly available
        // after a failed load.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadSchedule(DAILY_MODE, getSelectedLocation().getId(), true);
                showLoading();
                // The swipe spinner is stopped at once; progress shows through progressBar, which
                // showLoading made visible.
                swipeRefresh.setRefreshing(false);
                connectionLayout.setVisibility(View.GONE);
            }
        });

        // The picker opens only if the asset parsed into at least one place; otherwise a short
        // toast asks the user to try later.
        setPlaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (locations.size() > 0) {

                    showLocationDialog();

                } else {

                    Toast.makeText(activity, "Pengaturan semetara belum dapat di lakukan, silakan coba beberapa saat lagi.", Toast.LENGTH_SHORT).show();
                }


            }
        });

        IntentFilter filterConnectivity = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with the unregister call in onDestroy; the receiver touches view fields, so it
        // must not outlive them.
        getActivity().registerReceiver(connectivityReceiver, filterConnectivity);

        loadAdBanner();

        return rootView;
    }


    /**
     * Parses the asset db/loc.txt first as a JSONArray, which checks the JSON, then maps its text
     * through Gson to ResKb items. On JSONException only the stack trace is printed and locations
     * keeps the empty list set by bindViews.
     */
    private void loadLocations() {


        try {

            JSONArray array = new JSONArray(Loader.loadJsonAsset(getActivity(), "db/loc.txt"));
            locations = new Gson().fromJson(array.toString(), new TypeToken<List<ResKb>>() {
            }.getType());


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Renders from memory or from the network, with kb as the place id used in the file name. Both
     * routes end with showContent and showSchedule when they succeed, and the network route ends
     * with onFailure when it fails.
     */
    private void loadSchedule(final int mode, final int kb, final boolean isNetwork) {

        // Memory route only when a schedule exists and the caller did not force the network; a
        // null schedule always falls through to a fetch.
        if (schedule != null && !isNetwork) {

            Log.d(logTag, "getJadwal: B");


            showContent();
            // Pull to refresh is turned off while valid data is on screen.
            swipeRefresh.setEnabled(false);

            showSchedule(mode, schedule);


        } else {

            Log.d(logTag, "getJadwal: A");

            // schedule file is named by location id and two-digit year
            ApiClient.getMainClient().create(TextApi.class).fetchText(kb + "" + yearShort + ".txt").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // The user may have left the screen while the fetch ran.
                    if (!isAdded()) {
                        return;
                    }
                    // An error status has no body, so it gets the same retry path as a failure.
                    if (!response.isSuccessful()) {
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    try {

                        // The raw reply is stored before decoding, so the next onCreateView
                        // decompresses and parses the same text.
                        String responseText = response.body().string();
                        PreferenceUtils.putString(activity, responseText, savedDataKey);


                        // Replacing the shared schedule lets later filter taps render from memory
                        // with no new fetch.
                        schedule = new Gson().fromJson(Loader.decompressString(activity, responseText), ResJadwalShalat.class);

                        swipeRefresh.setEnabled(false);
                        swipeRefresh.setRefreshing(false);


                        showContent();

                        showSchedule(mode, schedule);


                    } catch (IOException e) {
                        Log.d(logTag, "onResponse: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        // Read errors go through onFailure so the user gets the same banner and a
                        // pull to refresh that works again.
                        onFailure(call, e);

                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Log.d(logTag, "onFailure: " + call.request().url() + " " + t.getLocalizedMessage());

                    showContent();
                    noConnectionText.setText("Koneksi anda lambat? Tarik ke bawah untuk memuat ulang.");
                    connectionLayout.setVisibility(View.VISIBLE);
                    swipeRefresh.setEnabled(true);
                    swipeRefresh.setRefreshing(false);
                }
            });

        }


    }


    /**
     * Block entries are indexed by month - 1, so the block list must start at January in calendar
     * order. Daily mode indexes schedules by day - 1, so day n must sit at index n - 1. Monthly
     * mode instead lists every entry and finds today by getDate().
     */
    private void showSchedule(int mode, ResJadwalShalat schedule) {

        String subuh;
        String shurooq;
        String dzuhur;
        String asr;
        String maghrib;
        String isya;

        // The heading comes from the decoded reply, not from the stored place.
        locationText.setText(schedule.getCity() + ", " + schedule.getProvince());

        // Current month's block; e.g. month 3 reads index 2.
        ResJadwalShalat.Block pb = schedule.getBlock().get(month - 1);


        if (mode == DAILY_MODE) {

            // Today's entry; e.g. day 15 reads index 14 of the month's list.
            subuh = formatTime(pb.getSchedule().get(day - 1).getSubuh());
            shurooq = formatTime(pb.getSchedule().get(day - 1).getTerbit());
            dzuhur = formatTime(pb.getSchedule().get(day - 1).getZuhur());
            asr = formatTime(pb.getSchedule().get(day - 1).getAshar());
            maghrib = formatTime(pb.getSchedule().get(day - 1).getMaghrib());
            isya = formatTime(pb.getSchedule().get(day - 1).getIsya());


            subuhText.setText(String.valueOf(subuh));
            shurooqText.setText(String.valueOf(shurooq));
            dzuhurText.setText(String.valueOf(dzuhur));
            asrText.setText(String.valueOf(asr));
            maghribText.setText(String.valueOf(maghrib));
            isyaText.setText(String.valueOf(isya));


            // Daily mode hides the monthly header and table and shows the single card.
            monthHeadLayout.setVisibility(View.GONE);
            monthlyLayout.setVisibility(View.GONE);
            dailyCard.setVisibility(View.VISIBLE);


        } else {

            // Old rows are removed first so a reload or mode switch does not add a second copy of
            // the month.
            monthlyListLayout.removeAllViews();

            ArrayList<ResJadwalShalat.Schedule> scheduleList = pb.getSchedule();

            for (int i = 0; i < scheduleList.size(); i++) {

                ResJadwalShalat.Schedule mSchedule = scheduleList.get(i);

                // Inflated with no parent, so layout attributes on the row's root are not applied;
                // today's row sets its own params below.
                View view = getActivity().getLayoutInflater().inflate(R.layout.item_layout_list_monthly, null);

                TextView dateText = view.findViewById(R.id.tv_lbl_tanggal_i);
                TextView subuhText = view.findViewById(R.id.tv_lbl_subuh_i);
                TextView shurooqText = view.findViewById(R.id.tv_lbl_shurooq_i);
                TextView dzuhurText = view.findViewById(R.id.tv_lbl_druhur_i);
                TextView asrText = view.findViewById(R.id.tv_lbl_asr_i);
                TextView maghribText = view.findViewById(R.id.tv_lbl_maghrib_i);
                TextView isyaText = view.findViewById(R.id.tv_lbl_isya_i);

                dateText.setTypeface(regularTypeface);
                subuhText.setTypeface(regularTypeface);
                shurooqText.setTypeface(regularTypeface);
                dzuhurText.setTypeface(regularTypeface);
                asrText.setTypeface(regularTypeface);
                maghribText.setTypeface(regularTypeface);
                isyaText.setTypeface(regularTypeface);

                // Pads single-digit dates, so 7 becomes "07" and 12 stays "12".
                dateText.setText((mSchedule.getDate() > 9 ? "" : "0") + mSchedule.getDate());
                subuhText.setText(formatTime(mSchedule.getSubuh()));
                shurooqText.setText(formatTime(mSchedule.getTerbit()));
                dzuhurText.setText(formatTime(mSchedule.getZuhur()));
                asrText.setText(formatTime(mSchedule.getAshar()));
                maghribText.setText(formatTime(mSchedule.getMaghrib()));
                isyaText.setText(formatTime(mSchedule.getIsya()));

                // Alternate stripes by list position: index 0 (usually day 1) is grey, index 1
                // white, and so on.
                view.setBackgroundColor(Color.parseColor(i % 2 == 0 ? "#eeeeee" : "#ffffff"));

                // highlight today's row
                if (mSchedule.getDate() == day) {

                    // Today's row replaces its stripe with the highlight colour, then gets larger
                    // bold black text.
                    view.setBackgroundColor(Color.parseColor("#FFC107"));

                    dateText.setTextSize(13);
                    subuhText.setTextSize(13);
                    shurooqText.setTextSize(13);
                    dzuhurText.setTextSize(13);
                    asrText.setTextSize(13);
                    maghribText.setTextSize(13);
                    isyaText.setTextSize(13);

                    dateText.setTypeface(boldTypeface);
                    subuhText.setTypeface(boldTypeface);
                    shurooqText.setTypeface(boldTypeface);
                    dzuhurText.setTypeface(boldTypeface);
                    asrText.setTypeface(boldTypeface);
                    maghribText.setTypeface(boldTypeface);
                    isyaText.setTypeface(boldTypeface);

                    dateText.setTextColor(Color.BLACK);
                    subuhText.setTextColor(Color.BLACK);
                    shurooqText.setTextColor(Color.BLACK);
                    dzuhurText.setTextColor(Color.BLACK);
                    asrText.setTextColor(Color.BLACK);
                    maghribText.setTextColor(Color.BLACK);
                    isyaText.setTextColor(Color.BLACK);


                    // Width fills the parent and height is a fixed 80 pixels, since raw
                    // LayoutParams sizes are pixels.
                    view.setLayoutParams(
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
                }


                monthlyListLayout.addView(view);

            }

            monthHeadLayout.setVisibility(View.VISIBLE);
            monthlyLayout.setVisibility(View.VISIBLE);
            dailyCard.setVisibility(View.GONE);


            // Posted to the main looper so it runs after this method returns and the new rows have
            // been laid out. The vertical offset grows by 50 pixels per day, e.g. day 10 scrolls
            // by 450.
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    scrollView.smoothScrollBy(day, (day - 1) * 50);
                }
            });
        }


    }


    /**
     * Pads hour and minute to two digits and joins them with " : "; e.g. hour 4, minute 5 gives
     * "04 : 05", while 13 and 45 give "13 : 45".
     */
    private String formatTime(ResJadwalShalat.Timez mTimez) {

        String hh = String.valueOf(mTimez.getHour());
        String mm = String.valueOf(mTimez.getMinute());

        if (hh.length() <= 1) {
            hh = "0" + hh;
        }

        if (mm.length() <= 1) {
            mm = "0" + mm;
        }

        return hh + " : " + mm;
    }

    /**
     * Looks up every view by id, applies the two fonts and turns off pull to refresh. activity
     * must already be set, because the fonts are loaded through it.
     */
    private void bindViews(View rootView) {

        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        placeText = rootView.findViewById(R.id.tv_place);
        placeImage = rootView.findViewById(R.id.iv_place);
        progressBar = rootView.findViewById(R.id.progressbar);
        dateText = rootView.findViewById(R.id.tv_tanggal);
        locationText = rootView.findViewById(R.id.tv_lokasi);
        subuhText = rootView.findViewById(R.id.tv_subuh);
        shurooqText = rootView.findViewById(R.id.tv_shurooq);
        dzuhurText = rootView.findViewById(R.id.tv_dzuhur);
        asrText = rootView.findViewById(R.id.tv_asr);
        maghribText = rootView.findViewById(R.id.tv_maghrib);
        isyaText = rootView.findViewById(R.id.tv_isya);
        subuhDetailText = rootView.findViewById(R.id.tv_subuh_);
        shurooqDetailText = rootView.findViewById(R.id.tv_shurooq_);
        dzuhurDetailText = rootView.findViewById(R.id.tv_dzuhur_);
        asrDetailText = rootView.findViewById(R.id.tv_asr_);
        maghribDetailText = rootView.findViewById(R.id.tv_maghrib_);
        isyaDetailText = rootView.findViewById(R.id.tv_isya_);
        filterDayText = rootView.findViewById(R.id.tv_filter_hari);
        filterMonthText = rootView.findViewById(R.id.tv_filter_bulan);
        noConnectionText = rootView.findViewById(R.id.tv_no_connection);
        connectionLayout = rootView.findViewById(R.id.ll_connection);
        monthlyDateLabel = rootView.findViewById(R.id.tv_lbl_tanggal_b);
        monthlySubuhLabel = rootView.findViewById(R.id.tv_lbl_subuh_b);
        monthlyShurooqLabel = rootView.findViewById(R.id.tv_lbl_shurooq_b);
        monthlyDzuhurLabel = rootView.findViewById(R.id.tv_lbl_druhur_b);
        monthlyAsrLabel = rootView.findViewById(R.id.tv_lbl_asr_b);
        monthlyMaghribLabel = rootView.findViewById(R.id.tv_lbl_maghrib_b);
        monthlyIsyaLabel = rootView.findViewById(R.id.tv_lbl_isya_b);
        monthlyListLayout = rootView.findViewById(R.id.ll_list_monthly);
        monthlyLayout = rootView.findViewById(R.id.ll_bulanan);
        monthHeadLayout = rootView.findViewById(R.id.ll_head_month);
        dailyCard = rootView.findViewById(R.id.cv_harian);

        adsLayout = rootView.findViewById(R.id.ll_banner_ads);

        scrollView = rootView.findViewById(R.id.scrollView);

        setPlaceLayout = rootView.findViewById(R.id.ll_set_place);

        // Empty list made here so loadLocations, which runs later, either replaces it or leaves a
        // safe size-zero list.
        locations = new ArrayList<>();


        regularTypeface = FontUtils.loadMediumFont(activity);
        boldTypeface = FontUtils.loadBoldFont(activity);

        dateText.setTypeface(boldTypeface);
        placeText.setTypeface(boldTypeface);
        locationText.setTypeface(regularTypeface);
        subuhText.setTypeface(boldTypeface);
        shurooqText.setTypeface(boldTypeface);
        dzuhurText.setTypeface(boldTypeface);
        asrText.setTypeface(boldTypeface);
        maghribText.setTypeface(boldTypeface);
        isyaText.setTypeface(boldTypeface);
        subuhDetailText.setTypeface(regularTypeface);
        shurooqDetailText.setTypeface(regularTypeface);
        dzuhurDetailText.setTypeface(regularTypeface);
        asrDetailText.setTypeface(regularTypeface);
        maghribDetailText.setTypeface(regularTypeface);
        isyaDetailText.setTypeface(regularTypeface);
        filterDayText.setTypeface(regularTypeface);
        filterMonthText.setTypeface(regularTypeface);
        noConnectionText.setTypeface(regularTypeface);
        monthlyDateLabel.setTypeface(boldTypeface);
        monthlySubuhLabel.setTypeface(boldTypeface);
        monthlyShurooqLabel.setTypeface(boldTypeface);
        monthlyDzuhurLabel.setTypeface(boldTypeface);
        monthlyAsrLabel.setTypeface(boldTypeface);
        monthlyMaghribLabel.setTypeface(boldTypeface);
        monthlyIsyaLabel.setTypeface(boldTypeface);

        // Stays off until onFailure enables it.
        swipeRefresh.setEnabled(false);

    }

    /**
     * Builds a sheet dialog with a search box; matching places are listed as the user types, and a
     * tap saves the place and starts a fetch.
     */
    private void showLocationDialog() {

        final Dialog mDialog = new Dialog(activity, R.style.SheetDialog);

        // Window size is set before the content view; the dialog fills the height and wraps its
        // width.
        mDialog.getWindow().setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_select_location, null);

        TextView labelText = view.findViewById(R.id.tv_a);
        final EditText searchEdit = view.findViewById(R.id.et_cari);
        ImageView clearImage = view.findViewById(R.id.iv_delete);
        final LinearLayout locationListLayout = view.findViewById(R.id.ll_list_tempat);

        labelText.setTypeface(boldTypeface);
        searchEdit.setTypeface(regularTypeface);

        // Clearing the list first avoids showing stale matches; setting empty text then also hides
        // this icon through the watcher.
        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                locationListLayout.removeAllViews();

                searchEdit.setText("");
            }
        });

        searchEdit.addTextChangedListener

                (new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // Search starts at three characters; shorter text empties the list.
                        // Matching is case-insensitive and finds the text anywhere in the province
                        // or city, so "ban" matches any name that contains it.
                        if (editable.length() > 2) {

                            locationListLayout.removeAllViews();

                            for (final ResKb mResKb : locations) {

                                if (mResKb.getProvince().toLowerCase().contains(editable.toString().toLowerCase()) || mResKb.getCity().toLowerCase().contains(editable.toString().toLowerCase())) {

                                    View view1 = getActivity().getLayoutInflater().inflate(R.layout.item_select_place, null);

                                    TextView kbName = view1.findViewById(R.id.tv_kb);
                                    kbName.setTypeface(regularTypeface);
                                    kbName.setText(mResKb.getCity() + " - " + mResKb.getProvince());

                                    view1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // The whole place is stored as JSON under "KB", which
                                            // getSelectedLocation reads back. A fetch is then
                                            // forced for the new id in the current mode.
                                            PreferenceUtils.putString(activity, new Gson().toJson(mResKb), "KB");
                                            placeText.setText(mResKb.getCity());


                                            showLoading();
                                            loadSchedule(currentMode, mResKb.getId(), true);


                                            mDialog.dismiss();

                                        }
                                    });

                                    locationListLayout.addView(view1);
                                }
                            }

                        } else {

                            locationListLayout.removeAllViews();

                        }


                        // The clear icon follows any text at all, apart from the three-character
                        // search threshold.
                        if (editable.length() > 0) {

                            clearImage.setVisibility(View.VISIBLE);

                        } else {

                            clearImage.setVisibility(View.GONE);
                        }

                    }
                });


        mDialog.setContentView(view);
        mDialog.show();
    }


    /**
     * Decodes the stored place on every call, so each call returns a new object; an empty stored
     * string returns null.
     */
    private ResKb getSelectedLocation() {

        String response = PreferenceUtils.getString(activity, "KB");

        if (response.length() > 0) {

            return new Gson().fromJson(response, ResKb.class);
        } else {

            return null;
        }
    }

    /**
     * Reverses showLoading: the place icon comes back, the spinner hides and both filters accept
     * taps again.
     */
    private void showContent() {

        placeImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        filterMonthText.setEnabled(true);
        filterDayText.setEnabled(true);
    }

    /**
     * Turns off both filters so no second load starts from them while one is running.
     */
    private void showLoading() {
        placeImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        filterMonthText.setEnabled(false);
        filterDayText.setEnabled(false);
    }


    /**
     * Inflates the ad container, loads a default AdRequest into its AdView and appends it to
     * adsLayout; each call adds another container.
     */
    private void loadAdBanner() {

        View adViewContainer = getActivity().getLayoutInflater().inflate(R.layout.item_view_ads, null);

        AdView adView = adViewContainer.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        adsLayout.addView(adViewContainer);
    }

    @Override
    public void onDestroy() {

        // Unregistered before super.onDestroy so no broadcast reaches the receiver while the
        // fragment is being torn down.
        getActivity().unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

}
