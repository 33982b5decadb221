/*
 * Binds a list of IIN records into RecyclerView rows, each with a header showing the IIN and a
 * detail section with holding nature, PAN, tax status, the first bank account, joint holders and
 * nominees. Each record's expanded flag lives in its data bean, so tapping a row's expand control
 * flips that flag and rebinds the whole list, showing or hiding the detail section and swapping
 * the plus and minus icons. The list given to the constructor is stored as is and read by
 * getItemCount and onBindViewHolder.
 */
package com.rm.client.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.ClientIINResponse;

import java.util.List;

public class Adapter_IINDetail extends RecyclerView.Adapter<Adapter_IINDetail.IINViewHolder> {
    /**
     * Used to load the plus and minus drawables while binding.
     */
    Context context;
    private List<ClientIINResponse.ResponseObjectBean.IinDataBean> responseListObject;


    public Adapter_IINDetail(Context context, List<ClientIINResponse.ResponseObjectBean.IinDataBean> responseListObject) {
        this.context = context;
        this.responseListObject = responseListObject;

    }

    @Override
    public IINViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout_iin_detail_expandview, parent, false);
        return new IINViewHolder(v);
    }


    @Override
    public void onBindViewHolder(IINViewHolder holder, int position) {

        try {

            // Any exception while binding, such as a null field or a nominee list shorter than its
            // count, is caught below, leaving the row with whatever was set before the failure.
            final ClientIINResponse.ResponseObjectBean.IinDataBean iinResponseListObject = responseListObject.get(position);

            holder.IINNumber.setText(Html.fromHtml("IIN :  <b> " + iinResponseListObject.getIin() + " </b> "));
            holder.holding.setText(iinResponseListObject.getHoldingNature());
            holder.pan.setText(iinResponseListObject.getIinPan());
            holder.taxstatus.setText(iinResponseListObject.getTaxStatus());
            // Only the first bank account of an IIN is shown; an IIN without one shows none.
            if (iinResponseListObject.getBankDatas().size() > 0) {
                holder.bank.setText(iinResponseListObject.getBankDatas().get(0).getBankName());
                holder.ac_number.setText(iinResponseListObject.getBankDatas().get(0).getAccountNo());
            } else {
                holder.bank.setText("");
                holder.ac_number.setText("");
            }

            // An empty second-holder name shows a dash in its place; getJh1Name must not be null.
            if (iinResponseListObject.getJh1Name().length() > 0) {
                holder.holderName1.setText(Html.fromHtml("Second Holder : " + "<br> " + "<b>" + iinResponseListObject.getJh1Name() + " </b> <br>"));

            } else {
                holder.holderName1.setText(Html.fromHtml("Second Holder : " + "<br> " + "<b>       - </b> <br>"));
            }
            if (iinResponseListObject.getJh2Name().length() > 0) {
                holder.holderName2.setText(Html.fromHtml("Third Holder : " + "<br> " + "<b>" + iinResponseListObject.getJh2Name() + " </b> <br>"));

            } else {
                holder.holderName2.setText(Html.fromHtml("Third Holder : " + "<br> " + "<b>       - </b> <br>"));
            }


            if (iinResponseListObject.getNoOfNominee() > 0) {
                String str = "Nominees : <br> ";

                // k numbers by list position and counts null entries too, so nominees A, null, C
                // render as "1. A" and "3. C"; if the first entry is null, the text after the
                // heading starts with an extra line break.
                int k = 1;
                // Loops getNoOfNominee times, so getNomineeDatas must hold at least that many
                // entries.
                for (int i = 0; i < iinResponseListObject.getNoOfNominee(); i++) {
                    if (iinResponseListObject.getNomineeDatas().get(i) != null) {
                        if (k == 1) {
                            str = str.concat(k + ". <b> ") + iinResponseListObject.getNomineeDatas().get(i).getNomineeName() + " </b> ";
                        } else {
                            str = str.concat(" <br> " + k + ". <b> ") + iinResponseListObject.getNomineeDatas().get(i).getNomineeName() + " </b> ";

                        }
                    }
                    k++;
                }
                holder.nomineename.setText(Html.fromHtml(str));
            } else {
                // A count of zero or less shows the fixed no-nominees string instead of a list.
                holder.nomineename.setText(R.string.noNominees);
            }
            //show expand view
            final boolean isExpanded = iinResponseListObject.isExpand();
            if(isExpanded) {
                holder.IINDetail_layout.setVisibility(View.VISIBLE);
                holder.expand_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.minus));

            } else{
                holder.IINDetail_layout.setVisibility(View.GONE);
                holder.expand_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.plus));

            }


            // Marking the row activated lets a background with an activated state style expanded
            // rows.
            holder.itemView.setActivated(isExpanded);

            holder.expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*Expanding the view*/
                    iinResponseListObject.setExpand(!iinResponseListObject.isExpand());
                    // notifyDataSetChanged rebinds every row; other rows keep their own flags, so
                    // several rows can be open at once.
                    notifyDataSetChanged();
                }

            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null.
        return responseListObject.size();


    }

    /**
     * Looks up each row view by id once per inflated row, so binding only sets text, icons and
     * visibility.
     */
    class IINViewHolder extends RecyclerView.ViewHolder {
        LinearLayout expand,IINDetail_layout;
        CustomTextView holding, pan, taxstatus, bank, ac_number, nomineename, holderName1, holderName2, holderName3, IINNumber;
        ImageView expand_icon;

        IINViewHolder(View itemView) {
            super(itemView);
            IINDetail_layout = itemView.findViewById(R.id.detail_layout);
            holding = itemView.findViewById(R.id.textview_holding);
            pan = itemView.findViewById(R.id.textview_pan);
            taxstatus = itemView.findViewById(R.id.textvie_tax_status);
            bank = itemView.findViewById(R.id.textview_bank);
            ac_number = itemView.findViewById(R.id.textview_account_no);
            nomineename = itemView.findViewById(R.id.textview_nominee_name);
            holderName1 = itemView.findViewById(R.id.textview_Holder_name1);
            holderName2 = itemView.findViewById(R.id.textview_Holder_name2);
            holderName3 = itemView.findViewById(R.id.textview_Holder_name3);
            expand = itemView.findViewById(R.id.icon_expand);
            IINNumber = itemView.findViewById(R.id.iin_number);
            expand_icon = itemView.findViewById(R.id.icon_expand_icon);
        }
    }

}
