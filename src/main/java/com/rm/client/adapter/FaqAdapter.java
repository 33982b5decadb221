/*
 * Shows a list of FAQ rows, each a question text with an answer drawn from a parallel list of
 * string resource ids at the same index. Tapping a question toggles its answer section between
 * shown and gone. Both lists must be the same length, since the row count comes from the question
 * list and binding reads the answer list at the same position.
 */
package com.rm.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> {
    private ArrayList<String> questionlist;
    /**
     * Parallel to questionlist by index; each entry is passed to setText as a resource id.
     */
    private ArrayList<Integer> answerlist;
    Activity context;

    public FaqAdapter(Activity context, ArrayList<String> questionlist, ArrayList<Integer> answerlist) {
        this.context = context;
        this.questionlist = questionlist;
        this.answerlist=answerlist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates row_faq through the activity's layout inflater service without attaching to
        // parent, leaving that to RecyclerView.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.row_faq, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.questext.setText(questionlist.get(position));
        // answers are string resource ids
        holder.answertext.setText(answerlist.get(position).intValue());
        // A tap on the question opens its answer, and a second tap closes it.
        holder.questext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.answerlayout.setVisibility(holder.answerlayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }


    @Override
    public int getItemCount() {
        return questionlist.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Returning the position gives every row its own view type, and since RecyclerView reuses a
     * holder only for rows of the same type, a row's open or closed answer state stays with that
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView questext;
        TextView answertext;
       LinearLayout answerlayout;

        MyViewHolder(View v) {
            super(v);
            questext = v.findViewById(R.id.questextview);
            answertext = v.findViewById(R.id.answerTextview);
            answerlayout=v.findViewById(R.id.answer_layout);
        }


    }

}
