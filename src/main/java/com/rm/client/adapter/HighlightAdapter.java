/*
 * Shows basket highlight entries, each with a heading, a subtitle and an icon loaded from a fixed
 * image host. Binding trims the texts, builds the icon URL from the entry's image path and hands
 * loading to Picasso.
 */
package com.rm.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.BasketResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HighlightAdapter  extends RecyclerView.Adapter<HighlightAdapter.HighlightHolder>{
    Context context;
    List<BasketResponse.ResponseListObjectBean.HighlightTableBean> list;

    public HighlightAdapter(Context context, List<BasketResponse.ResponseListObjectBean.HighlightTableBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public HighlightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.highlight_list,parent,false);
        return new HighlightHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HighlightHolder holder, int position) {

        // Trimmed, so leading or trailing spaces in the data do not show in the row.
        holder.highlight_heading.setText(list.get(position).getRHighlighter().trim());
        holder.highlight_subtitle.setText(list.get(position).getRText().trim());
        // The trimmed image path is appended directly to the host prefix, so it needs to begin
        // with its own slash.
        String url_path="https://images.example/client-web"+list.get(position).getImg().trim();
        // Each run of whitespace becomes one %20, so a path like "/img/a  b.png" becomes
        // "/img/a%20b.png".
        url_path=url_path.replaceAll("\\s+", "%20");

        // Picasso loads asynchronously and scales the image to 50 by 50 pixels before placing it
        // in the icon view.
        Picasso.get().load(url_path).resize(50,50).into(holder.highlighticon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class HighlightHolder extends RecyclerView.ViewHolder{
        CustomTextView highlight_heading;
        CustomTextView highlight_subtitle;
        ImageView highlighticon;

        public HighlightHolder(@NonNull View itemView) {
            super(itemView);

            highlight_heading=itemView.findViewById(R.id.highlight_title);
            highlight_subtitle=itemView.findViewById(R.id.highlight_subtitle);
            highlighticon=itemView.findViewById(R.id.highlight_icon);
        }
    }
}
