/*
 * Shows one article passed in as JSON. The "DataPasal" intent extra is parsed with Gson into a
 * SetterGetter, whose values fill the action bar title, a transparent WebView for the body and a
 * TextView for the chapter line. A banner ad is requested on start and is shown or hidden by its
 * load result. The up button closes the screen.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

public class DetailPasalActivity extends AppCompatActivity {

    private WebView webView;
    private TextView babTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_pasal_activity);

        webView = (WebView) findViewById(R.id.wv_isi_pasal);
        babTextView = (TextView) findViewById(R.id.tv_bab_dan_hal);
        webView.setBackgroundColor(Color.TRANSPARENT);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner keeps its laid-out visibility until a callback fires: GONE on failure, so it
        // takes no space, and VISIBLE once an ad arrives.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        SetterGetter sg = new Gson().fromJson(getIntent().getStringExtra("DataPasal"),SetterGetter.class);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Short values get a prefix: a pasal of "12" (length 2) gives the title "Pasal 12", while
        // a value longer than 3 characters is shown as it is.
        if (sg.getPasal().length()>3)
        getSupportActionBar().setTitle(sg.getPasal());
        else
         getSupportActionBar().setTitle("Pasal "+sg.getPasal());

        // The body text goes straight into a justified paragraph, so any markup it holds is
        // rendered. The @font-face rule points that paragraph at a font file in the app's assets.
        String text = "<head><meta http-equiv=\"content-type\" content=\"text/html;\" charset=\"UTF-8\"><style>@font-face {font-family: \"MyFont\";src: url('file:///android_asset/fonts/MMedeium.otf');} p { font-family:\"MyFont\"}</style></head><p align =\"justify\" >"+sg.getIsi()+"</p>";
        webView.loadData(text, "text/html","UTF8");
        babTextView.setText("BAB "+sg.getBab()+": "+sg.getHal());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        // Returns true for every item, so each menu event counts as handled, even when it is not
        // the home button.
        return true;
    }



}
