/*
 * Shows transaction history records in a RecyclerView, one inflated row per record, where at most
 * one row at a time shows its lower detail section. The arrow click handler records the expanded
 * position and asks the adapter to rebind the affected rows; onBindViewHolder then reads that
 * shared position to pick the arrow icon and detail visibility. Binding fills each row in a fixed
 * order: name and folio, status badge and re-trigger controls, transaction-type sections, dates
 * and authorizations, the amount text, and last the click listeners. Re-trigger clicks go to the
 * owning fragment according to status, and the info icon opens a rejection-reason dialog.
 */
package com.rm.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.activity.BaseActivity;
import com.rm.client.application.MFApplication;
import com.rm.client.customview.CustomTextView;
import com.rm.client.customview.MyHtmlTagHandler;
import com.rm.client.fragment.OrderSummaryFragment;
import com.rm.client.model.response.TransactionHistoryResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Rows are bound from transactionHistoryList, which is held by reference, so getItemCount follows
 * that list's current size; the expand state lives only in expandedPosition.
 */
public class OrderSummaryAdapter  extends RecyclerView.Adapter<OrderSummaryAdapter.OrderSummaryHolder>

{
    /**
     * Adapter position of the one expanded row, or -1 when every row is collapsed;
     * onBindViewHolder compares each bound position against it.
     */
    private int expandedPosition = -1;
    /**
     * Position that was expanded before a different row was opened, kept so that row can be
     * rebound in its collapsed form.
     */
    private int previousPosition= -1;
    /**
     * Used for string and drawable resources, and cast to BaseActivity or Activity when the
     * rejection dialog or its fallback toast is shown, so those clicks need an activity here.
     */
    Context context;
    /**
     * Receives the re-trigger actions for expired and pending rows.
     */
    private  OrderSummaryFragment fragment;
    private List<TransactionHistoryResponse.ResponseListObjectBean> transactionHistoryList;

    /**
     * Stores the arguments as given, with no copy of the list; nothing is bound until RecyclerView
     * asks for holders.
     */
    public OrderSummaryAdapter(Context context, List<TransactionHistoryResponse.ResponseListObjectBean> orderSummaryLists, OrderSummaryFragment mFragment) {
        this.context = context;
        this.transactionHistoryList =  orderSummaryLists;
        this.fragment = mFragment;
    }



