package id.co.elrodor.khi.kompilasihukumislam;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import id.co.elrodor.khi.kompilasihukumislam.param.DataHitungWaris;
import id.co.elrodor.khi.kompilasihukumislam.utils.FontUtils;

import java.util.ArrayList;

public class HitungWarisHasil extends AppCompatActivity
{
    public long firstShare = 0;
    public long secondShare = 0;
    public long fatherShare = 0;
    public long fourthShare = 0;
    public long fifthShare = 0;
    public long femaleChildShare = 0;
    public long maleGrandchildShare = 0;
    public long eighthShare = 0;
    public long grandfatherShare = 0;
    public long paternalGrandmotherShare = 0;
    public long eleventhShare = 0;
    public long grandfatherMotherShare = 0;
    public long fullBrotherShare = 0;
    public long fourteenthShare = 0;
    public long fifteenthShare = 0;
    public long sixteenthShare = 0;
    public long paternalSisterShare = 0;
    public long eighteenthShare = 0;
    public long fullNephewShare = 0;
    public long paternalNephewShare = 0;
    public long fullUncleShare = 0;
    public long paternalUncleShare = 0;
    public long fullCousinShare = 0;
    public long paternalCousinShare = 0;
    public long manumittingMaleShare = 0;
    public long manumittingFemaleShare = 0;
    /**
     * Without an initializer, this field still starts at 0, like the shares above.
     */
    public long remainder;


    /**
     * This is a non-static inner class, so each instance holds a reference to the activity. The
     * fraction is kept as text next to the numeric amount.
     */
    private class HeirShare
    {
        String heir;
        long amount;
        String fraction;

        HeirShare(String heir, long amount, String fraction) {
            this.heir = heir;
            this.amount = amount;
            this.fraction = fraction;
        }

        public String getHeir() {
            return heir;
        }

        public String getFraction() {
            return fraction;
        }

        public long getAmount() {
            return amount;
        }
    }


    /**
     * This list is null until it is assigned.
     */
    private ArrayList<HeirShare> results;


    // Shows the empty-state text when no heir was entered, otherwise computes the shares
    private void updateEmptyState() {
        boolean isEmpty = (DataHitungWaris.c == 0 && DataHitungWaris.d == 0 && DataHitungWaris.e == 0 &&
                DataHitungWaris.f == 0 && DataHitungWaris.g == 0 && DataHitungWaris.h == 0 &&
                DataHitungWaris.i == 0 && DataHitungWaris.j == 0 && DataHitungWaris.k == 0 &&
                DataHitungWaris.l == 0 && DataHitungWaris.m == 0 && DataHitungWaris.o == 0 &&
                DataHitungWaris.p == 0 && DataHitungWaris.q == 0 && DataHitungWaris.r == 0 &&
                DataHitungWaris.s == 0 && DataHitungWaris.t == 0 && DataHitungWaris.u == 0 &&
                DataHitungWaris.v == 0 && DataHitungWaris.w == 0 && DataHitungWaris.x == 0 &&
                DataHitungWaris.y == 0 && DataHitungWaris.z == 0 && DataHitungWaris.A == 0 &&
                DataHitungWaris.B == 0);
        // The header view is read here, so bindViews must run before this method or the call fails
        // on a null view. Only when every listed DataHitungWaris field is zero does the empty text
        // stay visible.
        if (isEmpty) {
            headerText.setVisibility(View.VISIBLE);
        } else {
            headerText.setVisibility(View.GONE);
            calculateShares();
        }
    }

    private Context context;

    private Button btnNext;
    private Button btnBack;
    private TextView headerText;
    private LinearLayout resultContainer;
    private TextView labelView;
    private Typeface titleTypeface;
    private Typeface bodyTypeface;

    private LinearLayout adBannerLayout;

    /**
     * Call this only after bindViews has set adBannerLayout. Each call inflates and appends
     * another card, so calling it twice shows two banners. Inflating with a null parent drops the
     * root's layout_ parameters.
     */
    private void addAdBanner() {
        View adCard = getLayoutInflater().inflate(R.layout.item_view_ads, null);
        AdView adView = adCard.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adBannerLayout.addView(adCard);
    }

    /**
     * The context field must already be set, because both typefaces are loaded from it. They are
     * loaded before the setTypeface calls below use them.
     */
    private void bindViews() {
        bodyTypeface = FontUtils.loadMediumFont(context);
        titleTypeface = FontUtils.loadBoldFont(context);
        btnNext = findViewById(R.id.btn_lanjut);
        btnBack = findViewById(R.id.btn_kembali);
        headerText = findViewById(R.id.tv_no_ahli_waris);
        resultContainer = findViewById(R.id.ll_result);
        labelView = findViewById(R.id.tv_a);
        adBannerLayout = findViewById(R.id.ll_banner_ads);
        
        // Apply fonts
        headerText.setTypeface(bodyTypeface);
        labelView.setTypeface(titleTypeface);
        btnBack.setTypeface(bodyTypeface);
        btnNext.setTypeface(bodyTypeface);
    }

    /**
     * This uses the context field, so that field must be set first. The dialog gets no buttons.
     */
    public void showMessage(String title,String message)
    {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.show();
    }

}
