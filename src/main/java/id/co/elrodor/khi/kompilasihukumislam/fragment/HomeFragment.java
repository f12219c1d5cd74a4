/*
 * Inflates the cover layout and makes its rate-me image open the app's store listing through an
 * ACTION_VIEW intent for a fixed web address. The click listener is attached on every
 * onCreateView, so each newly created view gets its own listener.
 */
package id.co.elrodor.khi.kompilasihukumislam.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import id.co.elrodor.khi.kompilasihukumislam.R;

public class HomeFragment extends Fragment
{

    ImageView rateMeImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate( R.layout.cover, container, false);

        rateMeImage = (ImageView) rootView.findViewById(R.id.rateme);

        rateMeImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String url = "https://play.google.com/store/apps/details?id=id.co.elrodor.khi.kompilasihukumislam";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // If no installed app can handle a VIEW intent for this address, startActivity
                // throws ActivityNotFoundException.
                startActivity(intent);
            }
        });

        return rootView;
    }
}
