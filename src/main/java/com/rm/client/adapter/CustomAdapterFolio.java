/*
 * Backs a dropdown or autocomplete list of client folio records, labelling each as folio number
 * and scheme name joined by a slash, or the scheme name alone when the folio number is empty. The
 * constructor copies the given list twice: dataSet is what getCount, getItem, getData and getView
 * read, while originalDataSet stays fixed and is what every filter run searches. The filter
 * matches typed text against scheme names regardless of case, then refills dataSet in place and
 * notifies the view. Each row also hides the soft keyboard when pressed.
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

import androidx.annotation.NonNull;

import com.rm.client.R;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapterFolio extends ArrayAdapter<String> implements Filterable {

    Context context;
    boolean isInvestMore;

    /**
     * Current rows; publishResults clears and refills this same list, so positions passed to
     * getItem or getData refer to the latest filter result.
     */
    private List<ClientFolioResponse.ResponseListObjectBean> dataSet;
    /**
     * Unfiltered copy of the constructor data; filtering only reads it, which is how an empty
     * constraint can bring back every row.
     */
    private ArrayList<ClientFolioResponse.ResponseListObjectBean> originalDataSet =new ArrayList<>();
    private List<ClientFolioResponse.ResponseListObjectBean> list_Suggestion;
    private int lastPosition = -1;

    private static class ViewHolder {
        LinearLayout perent;
        CustomTextView schemeName;

    }

    public CustomAdapterFolio(@NonNull Context context,@NonNull List<ClientFolioResponse.ResponseListObjectBean> data,boolean isInvestMore) {
        super(context, R.layout.spiner_item_reft);
        this.dataSet = new ArrayList<ClientFolioResponse.ResponseListObjectBean>(data);
        this.originalDataSet=new ArrayList<>(data);
        list_Suggestion = new ArrayList<>();
        this.context = context;
        this.isInvestMore=isInvestMore;
    }

    @Override
    public String getItem(int position) {
        // For folio "F1" and scheme "S" this returns "F1/S"; an empty folio number returns just
        // "S".
        if (dataSet.get(position).getFolioNo().length()>0)
            return dataSet.get(position).getFolioNo()+"/"+dataSet.get(position).getSchemeName();
        else
            return dataSet.get(position).getSchemeName();
    }

    /**
     * Returns the raw record; if the lookup throws, the trace is printed and the first record is
     * returned instead, and on an empty list that fallback call throws out of the method.
     */
    public ClientFolioResponse.ResponseListObjectBean getData(int position){
        try {
            return dataSet.get(position);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dataSet.get(0);
    }


    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

        // Any exception while binding is printed and swallowed, and convertView is returned in
        // whatever state it had reached.
        try {

            // Get the data item for this position
            ClientFolioResponse.ResponseListObjectBean data = dataSet.get(position);
            // Check if an existing view is being reused, otherwise inflate the view
            final ViewHolder viewHolder; // view lookup cache stored in tag

            // Only a fresh row inflates the layout and looks up its two child views; a reused row
            // takes the cached ViewHolder from its tag.
            if (convertView == null) {

                viewHolder = new ViewHolder();

                convertView = LayoutInflater.from(getContext()).inflate(R.layout.spiner_item_reft, parent, false);
                viewHolder.schemeName = convertView.findViewById(R.id.autoCompleteSpinnerText);
                viewHolder.perent = convertView.findViewById(R.id.autoCompletePerentItem);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            lastPosition = position;

            String schemeName="";
            // Builds the same label as getItem, so the row text matches what selection returns.
            if (data.getFolioNo().length()>0)
                schemeName=data.getFolioNo()+"/"+data.getSchemeName();
            else
                schemeName=data.getSchemeName();

            viewHolder.schemeName.setText(schemeName);

            ViewGroup.LayoutParams params = viewHolder.perent.getLayoutParams();
            // Height bands by label length: 150 or more characters gives 90dp, 80 to 149 gives
            // 70dp, anything shorter 50dp; a 100-character label gets 70dp.
            if (schemeName.length()>=150) {
                params.height =  Utils.dptopx(context, 90);
            } else if ((schemeName.length() >= 80) && (schemeName.length()<150)) {
                params.height =  Utils.dptopx(context, 70);
            } else {
                params.height =  Utils.dptopx(context, 50);
            }
            viewHolder.perent.setLayoutParams(params);


            // Set again on every bind; on press down it hides the keyboard for the row's window,
            // and returning false leaves the touch to normal click and selection handling.
            convertView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                    }
                    return false;
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // A null or empty constraint returns an empty FilterResults with count 0, which
                // publishResults treats as a request to restore the full list.
                if ((constraint != null) && (!constraint.equals(""))) {
                    // list_Suggestion is a new list on every run, handed out as results.values, so
                    // a later run never changes a list that publishResults is still copying.
                    list_Suggestion = new ArrayList<>();
                    for (ClientFolioResponse.ResponseListObjectBean listObjectBean : originalDataSet) {

                        // Case-insensitive substring test on scheme name only: "alp" matches
                        // "Alpha Fund", but text matching only the folio number finds nothing.
                        if (listObjectBean.getSchemeName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            list_Suggestion.add(listObjectBean);
                        }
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // dataSet is emptied first, then refilled from the matches, or from
                // originalDataSet when the constraint is null or empty; a non-empty constraint
                // with no matches leaves the list empty.
                dataSet.clear();
                if (results != null && results.count > 0) {
                    List<ClientFolioResponse.ResponseListObjectBean> filterList = (List<ClientFolioResponse.ResponseListObjectBean>) results.values;

                    dataSet.addAll(filterList);

                } else if (constraint == null || constraint.equals("")) {

                    dataSet.addAll(originalDataSet);

                }
                notifyDataSetChanged();
            }
        };
    }

}
