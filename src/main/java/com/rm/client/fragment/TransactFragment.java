/*
 * Presents a menu of six transaction tiles and opens each tile's activity only when the network is
 * up and the IIN/FATCA response held app-wide by MFApplication reports status "success". When that
 * status is anything else, the tap opens showIinFatcaAchPopup instead, a custom dialog whose
 * positional string arguments choose the heading, the description and which action buttons appear.
 * A missing response or no network shows a toast instead. onCreateView must run before onResume
 * because it creates the analytics instance that onResume uses. While the fragment is
 * user-visible, onResume copies cached IIN, folio, AMC and profile records from DatabaseManager
 * into MFApplication and stamps a start time, which onPause sends with the screen analytics event.
 */
package com.rm.client.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.activity.BaseActivity;
import com.rm.client.activity.FreshPurchaseActivity;
import com.rm.client.activity.InvestActivity;
import com.rm.client.activity.RedeemActivity;
import com.rm.client.activity.STPActivity;
import com.rm.client.activity.SWPActivity;
import com.rm.client.activity.SwitchActivity;
import com.rm.client.application.MFApplication;
import com.rm.client.customview.CustomButtonView;
import com.rm.client.customview.CustomTextView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.ClientAmcResponse;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientIINResponse;
import com.rm.client.model.response.IInAchFatcaResponse;
import com.rm.client.model.response.ProfileResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import retrofit2.Call;

/**
 * The fragment is the single click listener for all six tiles, so onClick tells them apart by view
 * id instead of each tile having its own listener.
 */
public class TransactFragment extends Fragment implements View.OnClickListener {