    @Override
    public OrderSummaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fragment_online_trxn_status, parent, false);
        OrderSummaryHolder orderSummaryHolder = new OrderSummaryHolder(view);
        // The listener is set once per holder, not once per bind, and reads the holder back from
        // the arrow's tag at click time, so it uses the row's current adapter position even after
        // the holder is recycled for another item.
        orderSummaryHolder.orderSummary_imgMoreLessArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMoreLessArrow(v);
            }
        });
        // onClickMoreLessArrow casts this tag back to the holder, so it must be set before any
        // click.
        orderSummaryHolder.orderSummary_imgMoreLessArrow.setTag(orderSummaryHolder);
        return orderSummaryHolder;
    }

    /**
     * Moves the single expanded slot. Worked case: with row 2 expanded, a click on row 5 stores 2
     * in previousPosition, rebinds row 2 collapsed, sets expandedPosition to 5 and rebinds row 5
     * expanded; another click on row 5 resets it to -1. With nothing expanded, the first branch is
     * skipped and only the clicked row is rebound.
     */
    public void onClickMoreLessArrow(View v)
    {
        // Debug trace of the expand state before this click changes it.
        Log.d("TAG", "onClick: Expanded"+expandedPosition);
        Log.d("TAG", "onClick: previous"+previousPosition);
        OrderSummaryHolder orderSummaryHolder = (OrderSummaryHolder) v.getTag();
        if (expandedPosition >= 0)
        {
            // Clicking the already expanded row collapses it
            if (expandedPosition == orderSummaryHolder.getAdapterPosition()) {
                expandedPosition = -1;
                // Refreshes every row rather than one; the clicked row collapses on rebind because
                // no position now matches -1.
                notifyDataSetChanged();
                return;
            }
            previousPosition = expandedPosition;
            // Rebinding the old row makes it collapse, since after the next step its position no
            // longer equals expandedPosition.
            notifyItemChanged(previousPosition);
        }
        expandedPosition =  orderSummaryHolder.getAdapterPosition();
        notifyItemChanged(expandedPosition);

    }

    @Override
    public void onBindViewHolder(OrderSummaryHolder holder, int position) {
        // Looks the record up by the bound position; this final local is captured by the click
        // listeners set at the end of the method, so each listener acts on the record last bound
        // to this holder.
        final TransactionHistoryResponse.ResponseListObjectBean responseListObjectBean = transactionHistoryList.get(position);
        // Both branches set the arrow and the detail visibility, because a recycled holder keeps
        // whatever state its previous item left.
        if (position==expandedPosition) {
            // Arrow drawables come from the application context's resources, not from the stored
            // context.
            holder.orderSummary_imgMoreLessArrow.setImageDrawable(ResourcesCompat.getDrawable(MFApplication.getContext().getResources(), R.drawable.up_arrow, null));
            holder.online_trans_lower_layout.setVisibility(View.VISIBLE);
        }
        else {
            holder.orderSummary_imgMoreLessArrow.setImageDrawable(ResourcesCompat.getDrawable(MFApplication.getContext().getResources(), R.drawable.down_arrow, null));
            holder.online_trans_lower_layout.setVisibility(View.GONE);
        }


        // Every row is bound, whatever its status. Six status texts, compared ignoring case, get
        // their own label and links; any other status shows its text as received, with no links.
        // Every later step, including the click listeners, sits inside this block.
        {

      holder.scheme_name.setText(responseListObjectBean.getChildProductName());
            // Only a non-empty folio is shown, trimmed after the label: " 123 " becomes "Folio :
            // 123". A folio of only spaces passes this check and shows the label with nothing
            // after it.
            if(!responseListObjectBean.getFolio().isEmpty()) {
                holder.folio_no.setVisibility(View.VISIBLE);
                String nFolio = "Folio : " + responseListObjectBean.getFolio().trim();
                holder.folio_no.setText(nFolio);
            }else{
                holder.folio_no.setVisibility(View.GONE);
            }

      // The six known statuses differ mainly in which re-trigger layout shows and which badge text
      // and background the status view gets; success and completed render the same.
      if(responseListObjectBean.getStatusText().equalsIgnoreCase("success")){
          holder.reinitiate.setVisibility(View.INVISIBLE);
          holder.layoutForRetriggerLink.setVisibility(View.GONE);
          holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
          holder.reinitiate.setImageResource(R.drawable.trans_up_icon);
          holder.staus_value.setText(R.string.success);
          holder.staus_value.setBackground(context.getResources().getDrawable(R.drawable.selector_txrn_status_background_success));
      } else  if(responseListObjectBean.getStatusText().equalsIgnoreCase("completed")){
          holder.reinitiate.setVisibility(View.INVISIBLE);
          holder.layoutForRetriggerLink.setVisibility(View.GONE);
          holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
          holder.reinitiate.setImageResource(R.drawable.trans_up_icon);
          holder.staus_value.setText(R.string.success);
          holder.staus_value.setBackground(context.getResources().getDrawable(R.drawable.selector_txrn_status_background_success));
      } else  if(responseListObjectBean.getStatusText().equalsIgnoreCase("failed")){
          // The info icon becomes visible only when a non-blank rejection reason exists, so the
          // dialog it opens has text to show; otherwise it stays invisible and gets no touches.
          if(responseListObjectBean.getRejectionReason()!=null && responseListObjectBean.getRejectionReason().trim().length()>0) {
              holder.reinitiate.setVisibility(View.VISIBLE);
              holder.layoutForRetriggerLink.setVisibility(View.GONE);
              holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
              holder.reinitiate.setImageResource(R.drawable.ic_aritgreen_info_icon);
          }else {
              holder.layoutForRetriggerLink.setVisibility(View.GONE);
              holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
              holder.reinitiate.setVisibility(View.INVISIBLE);
              holder.reinitiate.setImageResource(R.drawable.trans_up_icon);
          }
          holder.staus_value.setText(R.string.failed);
          holder.staus_value.setBackground(context.getResources().getDrawable(R.drawable.selector_trxn_status_failed));
      }else  if(responseListObjectBean.getStatusText().equalsIgnoreCase("expired")){
          // Expired and pending show the general re-trigger layout and leave
          // layoutForRetriggerLinkRedeemSwitch alone here; the transaction-type step below sets
          // that layout on each of its paths and may swap the two.
          holder.reinitiate.setVisibility(View.INVISIBLE);
          holder.layoutForRetriggerLink.setVisibility(View.VISIBLE);
          // Both label views get the same text, so whichever re-trigger layout ends up visible
          // reads the same.
          holder.retriggerLinkStatic.setText("Re-trigger Trxn.");

          holder.retriggerLinkStaticHide.setText("Re-trigger Trxn.");


          holder.retriggerLink.setImageResource(R.drawable.ic_reinitiate);
          holder.staus_value.setText(R.string.expired);
          holder.staus_value.setBackground(context.getResources().getDrawable(R.drawable.selector_txrn_status_expired));
      }else  if(responseListObjectBean.getStatusText().equalsIgnoreCase("pending")){
          holder.reinitiate.setVisibility(View.INVISIBLE);
          holder.layoutForRetriggerLink.setVisibility(View.VISIBLE);
          // Pending rows get a different label from expired rows, but share the same layout and
          // views.
          holder.retriggerLinkStatic.setText("Re-trigger Link");


          holder.retriggerLinkStaticHide.setText("Re-trigger Link");


          holder.reinitiate.setImageResource(R.drawable.trans_up_icon);
          holder.staus_value.setText(R.string.Pending);
          holder.staus_value.setBackground(context.getResources().getDrawable(R.drawable.selector_trxn_status_pending));
      }else  if(responseListObjectBean.getStatusText().equalsIgnoreCase("In process")){
          holder.reinitiate.setVisibility(View.INVISIBLE);
          holder.layoutForRetriggerLink.setVisibility(View.GONE);
          holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
          holder.reinitiate.setImageResource(R.drawable.trans_up_icon);
          holder.staus_value.setText(R.string.in_process);
          holder.staus_value.setBackground(context.getResources().getDrawable(R.drawable.selector_trxn_status_inprocess));
      }else{
          // Any status outside the six shows its own text with the in-process background and no
          // re-trigger controls.
          holder.reinitiate.setVisibility(View.INVISIBLE);
          holder.layoutForRetriggerLink.setVisibility(View.GONE);
          holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
          holder.staus_value.setText(responseListObjectBean.getStatusText());
          holder.staus_value.setBackground(context.getResources().getDrawable(R.drawable.selector_trxn_status_inprocess));
      }
      // The type arrives as HTML and is rendered through MyHtmlTagHandler; from API 24 (N) on, the
      // overload taking FROM_HTML_MODE_LEGACY is used, and before that the older one without
      // flags.
      holder.transaction_type.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new SpannableString(Html.fromHtml(responseListObjectBean.getTransactionType(), Html.FROM_HTML_MODE_LEGACY, null,new MyHtmlTagHandler())) : new SpannableString(Html.fromHtml(responseListObjectBean.getTransactionType(), null, new MyHtmlTagHandler())));

      // The same HTML is parsed again into plain text so the type can be matched by substring. The
      // checks below are case-sensitive and tried in order, so a type whose text holds both "SIP"
      // and "Switch" takes the SIP path.
      String strTrxnValue  = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new SpannableString(Html.fromHtml(responseListObjectBean.getTransactionType(), Html.FROM_HTML_MODE_LEGACY, null,new MyHtmlTagHandler())) : new SpannableString(Html.fromHtml(responseListObjectBean.getTransactionType(), null, new MyHtmlTagHandler()))).toString();
            AppLog.d("Transaction Type  "+strTrxnValue);
            // Each branch of this chain sets layoutForRetriggerLinkRedeemSwitch, so its final
            // visibility is decided here rather than by the status step.
            if(strTrxnValue.contains("SIP")){
                holder.linear_authDateTime.setVisibility(View.VISIBLE);
                holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
                holder.linear_paymentMode.setVisibility(View.VISIBLE);
                holder.linear_frequency.setVisibility(View.VISIBLE);

            }else if(strTrxnValue.contains("STP") || strTrxnValue.contains("SWP") ){
                holder.linear_authDateTime.setVisibility(View.VISIBLE);
                holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
                holder.linear_paymentMode.setVisibility(View.GONE);
                holder.linear_frequency.setVisibility(View.VISIBLE);

            }
            else if(strTrxnValue.contains("Lumpsum") ){
                holder.linear_authDateTime.setVisibility(View.VISIBLE);
                holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
                holder.linear_paymentMode.setVisibility(View.VISIBLE);
                holder.linear_frequency.setVisibility(View.GONE);

            }else if(strTrxnValue.contains("Redemption") ||strTrxnValue.contains("Switch")){
                holder.linear_authDateTime.setVisibility(View.VISIBLE);
                // For redemption and switch rows that are expired or pending, the general
                // re-trigger layout shown by the status step is hidden and the redeem/switch
                // layout is shown in its place.
                if(responseListObjectBean.getStatusText().equalsIgnoreCase("expired") ||responseListObjectBean.getStatusText().equalsIgnoreCase("pending") ) {
                    holder.layoutForRetriggerLink.setVisibility(View.GONE);
                    holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.VISIBLE);
                }else
                {
                    holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
                    holder.layoutForRetriggerLink.setVisibility(View.GONE);
                }
                holder.linear_paymentMode.setVisibility(View.GONE);
                holder.linear_frequency.setVisibility(View.GONE);

            }
            else{
                // Any other type hides all three detail sections and the redeem/switch layout.
                holder.linear_authDateTime.setVisibility(View.GONE);
                holder.layoutForRetriggerLinkRedeemSwitch.setVisibility(View.GONE);
                holder.linear_paymentMode.setVisibility(View.GONE);
                holder.linear_frequency.setVisibility(View.GONE);
            }

        if(responseListObjectBean!=null){
            // A created date of the form "X Y" gives X as the date and Y as the time. Without a
            // space, it is all date and the time is blank.
            try {
                // All four values are read up front; each use below checks for null before reading
                // them.
                String strAuthDate = responseListObjectBean.getAuthorizedDate();
                String strH1 = responseListObjectBean.getAuthorizedDateH1();
                String strH2 = responseListObjectBean.getAuthorizedDateH2();
                String strNoJH = responseListObjectBean.getNoOfJH();
                String strTxnDate = null,strTxnTime=null;
                // When the created date is null, neither the date nor the time view is set, and
                // both keep text from an earlier bind.
                if(responseListObjectBean.getCreatedDate()!=null){
                    strTxnDate = responseListObjectBean.getCreatedDate().split(" ")[0];
                    strTxnTime = responseListObjectBean.getCreatedDate().split(" ").length > 1 ? responseListObjectBean.getCreatedDate().split(" ")[1] : "";

                    holder.datevalue.setText(strTxnDate);
                    holder.txtTxnTimeValue.setText(strTxnTime);
                }
                // Frequency and payment mode are set only when present; a null leaves the earlier
                // bind's text in place, though the type step may have hidden those sections.
                if(responseListObjectBean.getSipFrequencyId()!=null)
                holder.txtFrequencyValue.setText(responseListObjectBean.getSipFrequencyId());
                if(responseListObjectBean.getPaymentMode()!=null)
                holder.txtPaymentModeValue.setText(responseListObjectBean.getPaymentMode());
                // noOfJH picks how many authorization dates show: "0" the primary only, "1" adds
                // the first holder, "2" adds the second too. Any other value, null included, skips
                // all three branches and leaves these views as they were. Each blank or null date
                // shows "Not Authorized".
                if (strNoJH!=null && strNoJH.equals("1"))
                {
                    holder.txtAuthPrimary.setVisibility(View.VISIBLE);
                    holder.txtAuthSecondaryH1.setVisibility(View.VISIBLE);
                    holder.txtAuthValuePrimary.setVisibility(View.VISIBLE);
                    holder.txtAuthValueSecondaryH1.setVisibility(View.VISIBLE);
                    holder.layoutforAuthH1.setVisibility(View.VISIBLE);
                    holder.layoutforAuthH2.setVisibility(View.GONE);
                    if(strAuthDate!=null && strAuthDate.trim().length()!=0){
                        holder.txtAuthValuePrimary.setText(strAuthDate);
                    }else{
                        holder.txtAuthValuePrimary.setText("Not Authorized");
                    }
                    if(strH1!=null && strH1.trim().length()!=0){
                        holder.txtAuthValueSecondaryH1.setText(strH1);
                    }else{
                        holder.txtAuthValueSecondaryH1.setText("Not Authorized");
                    }

                }
                else if (strNoJH!=null && strNoJH.equals("2"))
                {
                    holder.txtAuthPrimary.setVisibility(View.VISIBLE);
                    holder.txtAuthSecondaryH1.setVisibility(View.VISIBLE);
                    holder.txtAuthSecondaryH2.setVisibility(View.VISIBLE);
                    holder.txtAuthValuePrimary.setVisibility(View.VISIBLE);
                    holder.txtAuthValueSecondaryH1.setVisibility(View.VISIBLE);
                    holder.txtAuthValueSecondaryH2.setVisibility(View.VISIBLE);
                    holder.layoutforAuthH1.setVisibility(View.VISIBLE);
                    holder.layoutforAuthH2.setVisibility(View.VISIBLE);
                    if(strAuthDate!=null && strAuthDate.trim().length()!=0){
                        holder.txtAuthValuePrimary.setText(strAuthDate);
                    }else{
                        holder.txtAuthValuePrimary.setText("Not Authorized");
                    }
                    if(strH1!=null && strH1.trim().length()!=0){
                        holder.txtAuthValueSecondaryH1.setText(strH1);
                    }else{
                        holder.txtAuthValueSecondaryH1.setText("Not Authorized");
                    }
                    if(strH2!=null && strH2.trim().length()!=0){
                        holder.txtAuthValueSecondaryH2.setText(strH2);
                    }else{
                        holder.txtAuthValueSecondaryH2.setText("Not Authorized");
                    }
                }
                else if (strNoJH!=null && strNoJH.equals("0"))
                {
                    // Both holder layouts are hidden here, so the H1 and H2 views inside them need
                    // no visibility change of their own.
                    holder.layoutforAuthH1.setVisibility(View.GONE);
                    holder.layoutforAuthH2.setVisibility(View.GONE);
                    holder.txtAuthPrimary.setVisibility(View.VISIBLE);
                    holder.txtAuthValuePrimary.setVisibility(View.VISIBLE);
                    if(strAuthDate!=null && strAuthDate.trim().length()!=0){
                        holder.txtAuthValuePrimary.setText(strAuthDate);
                    }else{
                        holder.txtAuthValuePrimary.setText("Not Authorized");
                    }

                }
            }catch (Exception e){
                // Any exception while filling dates or authorizations is printed and the bind
                // carries on, so the amount and listeners are still set.
                e.printStackTrace();
            }
        }

            // With getIsAllUnits equal to 0 the amount is chosen in priority order: sipAmount if
            // positive, else childAmount if positive, else noOfUnitsOrAmount whatever its sign.
            // The redemption/switch type decides whether it is shown as units or after the rupee
            // string.
            if(responseListObjectBean.getIsAllUnits()==0){
                DecimalFormat decim = new DecimalFormat("#0.0");
                decim.setMaximumFractionDigits(17);
                // The later call wins, so at most two decimals remain; with the "#0.0" pattern,
                // 2.3456 formats as "2.35" and 0.456 as "0.46". Whole values never reach this
                // formatter.
                decim.setMaximumFractionDigits(2);
                // "Unit" or "Units", ignoring case, gives the " Units" suffix; a null type falls
                // through to the rupee branch.
                if(responseListObjectBean.getRedemptionSwitchType()!=null && (responseListObjectBean.getRedemptionSwitchType().equalsIgnoreCase("Unit")  || responseListObjectBean.getRedemptionSwitchType().equalsIgnoreCase("Units") ) ){
                    if(responseListObjectBean.getSipAmount()>0){
                        String sipAmt;
                        // x % 1 == 0 picks out whole values such as 500.0, which go through
                        // Utils.getnODecimalValue; 12.5 goes through decim and becomes "12.5
                        // Units".
                        if (responseListObjectBean.getSipAmount()%1 == 0) {
                            sipAmt =Utils.getnODecimalValue(responseListObjectBean.getSipAmount()) + " Units";
                        } else {
                            sipAmt = decim.format(responseListObjectBean.getSipAmount())+ " Units";
                        }
                        holder.txtamount.setText(sipAmt);
                    }
                    else if(responseListObjectBean.getChildAmount()>0){
                        String sipAmt;
                        if (responseListObjectBean.getChildAmount()%1 == 0) {
                            sipAmt =Utils.getnODecimalValue(responseListObjectBean.getChildAmount()) + " Units";
                        } else {
                            sipAmt = decim.format(responseListObjectBean.getChildAmount())+ " Units";
                        }
                        holder.txtamount.setText(sipAmt);
                    }
                    else{
                        String sipAmt;
                        if (responseListObjectBean.getNoOfUnitsOrAmount()%1 == 0) {
                            sipAmt =Utils.getnODecimalValue(responseListObjectBean.getNoOfUnitsOrAmount()) + " Units";
                        } else {
                            sipAmt = decim.format(responseListObjectBean.getNoOfUnitsOrAmount())+ " Units";
                        }
                        holder.txtamount.setText(sipAmt);
                    }

                }else{
                    if(responseListObjectBean.getSipAmount()>0){
                        String sipAmt;
                        if (responseListObjectBean.getSipAmount()%1 == 0) {
                            // Rupee form is the _rupee string, a space, then the number, so 12.5
                            // gives that string followed by " 12.5".
                            sipAmt =context.getResources().getString(R.string._rupee)+" "+Utils.getnODecimalValue(responseListObjectBean.getSipAmount());
                        } else {
                            sipAmt = context.getResources().getString(R.string._rupee)+" "+decim.format(responseListObjectBean.getSipAmount());
                        }
                        holder.txtamount.setText(sipAmt);
                    }
                    else if(responseListObjectBean.getChildAmount()>0){
                        String sipAmt;
                        if (responseListObjectBean.getChildAmount()%1 == 0) {
                            sipAmt =context.getResources().getString(R.string._rupee)+" "+Utils.getnODecimalValue(responseListObjectBean.getChildAmount());
                        } else {
                            sipAmt = context.getResources().getString(R.string._rupee)+" "+decim.format(responseListObjectBean.getChildAmount());
                        }
                        holder.txtamount.setText(sipAmt);
                    }
                    else{
                        String sipAmt;
                        if (responseListObjectBean.getNoOfUnitsOrAmount()%1 == 0) {
                            sipAmt =context.getResources().getString(R.string._rupee)+" "+Utils.getnODecimalValue(responseListObjectBean.getNoOfUnitsOrAmount());
                        } else {
                            sipAmt =  context.getResources().getString(R.string._rupee)+" "+decim.format(responseListObjectBean.getNoOfUnitsOrAmount());
                        }
                        holder.txtamount.setText(sipAmt);
                    }
                }

            }else{
                // For all-units orders childAmount is not consulted: sipAmount if positive, else
                // noOfUnitsOrAmount if positive, else the fixed text "All Units". Fractional
                // values here skip decim and are appended in their default string form, so 12.345
                // stays "12.345 Units".
                String sipAmt="";
                if(responseListObjectBean.getSipAmount()>0){
                    String sipAmtValue;
                    if (responseListObjectBean.getSipAmount()%1 == 0) {
                        sipAmtValue =Utils.getnODecimalValue(responseListObjectBean.getSipAmount()) + " Units";
                    } else {
                        sipAmtValue = responseListObjectBean.getSipAmount()+ " Units";
                    }
                    sipAmt = sipAmtValue;

                }else if(responseListObjectBean.getNoOfUnitsOrAmount()>0){
                    String sipAmtValue;
                    if (responseListObjectBean.getNoOfUnitsOrAmount()%1 == 0) {
                        sipAmtValue =Utils.getnODecimalValue(responseListObjectBean.getNoOfUnitsOrAmount()) + " Units";
                    } else {
                        sipAmtValue = responseListObjectBean.getNoOfUnitsOrAmount()+ " Units";
                    }
                    sipAmt = sipAmtValue;
                }else{
                    sipAmt = "All Units";
                }
                holder.txtamount.setText(sipAmt);
            }

            // Replaced on each bind; acts only for failed rows and shows the rejection reason as
            // HTML in a dialog. Any exception there, a failed cast of context included, falls back
            // to a "Data not available" toast, which itself casts context to Activity.
            holder.reinitiate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(responseListObjectBean.getStatusText().equalsIgnoreCase("failed")){
                    try {
                        Utils.htmlDialogForString((BaseActivity) context, responseListObjectBean.getRejectionReason());
                    }catch (Exception e){
                        e.printStackTrace();
                        Utils.showAToast((Activity) context,"Data not available");
                    }
                }
            }
        });

      // Expired rows re-initiate through the fragment with the three ids turned into strings by
      // concatenation; pending rows ask the fragment to re-trigger with the whole record. Other
      // statuses do nothing on this click.
      holder.retriggerLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(responseListObjectBean.getStatusText().equalsIgnoreCase("expired")){
                    fragment.onReinitiate(""+responseListObjectBean.getTransactionTypeId(),""+responseListObjectBean.getOnlineTrxnRegisterId(), ""+responseListObjectBean.getOnlineChildTrxnRegisterId());
                }else if(responseListObjectBean.getStatusText().equalsIgnoreCase("pending")){
                    fragment.onRetriggerLinkPending(MFApplication.getContext(),responseListObjectBean);
                }
            }
        });

        // Same dispatch as retriggerLink, so either icon gives the same action for the bound
        // record.
        holder.retriggerLinkhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(responseListObjectBean.getStatusText().equalsIgnoreCase("expired")){
                    fragment.onReinitiate(""+responseListObjectBean.getTransactionTypeId(),""+responseListObjectBean.getOnlineTrxnRegisterId(), ""+responseListObjectBean.getOnlineChildTrxnRegisterId());
                }else if(responseListObjectBean.getStatusText().equalsIgnoreCase("pending")){
                    fragment.onRetriggerLinkPending(MFApplication.getContext(),responseListObjectBean);
                }
            }
        });

        }


    }

    @Override
    public int getItemCount() {
        // Every record in the list gets one row.
        return transactionHistoryList.size();
    }


    /**
     * Holds the view lookups for one row, so findViewById runs once per inflated row instead of on
     * each bind.
     */
    class OrderSummaryHolder extends RecyclerView.ViewHolder {

        ImageView  reinitiate, retriggerLink, retriggerLinkhide, orderSummary_imgMoreLessArrow;
        LinearLayout orderSummary_LinearLayoutMoreLessArrow, online_trans_lower_layout, layoutForRetriggerLink, linear_authDateTime,linear_paymentMode,
                linear_frequency, layoutforAuthH2, layoutforAuthH1, layoutForRetriggerLinkRedeemSwitch;
        View view_verticalLine1, view_verticalLine2;
        CustomTextView staus_value, scheme_name, retriggerLinkStatic, retriggerLinkStaticHide, folio_no, txtamount, datevalue, transaction_type;
        CustomTextView txtPaymentModeValue, txtFrequencyValue, txtTxnTimeValue,
                txtAuthPrimary, txtAuthValuePrimary, txtAuthSecondaryH1, txtAuthSecondaryH2, txtAuthValueSecondaryH1, txtAuthValueSecondaryH2;

            /**
             * Looks each view up by id in the inflated row; note that linear_frequency is bound to
             * R.id.linear_frequencyNew.
             */
            OrderSummaryHolder(View view) {
                super(view);
                scheme_name = view.findViewById(R.id.scheme_name);
                retriggerLinkhide = view.findViewById(R.id.retriggerLinkhide);
                retriggerLinkStaticHide = view.findViewById(R.id.retriggerLinkStaticHide);
                layoutForRetriggerLinkRedeemSwitch = view.findViewById(R.id.layoutForRetriggerLinkRedeemSwitch);
                folio_no = view.findViewById(R.id.folio_no);
                txtamount = view.findViewById(R.id.txtamount);
                datevalue = view.findViewById(R.id.datevalue);
                staus_value = view.findViewById(R.id.staus_value);
                transaction_type = view.findViewById(R.id.transaction_type);
                reinitiate = view.findViewById(R.id.reinitiate);
                retriggerLink = view.findViewById(R.id.retriggerLink);
                txtTxnTimeValue = view.findViewById(R.id.txtTxnTimeValue);

                txtAuthPrimary = view.findViewById(R.id.txtAuthPrimary);
                txtAuthValuePrimary = view.findViewById(R.id.txtAuthValuePrimary);
                txtPaymentModeValue = view.findViewById(R.id.txtPaymentModeValue);
                txtFrequencyValue = view.findViewById(R.id.txtFrequencyValue);
                linear_authDateTime = view.findViewById(R.id.linear_authDateTime);
                linear_paymentMode= view.findViewById(R.id.linear_paymentMode);
                linear_frequency= view.findViewById(R.id.linear_frequencyNew);
                view_verticalLine2= view.findViewById(R.id.view_verticalLine2);

                retriggerLinkStatic = view.findViewById(R.id.retriggerLinkStatic);
                orderSummary_imgMoreLessArrow = view.findViewById(R.id.orderSummary_imgMoreLessArrow);
                online_trans_lower_layout = view.findViewById(R.id.online_trans_lower_layout);
                layoutForRetriggerLink = view.findViewById(R.id.layoutForRetriggerLink);

                layoutforAuthH1 = view.findViewById(R.id.layoutforAuthH1);
                layoutforAuthH2 = view.findViewById(R.id.layoutforAuthH2);
                txtAuthSecondaryH1 = view.findViewById(R.id.txtAuthSecondaryH1);
                txtAuthSecondaryH2 = view.findViewById(R.id.txtAuthSecondaryH2);
                txtAuthValueSecondaryH1 = view.findViewById(R.id.txtAuthValueSecondaryH1);
                txtAuthValueSecondaryH2 = view.findViewById(R.id.txtAuthValueSecondaryH2);


            }

        }
}
