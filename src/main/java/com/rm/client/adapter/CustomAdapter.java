/*
 * Backs a dropdown of scheme-name suggestions, filtering a fixed copy of the schemes by a
 * case-insensitive substring match on the typed text. originalDataSet keeps the full list given to
 * the constructor; dataSet is what the dropdown shows, and publishResults rewrites it after each
 * filter pass. Rows grow taller for longer names, and touching a row hides the soft keyboard.
 * getItem gives the scheme name for the text field, while getData gives the whole scheme at the
 * same position in the current filtered list.
 */
package com.rm.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import com.rm.client.R;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.ClientSchemeResponse;
import com.rm.client.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class  CustomAdapter extends ArrayAdapter<String> implements Filterable {

    Context context;
    /**
     * The list currently shown; it is replaced on each publishResults, so a position only holds
     * for the latest filter.
     */
    private List<ClientSchemeResponse.ResponseListObjectBean> dataSet;
    private List<ClientSchemeResponse.ResponseListObjectBean> list_Suggestion;
    /**
     * Not changed after the constructor; every filter pass searches this full list.
     */
    private ArrayList<ClientSchemeResponse.ResponseListObjectBean>originalDataSet=new ArrayList<>();
    private int lastPosition = -1;

    private static class ViewHolder {
        CustomTextView schemeName;
        LinearLayout perent;
    }

    public CustomAdapter(Context context, List<ClientSchemeResponse.ResponseListObjectBean> data) {
        // The superclass gets no items; getCount, getItem and getItemId are overridden to read
        // dataSet instead.
        super(context, R.layout.spiner_item_reft);
        // Both lists are separate copies of the caller's data, so clearing dataSet during
        // filtering leaves originalDataSet and the caller's list as they were.
        this.dataSet = new ArrayList<ClientSchemeResponse.ResponseListObjectBean>(data);
        this.originalDataSet=new ArrayList<ClientSchemeResponse.ResponseListObjectBean>(data);
        list_Suggestion = new ArrayList<ClientSchemeResponse.ResponseListObjectBean>();
        this.context = context;

    }



    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public String getItem (int position) {
        return dataSet.get(position).getSchemeName();
    }
public ClientSchemeResponse.ResponseListObjectBean getData(int pos){
    return dataSet.get(pos);
}
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {

            // Check if an existing view is being reused, otherwise inflate the view
            final ViewHolder viewHolder; // view lookup cache stored in tag
            final ClientSchemeResponse.ResponseListObjectBean scheme = dataSet.get(position);

            // A new row is inflated only when no recycled view is offered; the ViewHolder in the
            // tag saves repeated findViewById calls.
            if (convertView == null) {

                viewHolder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.spiner_item_reft, parent, false);

                viewHolder.schemeName = convertView.findViewById(R.id.autoCompleteSpinnerText);
                viewHolder.perent = convertView.findViewById(R.id.autoCompletePerentItem);

                convertView.setTag(viewHolder);


            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            lastPosition = (int) getItemId(position);
            viewHolder.schemeName.setText(scheme.getSchemeName());
            ViewGroup.LayoutParams params = viewHolder.perent.getLayoutParams();

            // Row height steps with name length: 150 or more characters gives 90 dp, 80 to 149
            // gives 70 dp, and shorter names get 50 dp, so a 100-character name lands in the 70 dp
            // band.
            if (scheme.getSchemeName().length() >= 150) {
                params.height = Utils.dptopx(context, 90);
            } else {
                if (scheme.getSchemeName().length() >= 80 && scheme.getSchemeName().length() < 150)
                    params.height = Utils.dptopx(context, 70);
                else
                    params.height = Utils.dptopx(context, 50);
            }
            viewHolder.perent.setLayoutParams(params);
            // Returning false leaves the touch unconsumed, so the dropdown still handles the
            // selection after the keyboard is hidden on ACTION_DOWN.
            convertView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {


                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                        InputMethodManager imm = (InputMethodManager) CustomAdapter.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0); //hide keyboard

                    }
                    return false;
                }
            });

        }catch(Exception e){
            // Any binding failure is printed, and the view is still returned as it stood.
            e.printStackTrace();

        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // equals("") matches only a String. A null or empty String query returns empty
                // results, which publishResults turns into the full list; an empty non-String
                // query reaches the loop, where every name contains "", so it also yields the full
                // list.
                if (charSequence != null && !charSequence.equals("")) {
                    // Each query fills a new suggestion list, then hands it to publishResults, so
                    // a later pass never changes a list that publishResults is still copying.
                    list_Suggestion = new ArrayList<>();
                    for (ClientSchemeResponse.ResponseListObjectBean scheme : originalDataSet) {
                       // Both the name and the query are lowercased in the default locale, and the
                       // query is lowercased again for each scheme.
                       if( scheme.getSchemeName().toLowerCase().contains(charSequence.toString().toLowerCase()) )
                            list_Suggestion.add(scheme);

                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = list_Suggestion;
                    filterResults.count = list_Suggestion.size();

                    return filterResults;
                } else {
                    return new FilterResults();
                }

            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Cleared first, then refilled with the matches if there are any, with the full
                // list if the query was null or empty, and otherwise left empty, so a query with
                // no match shows no rows.
                dataSet.clear();
                if (filterResults != null && filterResults.count > 0) {
                    List<ClientSchemeResponse.ResponseListObjectBean> filterList = (List<ClientSchemeResponse.ResponseListObjectBean>) filterResults.values;
                    dataSet.addAll(filterList);

                } else if (charSequence == null || charSequence.equals("")) {
                    dataSet.addAll(originalDataSet);
                }

                // Tells the dropdown to redraw from the rewritten dataSet.
                notifyDataSetChanged();
            }
        };

    }

}
