/*
 * Backs a dropdown or autocomplete list of client folio records labelled by scheme name alone. The
 * constructor copies the data into dataSet, the list that counting, lookup and row binding read,
 * and into originalDataSet, the fixed source every filter run searches. Filtering keeps records
 * whose scheme name contains the typed text regardless of case, then refills dataSet in place and
 * notifies the view. Rows size themselves by name length and hide the soft keyboard when pressed.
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

public class CustomAdapterFolioIn extends ArrayAdapter<String> implements Filterable {

    Context context;
    /**
     * Current rows, cleared and refilled in place by publishResults, so positions refer to the
     * latest filter result.
     */
    private List<ClientFolioResponse.ResponseListObjectBean> dataSet;
    /**
     * Never changed after construction; an empty constraint restores dataSet from here.
     */
    private List<ClientFolioResponse.ResponseListObjectBean> originalDataSet;
    private List<ClientFolioResponse.ResponseListObjectBean> list_Suggestion;

    private static class ViewHolder {
        LinearLayout perent;
        CustomTextView schemeName;

    }
    public CustomAdapterFolioIn(@NonNull Context context,@NonNull List<ClientFolioResponse.ResponseListObjectBean> data) {
        super(context, R.layout.spiner_item_reft);
        this.dataSet = new ArrayList<ClientFolioResponse.ResponseListObjectBean>(data);
        this.originalDataSet=new ArrayList<>(data);
        list_Suggestion = new ArrayList<>();
        this.context = context;
    }

    @Override
    public String getItem(int position) {

        // Returns only the scheme name, so selecting a row puts that name into the text field.
        return dataSet.get(position).getSchemeName();
    }

    public ClientFolioResponse.ResponseListObjectBean getData(int position){
        // No guard here: a position outside the current filtered list throws
        // IndexOutOfBoundsException to the caller.
        return dataSet.get(position);
    }

    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

        // Binding errors are printed and swallowed, and convertView is returned as it stands.
        try {

            // Get the data item for this position
            ClientFolioResponse.ResponseListObjectBean data = dataSet.get(position);
            // Check if an existing view is being reused, otherwise inflate the view
            // view lookup cache stored in tag
            final ViewHolder viewHolder;
            // Inflate and cache child views only for a fresh row; reused rows read the ViewHolder
            // back from the tag.
            if (convertView == null) {

                viewHolder = new ViewHolder();

                convertView = LayoutInflater.from(getContext()).inflate(R.layout.spiner_item_reft, parent, false);
                viewHolder.schemeName = convertView.findViewById(R.id.autoCompleteSpinnerText);
                viewHolder.perent = convertView.findViewById(R.id.autoCompletePerentItem);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String schemeName = data.getSchemeName();

            viewHolder.schemeName.setText(data.getSchemeName());

            ViewGroup.LayoutParams params = viewHolder.perent.getLayoutParams();
            // Height bands by name length: 150 or more characters gives 90dp, 80 to 149 gives
            // 70dp, shorter gives 50dp; an 85-character name gets 70dp.
            if (schemeName.length()>=150) {
                params.height =  Utils.dptopx(context, 90);
            } else if ((schemeName.length() >= 80) && (schemeName.length()<150)) {
                params.height =  Utils.dptopx(context, 70);
            } else {
                params.height =  Utils.dptopx(context, 50);
            }
            viewHolder.perent.setLayoutParams(params);


            // On press down the keyboard is hidden for the row's window; returning false lets the
            // normal click and selection still run.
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

                // Null or empty input returns an empty FilterResults with count 0, which
                // publishResults reads as "show everything".
                if ((constraint != null) && (!constraint.equals(""))) {
                    // list_Suggestion is a new list on every run, returned as results.values, so a
                    // later run never changes a list that publishResults is still copying.
                    list_Suggestion = new ArrayList<>();
                    for (ClientFolioResponse.ResponseListObjectBean listObjectBean : originalDataSet) {

                        // Lowercasing both sides makes this a case-insensitive substring match, so
                        // "eq" matches "Equity Plan".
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
                // Clearing comes first, so a non-empty constraint with no matches leaves dataSet
                // empty, while a null or empty constraint refills it from originalDataSet.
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