    /**
     * Tag for the AppLog.e calls that report exceptions caught in onClick and setUserVisibleHint;
     * the info logs in setUserVisibleHint use a separate literal tag.
     */
    private static final String TAG = "TransactFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true here would give the view a parent twice.
        view = inflater.inflate(R.layout.fragment_transact, container, false);
        // The analytics instance is created here and not in onResume, so the setCurrentScreen call
        // in onResume depends on onCreateView having run first.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return view;
    }

    /**
     * Root inflated in onCreateView; onViewCreated receives this same view as its parameter and
     * looks up the tiles on it.
     */
    View view;
    ImageView freshPurchase;
    ImageView redeem;
    ImageView switchTran;
    ImageView investMore;
    ImageView stp;
    ImageView swp;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lookup expects fragment_transact to contain that id; a missing id leaves the field
        // null and the setOnClickListener call below throws.
        freshPurchase = view.findViewById(R.id.imgFreshPurchase);
        redeem = view.findViewById(R.id.imgRedeem);
        switchTran = view.findViewById(R.id.imgSwitch);
        investMore = view.findViewById(R.id.imgInvestMore);
        stp = view.findViewById(R.id.imgSTP);
        swp = view.findViewById(R.id.imgSWP);

        // Every tile shares this fragment as its listener, and onClick dispatches on v.getId().
        freshPurchase.setOnClickListener(this);
        switchTran.setOnClickListener(this);
        redeem.setOnClickListener(this);
        investMore.setOnClickListener(this);
        stp.setOnClickListener(this);
        swp.setOnClickListener(this);
    }

   Call<IInAchFatcaResponse> iInAchFatcaResponseCall;

    /**
     * Builds and shows a dialog nearly as wide as the screen, placed by gravityType and shifted
     * vertically by y. textBody is positional: [0] is the heading and [1] the description. If [2]
     * is "Create IIN", the dialog shows a single create-IIN button; otherwise each non-empty entry
     * from [3] to [8] reveals one action. The callers here always pass nine strings. activity must
     * be a BaseActivity, because the button handlers cast it before calling Utils.apiCallSSOToken.
     */
    public void showIinFatcaAchPopup(final Activity activity, int y, int gravityType, String... textBody) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and taps outside leave the dialog open; the cancel
        // image's listener holds the only dismiss call in this method.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_iin_fatca_ach);
        if (dialog.getWindow() != null) {
            // Clearing the default window background leaves only the popup layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(gravityType);
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // 98% of the screen width, truncated to int; on a screen 1080 px wide that is 1058.4,
        // giving 1058 px.
        int width = (int) (displaymetrics.widthPixels * 0.98f);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Existing window attributes are copied first so that only width, height and y change; y
        // offsets the dialog from the spot its gravity picks, and the callers here pass 0 with
        // CENTER.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = y;
        dialog.getWindow().setAttributes(lp);


        CustomTextView txt_heading = dialog.findViewById(R.id.heading_txt);
        CustomTextView description_txt = dialog.findViewById(R.id.description_txt);
        CustomTextView txt_reason_of_rejection = dialog.findViewById(R.id.reason_txt);
        ImageView cancel_img = dialog.findViewById(R.id.cancel_img);
        CustomButtonView upload_button = dialog.findViewById(R.id.upload_button);
        CustomButtonView modify_button = dialog.findViewById(R.id.modify_button);
        CustomButtonView new_kyc_button = dialog.findViewById(R.id.new_kyc_button);
        CustomButtonView resend_link_button = dialog.findViewById(R.id.resend_link_button);
        CustomButtonView fatcaButton = dialog.findViewById(R.id.fatcaButton);
        LinearLayout lowerButtonLayout = dialog.findViewById(R.id.lower_button_LL);
        cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        try {
            // Index 1 is the description. An exception anywhere in this block, such as a textBody
            // shorter than two entries, is only printed, and the dialog goes on without its
            // heading or description text set.
            String description = textBody[1];
            // A description that starts with "\n" splits into an empty line and one text line, so
            // lines.length is 2. That case is rendered as plain centered text below, not as
            // bullets.
            String[] lines = description.split("\n");
            // The 10 dp bullet gap is converted to pixels; dp() reads getResources(), so the
            // fragment must still be attached when the popup is built.
            int indentationPx = (int) dp(10);
            // Render each line of the description as a bullet point
            SpannableStringBuilder bulletText = new SpannableStringBuilder();
            // For "A\nB\nC" this loop wraps A, B and C each in its own BulletSpan and joins them
            // with "\n", adding no newline after the last line.
            for (int i = 0; i < lines.length; i++) {

                SpannableString spannableString = new SpannableString(lines[i]);
                // The BulletSpan constructor that takes a bullet radius (7 px here) exists only
                // from API 28 (P); earlier versions get the gap-and-colour constructor with the
                // default radius.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(new BulletSpan(indentationPx, Color.BLACK, 7), 0, lines[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new BulletSpan(indentationPx, Color.BLACK), 0, lines[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                bulletText.append(spannableString);
                if (i < lines.length - 1) {
                    bulletText.append("\n");
                }

            }

            txt_heading.setText(textBody[0]);
            // A two-line split shows the raw textBody[1], leading newline included, centred, with
            // a button weight sum of 1. Java's split drops trailing empty strings, so "A\n" yields
            // one line and takes the bullet path.
            if (lines.length == 2) {
                description_txt.setText(textBody[1]);
                description_txt.setGravity(Gravity.CENTER);
                lowerButtonLayout.setWeightSum(1.0f);
            } else {
                // The weight sum counts heading keywords case-sensitively: "KYC" sets 1, "FATCA"
                // adds 1 (any heading containing "FATCA link" already matches "FATCA"), and "iin
                // link" adds 1 more. A heading "KYC and FATCA pending" gives 2.0; a heading with
                // none of the keywords gives 0, which LinearLayout treats as "use the sum of the
                // children's weights".
                float weightSum = 0.0f;
                description_txt.setText(bulletText);
                if (textBody[0].contains("KYC")) {
                    weightSum = 1.0f;
                }
                if (textBody[0].contains("FATCA") || textBody[0].contains("FATCA link")) {
                    weightSum += 1.0f;
                }
                lowerButtonLayout.setWeightSum(textBody[0].contains("iin link") ? weightSum + 1.0f : weightSum);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A textBody[2] equal to "Create IIN" in any case takes this branch alone, showing only
        // the upload button relabelled, and entries [3] to [8] are then not read. The length check
        // only rules out an empty array, so a call reaching here needs at least three entries, and
        // the else branch reads up to index 8.
        if (textBody.length > 0 && textBody[2].equalsIgnoreCase("Create IIN")) {

            description_txt.setVisibility(View.VISIBLE);
            txt_heading.setVisibility(View.VISIBLE);
            upload_button.setVisibility(View.VISIBLE);

            upload_button.setText("Create IIN");

            upload_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Requests the "iin" SSO action through the hosting BaseActivity; the dialog
                    // is not dismissed by this click.
                    Utils.apiCallSSOToken("iin", (BaseActivity) activity);
                }
            });

        } else {

            // Each later index is tested on its own, so several buttons can be visible at once,
            // and an empty string leaves that action hidden.
            if (textBody.length > 0 && !textBody[3].equalsIgnoreCase("")) {
                description_txt.setVisibility(View.VISIBLE);
                txt_heading.setVisibility(View.VISIBLE);
                txt_reason_of_rejection.setVisibility(View.VISIBLE);
                resend_link_button.setVisibility(View.VISIBLE);

                resend_link_button.setText("Retrigger Link");
                resend_link_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            // A non-empty [4] reveals reason_txt and a New KYC button that requests the "newKyc"
            // SSO action.
            if (textBody.length > 0 && !textBody[4].equalsIgnoreCase("")) {
                description_txt.setVisibility(View.VISIBLE);
                txt_heading.setVisibility(View.VISIBLE);
                txt_reason_of_rejection.setVisibility(View.VISIBLE);
                new_kyc_button.setVisibility(View.VISIBLE);

                new_kyc_button.setText("New KYC");

                new_kyc_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.apiCallSSOToken("newKyc", (BaseActivity) activity);
                    }
                });
            }

            // A non-empty [5] reveals both the upload and modify buttons; Modify requests the
            // "modifyIIN" SSO action.
            if (textBody.length > 0 && !textBody[5].equalsIgnoreCase("")) {
                description_txt.setVisibility(View.VISIBLE);
                txt_heading.setVisibility(View.VISIBLE);
                upload_button.setVisibility(View.VISIBLE);
                txt_reason_of_rejection.setVisibility(View.VISIBLE);
                modify_button.setVisibility(View.VISIBLE);

                upload_button.setText("Upload");
                modify_button.setText("Modify");

                upload_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                modify_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.apiCallSSOToken("modifyIIN", (BaseActivity) activity);
                    }
                });
            }

            // Indices [6], [7] and [8] all reuse fatcaButton, so when more than one is non-empty,
            // the last one tested sets the label and the listener. For example, with [6] and [8]
            // both set, the button reads "Mandate Registration" and requests "ach".
            if (textBody.length > 0 && !textBody[6].equalsIgnoreCase("")) {
                description_txt.setVisibility(View.VISIBLE);
                txt_heading.setVisibility(View.VISIBLE);
                fatcaButton.setVisibility(View.VISIBLE);

                fatcaButton.setText("FATCA Registration");

                fatcaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.apiCallSSOToken("fatca", (BaseActivity) activity);
                    }
                });
            }

            if (textBody.length > 0 && !textBody[7].equalsIgnoreCase("")) {
                description_txt.setVisibility(View.VISIBLE);
                txt_heading.setVisibility(View.VISIBLE);
                fatcaButton.setVisibility(View.VISIBLE);
                txt_reason_of_rejection.setVisibility(View.VISIBLE);

                fatcaButton.setText("Fatca Link");

                fatcaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            if (textBody.length > 0 && !textBody[8].equalsIgnoreCase("")) {
                description_txt.setVisibility(View.VISIBLE);
                txt_heading.setVisibility(View.VISIBLE);
                fatcaButton.setVisibility(View.VISIBLE);

                fatcaButton.setText("Mandate Registration");

                fatcaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.apiCallSSOToken("ach", (BaseActivity) activity);
                    }
                });
            }
        }


        // The dialog is shown even when the description block above threw, with whichever views
        // had already been configured.
        dialog.show();
    }

    // converts dp to pixels
    private float dp(int value) {
        // Scales by screen density: at density 3.0, dp(10) returns 30.0, and the caller truncates
        // the result to int.
        return getResources().getDisplayMetrics().density * value;
    }

    /**
     * Every case applies the same gates in order: network first, then the cached IIN/FATCA
     * response, then its status compared case-insensitively with "success". Any exception along
     * the way, such as a null status, is logged with TAG and not rethrown.
     */
    @Override
    public void onClick(View v) {

        try {
            switch (v.getId()) {

                case R.id.imgFreshPurchase:
                    if (Utils.isNetworkAvailable()) {
                        // A null response shows the msg_reaload_dashboard toast and never opens
                        // the popup.
                        if (MFApplication.getInstance().getIinfatcaResponse() != null) {
                            if (MFApplication.getInstance().getIinfatcaResponse().getStatus().equalsIgnoreCase("success")) {
                                Intent fp = new Intent(getActivity(), FreshPurchaseActivity.class);
                                getActivity().startActivity(fp);
                                // overridePendingTransition is called straight after startActivity
                                // so the custom animation applies to this launch.
                                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                            } else {
                                // The description begins with "\n", so it splits into two lines
                                // and is shown centred without bullets. "Create IIN" at index 2
                                // selects the create-IIN button, and the six trailing empty
                                // strings fill indices 3 to 8.
                                showIinFatcaAchPopup(getActivity(), 0, Gravity.CENTER, "IIN/FATCA not registered", "\n" + "Kindly register your IIN/FATCA to start with Mutual Fund investments.", "Create IIN", "", "", "", "", "", "");
                            }
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.msg_internet_not_available), Toast.LENGTH_LONG).show();
                    }


                    break;


                case R.id.imgInvestMore:
                    if (Utils.isNetworkAvailable()) {
                        if (MFApplication.getInstance().getIinfatcaResponse() != null) {
                            if (MFApplication.getInstance().getIinfatcaResponse().getStatus().equalsIgnoreCase("success")) {
                                Intent investIntent = new Intent(getActivity(), InvestActivity.class);
                                getActivity().startActivity(investIntent);
                                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            } else {
                                showIinFatcaAchPopup(getActivity(), 0, Gravity.CENTER, "IIN/FATCA not registered", "\n" + "Kindly register your IIN/FATCA to start with Mutual Fund investments.", "Create IIN", "", "", "", "", "", "");
                            }
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.msg_internet_not_available), Toast.LENGTH_LONG).show();
                    }


                    break;

                case R.id.imgRedeem:
                    if (Utils.isNetworkAvailable()) {
                        if (MFApplication.getInstance().getIinfatcaResponse() != null) {
                            if (MFApplication.getInstance().getIinfatcaResponse().getStatus().equalsIgnoreCase("success")) {
                                // The launch goes through the fragment's startActivity, which
                                // hands it to the host activity, unlike the other cases that call
                                // the activity directly.
                                startActivity(new Intent(getActivity(), RedeemActivity.class));
                                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            } else {
                                showIinFatcaAchPopup(getActivity(), 0, Gravity.CENTER, "IIN/FATCA not registered", "\n" + "Kindly register your IIN/FATCA to start with Mutual Fund investments.", "Create IIN", "", "", "", "", "", "");
                            }
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.msg_internet_not_available), Toast.LENGTH_LONG).show();
                    }


                    break;

                case R.id.imgSwitch:
                    if (Utils.isNetworkAvailable()) {
                        if (MFApplication.getInstance().getIinfatcaResponse() != null) {
                            if (MFApplication.getInstance().getIinfatcaResponse().getStatus().equalsIgnoreCase("success")) {
                                Intent switchintent = new Intent(getActivity(), SwitchActivity.class);
                                getActivity().startActivity(switchintent);
                                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            } else {
                                showIinFatcaAchPopup(getActivity(), 0, Gravity.CENTER, "IIN/FATCA not registered", "\n" + "Kindly register your IIN/FATCA to start with Mutual Fund investments.", "Create IIN", "", "", "", "", "", "");
                            }
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.msg_internet_not_available), Toast.LENGTH_LONG).show();
                    }


                    break;

                // The STP and SWP cases differ from the others only in their target activity, so
                // any change to the gating has to be repeated in all six cases.
                case R.id.imgSTP:
                    if (Utils.isNetworkAvailable()) {
                        if (MFApplication.getInstance().getIinfatcaResponse() != null) {
                            if (MFApplication.getInstance().getIinfatcaResponse().getStatus().equalsIgnoreCase("success")) {
                                Intent stp = new Intent(getActivity(), STPActivity.class);
                                getActivity().startActivity(stp);
                                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            } else {
                                showIinFatcaAchPopup(getActivity(), 0, Gravity.CENTER, "IIN/FATCA not registered", "\n" + "Kindly register your IIN/FATCA to start with Mutual Fund investments.", "Create IIN", "", "", "", "", "", "");
                            }
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.msg_internet_not_available), Toast.LENGTH_LONG).show();
                    }


                    break;

                case R.id.imgSWP:
                    if (Utils.isNetworkAvailable()) {
                        if (MFApplication.getInstance().getIinfatcaResponse() != null) {
                            if (MFApplication.getInstance().getIinfatcaResponse().getStatus().equalsIgnoreCase("success")) {
                                Intent swp = new Intent(getActivity(), SWPActivity.class);
                                getActivity().startActivity(swp);
                                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            } else {
                                showIinFatcaAchPopup(getActivity(), 0, Gravity.CENTER, "IIN/FATCA not registered", "\n" + "Kindly register your IIN/FATCA to start with Mutual Fund investments.", "Create IIN", "", "", "", "", "", "");
                            }
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.msg_internet_not_available), Toast.LENGTH_LONG).show();
                    }


                    break;
                default:
                    break;
            }
        }catch (Exception e){
            AppLog.e(TAG, "onClick: ", e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);

            // The host can change visibility without a lifecycle change. When the fragment becomes
            // visible while already resumed, onResume is called by hand so its visibility-guarded
            // work runs now; otherwise the normal lifecycle calls onResume later.
            if (isVisibleToUser && isResumed()) {
                //Only manually call onResume if fragment is already visible
                //Otherwise allow natural fragment lifecycle to call onResume
                AppLog.i("Transactfragment", ".setUserVisibleHint" + isVisibleToUser);
                onResume();
            } else {
                AppLog.i("Transactfragment", ".setUserVisibleHint" + isVisibleToUser);
            }
        }catch (Exception e){
            AppLog.e(TAG, "setUserVisibleHint: ", e);
        }
    }


    /**
     * Millisecond timestamp kept as a string, set on each visible onResume and read by onPause. It
     * stays "" until the first visible resume, so a pause before then logs an empty start time.
     */
    private String start_time="";
    @Override
    public void onResume() {
        super.onResume();
        // The work below runs only while the user-visible hint is true, so a hidden fragment
        // neither resets start_time nor reloads the caches.
        if(getUserVisibleHint()){
            try {
                start_time = String.valueOf(System.currentTimeMillis());
                // The reported screen name is the runtime class's simple name, "TransactFragment"
                // for this class.
                firebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), null);
            // Each cached record replaces the MFApplication copy only when it is non-null, so a
            // missing database entry keeps the earlier in-memory value. The IIN/FATCA response
            // that onClick checks is not reloaded here.
            ClientIINResponse iin = DatabaseManager.getInstance(getActivity()).getIIN();
            if (iin != null) {
                MFApplication.getInstance().setClientIINResponse(iin);
            }

            ClientFolioResponse folio = DatabaseManager.getInstance(getActivity()).getFolio();
            if (folio != null) {
                MFApplication.getInstance().setClientFolioResponse(folio);
            }

            ClientAmcResponse clientAmc = DatabaseManager.getInstance(getActivity()).getClientAmc();
            if (clientAmc != null) {
                MFApplication.getInstance().setClientAmcResponse(clientAmc);
            }

            ProfileResponse clientProfile = DatabaseManager.getInstance(getActivity()).getClientProfile();
            if (clientProfile != null) {
                MFApplication.getInstance().setProfileResponse(clientProfile);
            }


        }catch (Exception e){
            e.printStackTrace();
        }}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the screen id string with the start time from onResume on every pause, even when
        // the fragment was not visible and start_time was not refreshed.
        Utils.logAnalyticsEvent(getActivity(),getResources().getString(R.string.screen_id_transactfragment),start_time);
    }

}
