/*
 * Adapts a list of SetterGetter entries for a ListView, choosing the row layout and the bound
 * fields from the static MainActivity.listType. Type 0 shows "BAB " plus the chapter and its
 * heading, type 3 shows the chapter and heading with no prefix, and type 1 shows the article
 * number with its text rendered as justified HTML in a WebView. Type 1 rows also have a detail
 * button that opens DetailPasalActivity with the entry serialized to JSON by Gson. Rows are
 * recycled through a ViewHolder stored as the view tag.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BookAdapter extends BaseAdapter
{
    /**
     * Used both to inflate rows and to start DetailPasalActivity from a row's detail button.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * Held by reference, not copied, so getCount and getItem follow later changes the caller makes
     * to this list.
     */
    private List<SetterGetter> items = null;
    /**
     * Separate copy of the entries taken at construction; later changes to items do not reach it.
     */
    private ArrayList<SetterGetter> allItems;

    /**
     * Caches the child views found when a row is inflated: halText is filled only for list types 0
     * and 3, and isiWebView and detailButton only for type 1.
     */
    public class ViewHolder
    {
        TextView babText, halText, detailButton;
        WebView isiWebView;
    }

    public BookAdapter(Context context, List<SetterGetter> items)
    {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
        allItems = new ArrayList<SetterGetter>();
        allItems.addAll(items);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public SetterGetter getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position itself serves as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent)
    {
        final ViewHolder holder;
        if (view == null)
        {
            holder = new ViewHolder();
            if (MainActivity.listType == 0)
            {
                view = inflater.inflate(R.layout.list_view, null);
                holder.babText = view.findViewById(R.id.babView);
                holder.halText = view.findViewById(R.id.halView);
            }
            else if (MainActivity.listType == 1)
            {
                view = inflater.inflate(R.layout.list_view_pasal, null);
                holder.babText = view.findViewById(R.id.babView);
                holder.isiWebView = view.findViewById(R.id.halView);
                holder.detailButton = view.findViewById(R.id.tv_btn_detail);
            }
            else if (MainActivity.listType == 3)
            {
                view = inflater.inflate(R.layout.list_view, null);
                holder.babText = view.findViewById(R.id.babView);
                holder.halText = view.findViewById(R.id.halView);
            }
            // Storing the holder as the tag lets the else branch below reuse the looked-up child
            // views instead of searching again.
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }

        // Binding runs on every call, whether the row is new or recycled, so old content is always
        // overwritten.
        if (MainActivity.listType == 0)
        {
            holder.babText.setText("BAB " + items.get(position).getBab());
            holder.halText.setText(items.get(position).getHal());
        }
        else if (MainActivity.listType == 3)
        {
            holder.babText.setText(items.get(position).getBab());
            holder.halText.setText(items.get(position).getHal());
        }
        else if (MainActivity.listType == 1)
        {
            holder.babText.setText(items.get(position).getPasal());
            String text = "<p align =\"justify\" >" + items.get(position).getIsi() + "</p>";
            // The article text is wrapped in a justified paragraph and loaded as HTML; the
            // transparent background lets the row layout show behind it.
            holder.isiWebView.loadData(text, "text/html", "UTF8");
            holder.isiWebView.setBackgroundColor(Color.TRANSPARENT);

            // The listener is set again on each bind so a recycled row opens the entry at its
            // current position rather than the one it first showed.
            holder.detailButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    context.startActivity(new Intent(context, DetailPasalActivity.class).putExtra("DataPasal", new Gson().toJson(items.get(position))));
                }

            });
        }
        return view;
    }
}
