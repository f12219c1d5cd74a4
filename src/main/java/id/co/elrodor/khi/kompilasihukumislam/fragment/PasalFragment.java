/*
 * Builds the screen listing the pasal of one chapter. It decodes the whole khi asset, keeps the
 * entries whose bab and buku match MainActivity.selectedChapter and selectedBook, puts a section
 * heading into the pasal text where a section starts, and hands the list to BookAdapter. Other
 * screens share state with it through statics: it writes MainActivity.listType, reads
 * BabFragment.selectedTitle and selectedContent for the header, and takes over MainActivity.fab.
 * The back label swaps a new BabFragment into the container.
 */
package id.co.elrodor.khi.kompilasihukumislam.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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

public class PasalFragment extends Fragment {
    private ListView listPasal;
    private TextView title;
    private TextView pasalHeader;
    private TextView backButton;
    private BookAdapter adapter; private List<SetterGetter> pasalList;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.pasal, container, false);
        // Marks the pasal list as the one showing, in shared static state; PenjelasanFragment's
        // list branch writes 3 instead.
        MainActivity.listType = 1;
        final AdView adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        title = (TextView) rootView.findViewById(R.id.title);
        pasalHeader = (TextView) rootView.findViewById(R.id.halPasal);
        backButton = (TextView) rootView.findViewById(R.id.kembali);
        listPasal = (ListView) rootView.findViewById(R.id.list_pasal);

        // Visibility follows the result of the ad request, so a failed request collapses the
        // banner and frees its space.
        adView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // The shared FAB hides while the list reports scrolling and comes back on each
        // scroll-state change, including the return to idle.
        listPasal.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                MainActivity.fab.show();

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                MainActivity.fab.hide();
            }
        });

        pasalList = new ArrayList<>();
        try {
        // The whole asset is decoded each time the view is created. If Loader fails, it returns
        // text that is not a JSON array, so this parse throws, the exception is only printed, and
        // the list stays empty.
        JSONArray jsonarray = new JSONArray(Loader.loadJsonAsset(getActivity(), "db/khi.txt"));

        // Holds the bagian of the last kept item. It starts empty, so the first kept item with a
        // real section gets a heading.
        String prebagian = "";
        pasalList.clear();
        for (int i = 0; i < jsonarray.length(); i++) {
            Gson gson = new Gson();
          final SetterGetter item = gson.fromJson(jsonarray.get(i).toString(), SetterGetter.class);
            // Only items matching both the selected chapter and book are kept; selectedChapter must
            // not be null.
            if(MainActivity.selectedChapter.equals(item.getBab()) && MainActivity.selectedBook == item.getBuku()){

                // the section heading is shown only on the first pasal of a new section
                String s = "";
                // Example: kept items with bagian A, A, B get the texts "\nA\n\nPasal 5", "Pasal
                // 6" and "\nB\n\nPasal 7". A bagian of "0" never gets a heading, and getBagian
                // must not return null.
                if(prebagian.equals(item.getBagian()) || item.getBagian().equals("0")) {
                    s = "Pasal " + item.getPasal();
                } else s = "\n"+item.getBagian()+"\n\n"+"Pasal " + item.getPasal();
                // Overwrites the item's own pasal value with the display text. Items are parsed
                // fresh on each load, so headings never stack up.
                item.setPasal(
                        s
                        );
    pasalList.add(item);
    prebagian = item.getBagian();
            }
        }}catch (JSONException e){e.printStackTrace();}


        adapter = new BookAdapter(getActivity(), pasalList);
        listPasal.setAdapter(adapter);

        title.setText("BAB " + BabFragment.selectedTitle);
        pasalHeader.setText(BabFragment.selectedContent);

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.fab.hide();

                // The replace is committed without addToBackStack, so the system back button does
                // not return to this list.
                BabFragment fragment = new BabFragment();
                getFragmentManager().beginTransaction().replace(R.id.frag, fragment).commit();
            }
        });

        // Replaces any click listener the shared FAB already had. Tapping it jumps the list to its
        // first row and hides the button.
        MainActivity.fab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listPasal.setSelection(0);
                MainActivity.fab.hide();

            }
        });


        return rootView;
    }
}
