/*
 * Shows the chapters (bab) of the book chosen in MainActivity.selectedBook, with a banner ad above
 * them. onCreateView reads the whole JSON array from the db/khi.txt asset, keeps one entry per run
 * of equal bab values for that book, and hands the result to a BookAdapter. A tap stores the
 * chosen entry's bab and hal in static fields here and in MainActivity.selectedChapter, so they
 * outlive this fragment once PasalFragment replaces it.
 */
package id.co.elrodor.khi.kompilasihukumislam.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

public class BabFragment extends Fragment
{
    private String logTag = ".FragmentBab";
    private ListView listView;
    private List<SetterGetter> items;
    private BookAdapter adapter;
    public static String selectedTitle;
    public static String selectedContent;
    private AdView adView;
    private TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        MainActivity.listType = 0;
        View view = inflater.inflate(R.layout.fragment_buku, container, false);
        adView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The listener only toggles visibility: a failed load collapses the banner with GONE so it
        // takes no space, and a successful load shows it again.
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                adView.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded()
            {
                adView.setVisibility(View.VISIBLE);
            }
        });
        titleView = (TextView) view.findViewById(R.id.title);
        listView = (ListView) view.findViewById(R.id.list);
        items = new ArrayList<>();
        try {
            JSONArray setterGetters = new JSONArray(Loader.loadJsonAsset(getActivity(), "db/khi.txt"));
            // Tracks the bab of the previous entry of the selected book, so only the first entry
            // of a consecutive run is kept.
            String prebab = "";
            items.clear();
            for (int i = 0; i < setterGetters.length(); i++)
            {
                Gson gson = new Gson();
                SetterGetter fileItem = gson.fromJson(setterGetters.get(i).toString(), SetterGetter.class);

                // only the first entry of each bab of the selected book is listed
                if(MainActivity.selectedBook == fileItem.getBuku())
                {
                    // Only consecutive repeats are dropped: bab values A, A, B, A for the selected
                    // book give the list A, B, A, each item being the first entry of its run.
                    if(!prebab.equals(fileItem.getBab()))
                    {
                        items.add(fileItem);
                    }
                    prebab = fileItem.getBab();
                }
            }
        }
        catch(JSONException e) {
            // A parse failure is only logged; items keeps whatever was added before the failure,
            // so the list may be partial or empty.
            Log.d(logTag, "onCreateView: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        adapter = new BookAdapter(getActivity(),items);
        listView.setAdapter(adapter);
        // Book numbers 1 to 3 get a fixed heading; any other value leaves the title as the layout
        // set it.
        switch(MainActivity.selectedBook)
        {
            case 1:
                titleView.setText("HUKUM PERKAWINAN");
                break;
            case 2:
                titleView.setText("HUKUM KEWARISAN");
                break;
            case 3:
                titleView.setText("HUKUM PERWAKAFAN");
                break;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes the adapter built from items, so this is the first entry of the
                // tapped bab.
                selectedTitle = adapter.getItem(position).getBab();
                MainActivity.selectedChapter = selectedTitle;

                selectedContent = adapter.getItem(position).getHal();

                Fragment fragment = new PasalFragment();

                // The replace is committed without addToBackStack, so no back stack entry is
                // recorded for this list.
                getFragmentManager().beginTransaction().replace(R.id.frag, fragment).commit();
            }
        });

        return view;
    }
}
