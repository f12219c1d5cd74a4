/*
 * Inflates one of two layouts, chosen by MainActivity.penjelasanType, then runs the same banner-ad
 * setup on whichever layout was inflated. The HTML branch only points a transparent WebView at a
 * bundled asset page. The list branch decodes the penjelasan asset through Loader, copies fields
 * on each entry and gives the list to BookAdapter.
 */
package id.co.elrodor.khi.kompilasihukumislam.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import id.co.elrodor.khi.kompilasihukumislam.BookAdapter;
import id.co.elrodor.khi.kompilasihukumislam.MainActivity;
import id.co.elrodor.khi.kompilasihukumislam.R;
import id.co.elrodor.khi.kompilasihukumislam.SetterGetter;
import id.co.elrodor.khi.kompilasihukumislam.utils.Loader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shows the general explanation HTML page, or the per-pasal explanation list when penjelasanType
 * is 2.
 */
public class PenjelasanFragment extends Fragment {
    private WebView webView;
    private View rootView;
    private BookAdapter adapter;private  String url; private List<SetterGetter> items; private TextView title;
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the list branch sets listType; the HTML branch leaves whatever value was there
        // before.
        if (MainActivity.penjelasanType != 2) {
            // This layout must contain title, a WebView under the id list, and adView.
            rootView = inflater.inflate(R.layout.penjelasan, container, false);

            title = (TextView) rootView.findViewById(R.id.title);
            webView = (WebView) rootView.findViewById(R.id.list);

            url = "file:///android_asset/penjelasan_umum.html";
            title.setText("PENJELASAN UMUM");

            //Transparent webview
            webView.setBackgroundColor(Color.TRANSPARENT);

            //load html file from assets
            webView.loadUrl(url);
        }else {

            MainActivity.listType = 3;
            rootView = inflater.inflate(R.layout.pp, container, false);

            title = (TextView) rootView.findViewById(R.id.title);
            listView = (ListView) rootView.findViewById(R.id.list_pp);

            title.setText("PENJELASAN PASAL DEMI PASAL");

            items = new ArrayList<>();
            try {
                // A failed decode in Loader makes this parse throw. The exception is only printed
                // and the list stays empty.
                JSONArray jsonarray = new JSONArray(Loader.loadJsonAsset(getActivity(), "db/penjelasan.txt"));

                items.clear();
                for (int i = 0; i < jsonarray.length(); i++) {
                    Gson gson = new Gson();
                    SetterGetter item = gson.fromJson(jsonarray.get(i).toString(), SetterGetter.class);
                    // Copies pasal into bab and penjelasan into hal, so the bab and hal fields of
                    // these items carry the pasal and its explanation text.
                    item.setBab(item.getPasal());
                    item.setHal(item.getPenjelasan());
                    items.add(item);
                }
            }catch(JSONException e){e.printStackTrace();}

            adapter = new BookAdapter(getActivity(), items);

            listView.setAdapter(adapter);
        }
        // Both layouts need an adView. The lookup runs after either branch, on the rootView that
        // branch set.
        final AdView adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // A failed request hides the banner; a loaded ad shows it.
        adView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        return rootView;
    }
}
