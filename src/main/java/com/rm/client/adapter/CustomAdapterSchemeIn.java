/*
 * Backs a dropdown or autocomplete list of client scheme records, each labelled by its scheme
 * name. The constructor keeps two copies of the data: dataSet, which counting, item lookup and row
 * binding read, and originalDataSet, the fixed list each filter run searches. The filter keeps
 * records whose scheme name contains the typed text regardless of case, then refills dataSet in
 * place on the UI thread and notifies the view. Rows grow taller for long names and hide the soft
 * keyboard when pressed.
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
import com.rm.client.model.response.ClientSchemeResponse;
import com.rm.client.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapterSchemeIn extends ArrayAdapter<String> implements Filterable {

    Context context;
    /**
     * Current rows; publishResults rewrites this same list, so positions from getItem and getData
     * track the latest filter result.
     */
    private List<ClientSchemeResponse.ResponseListObjectBean> dataSet;
    /**
     * Fixed after construction and only read by the filter, so clearing the text always restores
     * every record.
     */
    private List<ClientSchemeResponse.ResponseListObjectBean> originalDataSet;
    private List<ClientSchemeResponse.ResponseListObjectBean> list_Suggestion;

    private static class ViewHolder {
        LinearLayout perent;
        CustomTextView schemeName;

    }
    public CustomAdapterSchemeIn(@NonNull Context context, @NonNull List<ClientSchemeResponse.ResponseListObjectBean> data) {
        super(context, R.layout.spiner_item_reft);
        this.dataSet = new ArrayList<ClientSchemeResponse.ResponseListObjectBean>(data);
        this.originalDataSet=new ArrayList<>(data);
        list_Suggestion = new ArrayList<>();
        this.context = context;
    }

    @Override
    public String getItem(int position) {

        // The scheme name is also what the framework places into the text field when a row is
        // chosen.
        return dataSet.get(position).getSchemeName();
    }

    public ClientSchemeResponse.ResponseListObjectBean getData(int position){
        // Unguarded lookup: a position outside the current filtered list throws
        // IndexOutOfBoundsException.
        return dataSet.get(position);
    }

    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

        // Binding errors are printed and swallowed, and convertView is returned in whatever state
        // it reached.
        try {

            // Get the data item for this position
            ClientSchemeResponse.ResponseListObjectBean data = dataSet.get(position);
            // Check if an existing view is being reused, otherwise inflate the view
            // view lookup cache stored in tag
            final ViewHolder viewHolder;
            // Only a fresh row inflates the layout and finds its two child views; reused rows take
            // the cached ViewHolder from the tag.
            if (convertView == null) {

                viewHolder = new ViewHolder();

                convertView = LayoutInflater.from(getContext()).inflate(R.layout.spiner_item_reft, parent, false);
                viewHolder.schemeName = convertView.findViewById(R.id.autoCompleteSpinnerText);
                viewHolder.perent = convertView.findViewById(R.id.autoCompletePerentItem);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.schemeName.setText(data.getSchemeName());

            ViewGroup.LayoutParams params = viewHolder.perent.getLayoutParams();
            // Height bands by name length: 150 or more characters gives 90dp, 80 to 149 gives
            // 70dp, shorter gives 50dp; a 160-character name gets 90dp.
            if (data.getSchemeName().length()>=150) {
                params.height =  Utils.dptopx(context, 90);
            } else if ((data.getSchemeName().length() >= 80) && (data.getSchemeName().length()<150)) {
                params.height =  Utils.dptopx(context, 70);
            } else {
                params.height =  Utils.dptopx(context, 50);
            }
            viewHolder.perent.setLayoutParams(params);


            // On press down the keyboard is hidden for the row's window; returning false leaves
            // the touch to normal click and selection handling.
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
                // publishResults treats as a request for the full list.
                if ((constraint != null) && (!constraint.equals(""))) {
                    // list_Suggestion is a new list on every run, returned as results.values, so a
                    // later run never changes a list that publishResults is still copying.
                    list_Suggestion = new ArrayList<>();
                    for (ClientSchemeResponse.ResponseListObjectBean listObjectBean : originalDataSet) {

                        // Case-insensitive substring match on scheme name: "debt" matches "Short
                        // Debt Fund".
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
                // Emptied first, then refilled from the matches or, for a null or empty
                // constraint, from originalDataSet; a non-empty constraint with no matches leaves
                // it empty.
                dataSet.clear();
                if (results != null && results.count > 0) {
                    List<ClientSchemeResponse.ResponseListObjectBean> filterList = (List<ClientSchemeResponse.ResponseListObjectBean>) results.values;

                    dataSet.addAll(filterList);

                } else if (constraint == null || constraint.equals("")) {

                    dataSet.addAll(originalDataSet);

                }
                notifyDataSetChanged();
            }
        };
    }

}
