/*
 * Shows investment baskets as coloured circles sized from the screen width, and sends a tap either
 * to the basket detail screen or to a registration popup that blocks further use. On tap,
 * onBindViewHolder reads the IIN/FATCA response cached on MFApplication. When its status is
 * "success", it stores the basket's name and minimum lumpsum and SIP amounts on MFApplication and
 * starts BasketHighlightActivity with the basket's id, colour, optional PDF name and highlight
 * table. Otherwise it calls showIinFatcaAchPopup with the Create IIN flag set. The popup picks its
 * text layout and visible buttons from positional string arguments, and its button taps pass an
 * action key to Utils.apiCallSSOToken.
 */
package com.rm.client.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.activity.BaseActivity;
import com.rm.client.activity.BasketHighlightActivity;
import com.rm.client.application.MFApplication;
import com.rm.client.customview.CustomButtonView;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.BasketResponse;
import com.rm.client.util.Utils;

import java.io.Serializable;
import java.util.List;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.BasketHolder> {
   /**
    * Kept as an Activity rather than a plain Context because BasketHolder reads its WindowManager
    * for the screen width and dp() reads its resources.
    */
   Activity context;
    List<BasketResponse.ResponseListObjectBean> list;
    /**
     * Set only on the tap path whose IIN/FATCA status is not success, then passed to the popup as
     * its description.
     */
    String fatcaMessage;

    public BasketAdapter(Activity context, List<BasketResponse.ResponseListObjectBean> list) {
        this.context=context;
        this.list = list;

    }

    @Override
    public BasketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so the row's layout params resolve, but not attached,
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.invest_icon, parent, false);
        return new BasketHolder(inflate);
    }

    // messages: heading, description, then the button flags (Create IIN, resend link, new KYC,
    // upload/modify, FATCA registration, FATCA link, mandate registration)
    public void showIinFatcaAchPopup(final Activity activity, int disttopadding,final int gravity, String... messages) {
        // Back press and outside touches cannot close the dialog; in the code here only the cancel
        // image dismisses it, and none of the button listeners do.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_iin_fatca_ach);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own drawable show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(gravity);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The current window attributes are copied first so that only width, height and y change.
        // Width is 98% of the screen, e.g. 1080 px gives (int) 1058.4 = 1058 px, and y shifts the
        // dialog from the spot its gravity gives.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = (int) (width * 0.98F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = disttopadding;
        dialog.getWindow().setAttributes(params);
        final CustomTextView head = dialog.findViewById(R.id.heading_txt);
        CustomTextView desc = dialog.findViewById(R.id.description_txt);
        CustomTextView reasontxt = dialog.findViewById(R.id.reason_txt);
        ImageView cancellImg = dialog.findViewById(R.id.cancel_img);
        final CustomButtonView uploadButton = dialog.findViewById(R.id.upload_button);
        CustomButtonView modifyButton = dialog.findViewById(R.id.modify_button);
        CustomButtonView newKycButton = dialog.findViewById(R.id.new_kyc_button);
        CustomButtonView resendLinkButton = dialog.findViewById(R.id.resend_link_button);
        CustomButtonView fatcaButton = dialog.findViewById(R.id.fatcaButton);
        LinearLayout lowerButtonLayout=dialog.findViewById(R.id.lower_button_LL);
        cancellImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
          // Any exception while filling the heading and description is printed and swallowed, so
          // the dialog still opens with whatever text was set before the failure.
          try {
              String description = messages[1];
              // Each newline-separated line of messages[1] becomes one bulleted paragraph. The
              // caller in this adapter prefixes "\n", so its description splits into two lines,
              // the first of them empty.
              String[] lines = description.split("\n");
              // The bullet gap is 10 dp in pixels, e.g. 30 px at density 3.0.
              int padding = (int) dp(10);

              SpannableStringBuilder bulletText = new SpannableStringBuilder();
              for (int i = 0; i < lines.length; i++) {
                  String line = lines[i];
                  SpannableString bulletLine = new SpannableString(line);

                  // BulletSpan's radius argument exists only from API 28, so older devices get the
                  // default bullet size.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                      bulletLine.setSpan(new BulletSpan(padding, Color.BLACK, 7), 0, line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                  else
                      bulletLine.setSpan(new BulletSpan(padding, Color.BLACK), 0, line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                  bulletText.append(bulletLine);
                  // A newline is put back between lines but not after the last one, so no empty
                  // bulleted paragraph trails the text.
                  if (i < lines.length - 1)
                      bulletText.append("\n");

              }
              String alertmessage = messages[0];
              head.setText(alertmessage);
              // Exactly two lines, as the adapter's own "\n"-prefixed message gives, are shown
              // plain and centred rather than bulleted, and the button row gets a single full
              // weight.
              if (lines.length == 2) {
                  desc.setText(description);
                  desc.setGravity(Gravity.CENTER);
                  lowerButtonLayout.setWeightSum(1.0F);

              } else {
                  desc.setText(bulletText);
                  // Otherwise the button row's weight sum counts the kinds of action the heading
                  // names, one each for "KYC", "FATCA" and "iin link", all case-sensitive; a
                  // heading with "KYC" and "FATCA" gives 2.
                  int weightSum = 0;
                  if (alertmessage.contains("KYC"))
                      weightSum += 1;
                  if (alertmessage.contains("FATCA") || alertmessage.contains("FATCA link"))
                      weightSum += 1;
                  if (alertmessage.contains("iin link"))
                      weightSum += 1;
                  lowerButtonLayout.setWeightSum(weightSum);

              }
          }catch (Exception ex) {ex.printStackTrace();}

        // A "Create IIN" value at index 2 takes priority: only the upload button shows,
        // relabelled, and the flags at indexes 3 to 8 are never read.
        if(messages.length > 0 && messages[2].equalsIgnoreCase("Create IIN"))
        {
            desc.setVisibility(View.VISIBLE);
            head.setVisibility(View.VISIBLE);
            uploadButton.setVisibility(View.VISIBLE);
            uploadButton.setText("Create IIN");

            uploadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The cast requires the activity passed in to be a BaseActivity; any other
                    // Activity throws ClassCastException on tap.
                    Utils.apiCallSSOToken("iin",(BaseActivity)activity);


                }
            });

        }else{

            // In this branch each non-empty flag from index 3 to 8 adds its own button, and
            // several can show together.
            if(messages.length > 0 && !messages[3].equalsIgnoreCase("") ){
                desc.setVisibility(View.VISIBLE);
                head.setVisibility(View.VISIBLE);
                reasontxt.setVisibility(View.VISIBLE);
                resendLinkButton.setVisibility(View.VISIBLE);
                resendLinkButton.setText("Retrigger Link");
                resendLinkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });
            }
            if(messages.length > 0 && !messages[4].equalsIgnoreCase("")){
                desc.setVisibility(View.VISIBLE);
                head.setVisibility(View.VISIBLE);
                reasontxt.setVisibility(View.VISIBLE);
                newKycButton.setVisibility(View.VISIBLE);
                newKycButton.setText("New KYC");
                newKycButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.apiCallSSOToken("newKyc",(BaseActivity)activity);
                    }
                });
            }
            // Index 5 shows both Upload and Modify from the same flag, together with the reason
            // text.
            if(messages.length > 0 && !messages[5].equalsIgnoreCase("")){
                desc.setVisibility(View.VISIBLE);
                head.setVisibility(View.VISIBLE);
                uploadButton.setVisibility(View.VISIBLE);
                reasontxt.setVisibility(View.VISIBLE);
                modifyButton.setVisibility(View.VISIBLE);
                uploadButton.setText("Upload");
                modifyButton.setText("Modify");
                uploadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });
                modifyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.apiCallSSOToken("modifyIIN",(BaseActivity)activity);
                    }
                });
            }
            // Indexes 6, 7 and 8 all use fatcaButton, so when more than one is non-empty the last
            // block to run sets its label and click action.
            if(messages.length > 0 && !messages[6].equalsIgnoreCase("")){
                desc.setVisibility(View.VISIBLE);
                head.setVisibility(View.VISIBLE);
                fatcaButton.setVisibility(View.VISIBLE);
               fatcaButton.setText("FATCA Registration");
                fatcaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.apiCallSSOToken("fatca",(BaseActivity)activity);
                    }
                });
            }

            // Replaces the FATCA Registration label and listener from index 6 when both flags are
            // set.
            if(messages.length > 0 && !messages[7].equalsIgnoreCase("")){
                desc.setVisibility(View.VISIBLE);
                head.setVisibility(View.VISIBLE);
                fatcaButton.setVisibility(View.VISIBLE);
                reasontxt.setVisibility(View.VISIBLE);
                fatcaButton.setText("Fatca Link");
                fatcaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // Runs last, so it wins over indexes 6 and 7 for fatcaButton's label and listener.
            if(messages.length > 0 && !messages[8].equalsIgnoreCase("")){
                desc.setVisibility(View.VISIBLE);
                head.setVisibility(View.VISIBLE);
              fatcaButton.setVisibility(View.VISIBLE);
               fatcaButton.setText("Mandate Registration");
                fatcaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.apiCallSSOToken("ach",(BaseActivity)activity);
                    }
                });
            }



        }


        dialog.show();
    }


    /**
     * Converts dp to pixels with the Activity's screen density; dp(10) at density 2.75 is 27.5,
     * which the caller truncates to 27.
     */
    private float dp(int value) {
        return this.context.getResources().getDisplayMetrics().density * (float)value;
    }

    @Override
    public void onBindViewHolder(BasketHolder holder, final int position) {
        // Tints the circle's existing background drawable with the basket colour. SRC_ATOP keeps
        // the drawable's shape but replaces its colour, and Color.parseColor throws on a malformed
        // colour string.
        holder.uppercircle.getBackground().setColorFilter(Color.parseColor(list.get(position).getBasketMobileColor()), PorterDuff.Mode.SRC_ATOP);
        holder.basketname.setText(list.get(position).getBasketName().trim());
        holder.basketsubtitle.setText(list.get(position).getBasketSubtitle());

        holder.outercircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception in the tap, such as a null status, is printed and the tap has no
                // effect.
                try {
                    if (Utils.isNetworkAvailable())
                    {
                        // If no IIN/FATCA response is cached on MFApplication yet, the tap does
                        // nothing.
                        if (MFApplication.getInstance().getIinfatcaResponse() != null) {
                            if (MFApplication.getInstance().getIinfatcaResponse().getStatus().equalsIgnoreCase("success")) {

                                Intent intent = new Intent(context, BasketHighlightActivity.class);
                                // Name, lumpsum and SIP minimums are shared through the
                                // MFApplication singleton rather than as intent extras.
                                MFApplication.getInstance().setBasketName(list.get(position).getBasketName());
                                intent.putExtra("HighlightName", list.get(position).getBasketHighlightLabel());
                                // The key contains a space, so the receiving screen must read
                                // "basket Id" exactly.
                                intent.putExtra("basket Id", list.get(position).getBasketId());


                                // The PDF extra is added only when present, so the receiver finds
                                // no "pdf" key rather than a null value.
                                if (list.get(position).getPdfName() != null)
                                    intent.putExtra("pdf", list.get(position).getPdfName());

                                intent.putExtra("basketColor", list.get(position).getBasketMobileColor());
                                MFApplication.getInstance().setBasketLumpsumAmount(list.get(position).getMinLumpsum());
                                MFApplication.getInstance().setBasketSipAmount(list.get(position).getMinSIP());

                                Bundle args = new Bundle();

                                // The highlight table goes into a nested Bundle under "Bundle";
                                // the cast needs the returned list to be Serializable, or it
                                // throws.
                                args.putSerializable("Heading list", (Serializable) list.get(position).getHighlightTable());
                                intent.putExtra("Bundle", args);

                                context.startActivity(intent);
                            } else {
                                fatcaMessage = "Kindly register your IIN/FATCA to start with Mutual Fund investments.";
                                // The arguments give the heading, the description, the Create IIN
                                // flag, then six empty flags for indexes 3 to 8; CENTER gravity
                                // with a y of 0 centres the popup.
                                showIinFatcaAchPopup(context, 0, Gravity.CENTER, "IIN/FATCA not registered", "\n" + fatcaMessage, "Create IIN", "", "", "", "", "", "");
                            }
                        }

                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.msg_internet_not_available), Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){

                    e.printStackTrace();
                }
            }
        });
        // With an odd count the last basket is centred. For example, with 5 baskets, position 4 is
        // centred. Every other basket keeps the layout's horizontal centring.
        holder.basketCircle.setGravity(Gravity.CENTER_HORIZONTAL);
        // Gravity is reset on every bind because holders are recycled; without the reset, a holder
        // once used for the centred last item would keep CENTER at another position.
        if (list.size() % 2 != 0) {
            if (position == list.size() - 1) {
                holder.basketCircle.setGravity(Gravity.CENTER);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A non-static inner class, so it can read the adapter's Activity for the screen width.
     */
    class BasketHolder extends RecyclerView.ViewHolder {
        CustomTextView basketname, basketsubtitle;
        RelativeLayout uppercircle, outercircle, basketCircle;
        RelativeLayout relativeround;


        BasketHolder(View itemView) {
            super(itemView);
            basketname = itemView.findViewById(R.id.basketname);
            basketsubtitle = itemView.findViewById(R.id.basket_subtitle);
            uppercircle = itemView.findViewById(R.id.upperlayout);
            outercircle = itemView.findViewById(R.id.relativeRound);
            basketCircle = itemView.findViewById(R.id.basketCircle);


            // Runs once per holder creation and sets the outer circle to 45% of the screen width
            // on each side, e.g. 486 × 486 px on a 1080 px screen, so two circles take 90% of the
            // width.
            WindowManager wm = context.getWindowManager();
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            float widthMain=metrics.widthPixels;
            //Circle size calculation
            ViewGroup.LayoutParams params = outercircle.getLayoutParams();
            params.height = (int)(widthMain*0.45);
            params.width = (int)(widthMain*0.45);



        }
    }


}
