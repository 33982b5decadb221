/*
 * Shows the user's baskets in a two-column grid that is reloaded from the server each time the
 * page is resumed while visible. onResume checks the network and calls apiBasket, which shows a
 * blocking progress dialog and enqueues a Retrofit call. On success, the callback stores the list
 * in the MFApplication singleton, reads it back into basketList, and binds the adapter and a span
 * lookup that gives some items a full row. Screen time is tracked by stamping start_time in
 * onResume and logging it in onPause.
 */
package com.rm.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.activity.ClientDashBoard;
import com.rm.client.adapter.BasketAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.customview.CustomProgressDialog;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.BasketResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasketFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Holds System.currentTimeMillis() as a string, set on each resume. onPause sends it to
     * Utils.logAnalyticsEvent, and it stays "" if the page is paused before any resume.
     */
    private  String start_time = ""; //Analytics usage
    public CustomProgressDialog progressDialog;
    /**
     * Each apiBasket run overwrites this with its new call, so it refers only to the latest
     * request.
     */
    Call<BasketResponse> basketResponseCall;
    View view;
    CustomTextView basketText;
    private static final String TAG ="BasketFragment";
    FirebaseAnalytics firebaseAnalytics;
    ArrayList<BasketResponse.ResponseListObjectBean> list;

    /**
     * Starts empty, so a first load that fails shows the placeholder text. After a success it
     * refers to the list read back from MFApplication.
     */
    List<BasketResponse.ResponseListObjectBean> basketList =new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

      try {
          // If inflating or a lookup throws, the method returns null. recyclerView and basketText
          // then stay null, and later uses of them fail inside their callers' catch blocks.
          view = inflater.inflate(R.layout.activity_basket, container, false);
          //Analytics
          firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
          recyclerView = view.findViewById(R.id.basketview);
          basketText =view.findViewById(R.id.comingsoon);


      } catch (Exception e) {
          AppLog.e(TAG,"onCreateView: ",e);
          return null;
      }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
       try {
           super.onViewCreated(view, savedInstanceState);
       }catch (Exception e){
           AppLog.e(TAG,"onViewCreated: ",e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);
            // For a page that is already resumed and becomes visible, onResume is called by hand
            // so the basket reloads. A page not yet resumed will load when the framework resumes
            // it.
            if (isVisibleToUser && isResumed()) {
                AppLog.i("Basketfragment", ".setUserVisibleHint" + isVisibleToUser);
                onResume();
            } else {
                AppLog.i("Basketfragment", ".setUserVisibleHint" + isVisibleToUser);
            }
        }catch (Exception e){
            AppLog.e(TAG,"setUserVisibleHint: ",e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            start_time = String.valueOf(System.currentTimeMillis());
            firebaseAnalytics.setCurrentScreen(getActivity(), this.getClass().getSimpleName(), null /* class override */);
            // Only a visible page fetches, so a page resumed off screen does not start a request
            // or show a dialog.
            if (this.getUserVisibleHint()) {
                try {
                    start_time = String.valueOf(System.currentTimeMillis());
                    firebaseAnalytics.setCurrentScreen(getActivity(), this.getClass().getSimpleName(), null /* class override */);
                    if(Utils.isNetworkAvailable()){
                        apiBasket();
                    }else {
                        // The cast requires a ClientDashBoard host; any other host throws here,
                        // and the inner catch only prints the error.
                        Utils.showMessageDialogOkPopUp((ClientDashBoard)getActivity(), "Please Check your internet connection");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            AppLog.e(TAG,"onResume: ",e);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Closes the span opened in onResume by logging the stored start time under this
            // fragment's tag.
            Utils.logAnalyticsEvent(getActivity(), TAG, start_time);
        }catch (Exception e){
            AppLog.e(TAG,"onPause: ",e);
        }
    }

    /*
   This method is used to show the progress dialog

    */
    public void showProgressDialog(final Context context, String result, String test) {
        try {
            // Each call creates a new dialog and overwrites the field, so one still shown is
            // dismissed first: dismissProgressDialog can reach only the latest one.
            dismissProgressDialog();
            progressDialog = new CustomProgressDialog(context);
            progressDialog.CreateDialog(context,result);
            // A dialog created just above is not showing yet, so this normally passes and shows it
            // as non-cancelable, blocking the screen until it is dismissed.
            if (!progressDialog.isShowing()) {
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }catch (Exception e){
            AppLog.e(TAG,"showProgressDialog: ",e);
        }
    }

    /*
     This method is used to dismiss the progress dialog

     */
    public void dismissProgressDialog() {

        try {
            // The reference is cleared only after a dismiss, so a dialog that was created but
            // never shown stays in the field.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }catch (Exception e){
            AppLog.e(TAG,"dismissProgressDialog: ",e);
        }
    }

    public void apiBasket() {
        try {
            showProgressDialog(getActivity(),"Loading...", null);

            // Each call builds a fresh client with the common headers before requesting the
            // basket.
            basketResponseCall = JavaApiManager.setupRestClientForCommonHeader(getActivity()).getbasket();
            basketResponseCall.enqueue(new Callback<BasketResponse>() {
                @Override
                public void onResponse(Call<BasketResponse> call, Response<BasketResponse> responsebasket) {

                    // Dismissed before reading the body, because Retrofit gives a null body for
                    // non-2xx replies and the dialog must still close then.
                    dismissProgressDialog();

                    BasketResponse response = responsebasket.body();

                    try {
                        // Status is matched ignoring case, so "success" and "SUCCESS" both count.
                        if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("Success")) {
                            dismissProgressDialog();

                            // The list is stored in the application singleton and then read back
                            // from it, so the grid shows the same list object the singleton holds.
                            MFApplication.getInstance().setBasketlist(response.getResponseListObject());
                            basketList = MFApplication.getInstance().getBasketlist();
                            BasketAdapter basketAdapter =new BasketAdapter(getActivity(), basketList);
                            recyclerView.setAdapter(basketAdapter);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
                            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    // With 5 items, positions 0 to 3 pair up two per row and
                                    // position 4 spans both columns. With exactly 4, positions 0
                                    // and 3 take full rows and 1 and 2 share the middle row. With
                                    // 3, positions 0 and 1 share a row and 2 spans it.
                                    if (basketList.size() % 2 != 0 && position == basketList.size() - 1)
                                        return 2;
                                    else if (basketList.size() == 4 && (position == 0 || position == 3)) {
                                        return 2;
                                    }
                                    return 1;
                                }
                            });

                            recyclerView.setLayoutManager(gridLayoutManager);
                            recyclerView.invalidate();
                            basketText.setVisibility(View.GONE);
                        }else if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("fail") && response.getReasonCode().equals("Token Expired")){
                            // Only a token refresh is requested here; this branch makes no new
                            // basket request.
                            MFApplication.getInstance().getToken(getActivity());
                        }else {
                            // The placeholder appears only when nothing was loaded before, so an
                            // earlier successful list stays on screen after a later failure.
                            if (basketList.size() == 0) {
                                basketText.setVisibility(View.VISIBLE);
                            }
                        }

                        // A repeat dismiss does nothing, since dismissProgressDialog checks for
                        // null and for showing.
                        dismissProgressDialog();
                    }catch (Exception e){
                        AppLog.e(TAG,"onResponse: apiBasket" ,e);
                    }
                }

                @Override
                public void onFailure(Call<BasketResponse> call, Throwable t) {
                    // A cancelled call leaves the dialog as it is and shows no toast, and so does
                    // one that reports after the page left its activity.
                    if(!call.isCanceled() && isAdded()) {
                        dismissProgressDialog();
                        Utils.showAToast(getActivity(),getResources().getString(R.string.msg_reaload_dashboard));
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG,"apiBasket: ",e);
            // If building or enqueueing the call throws, this closes the dialog opened at the
            // start of the method.
            dismissProgressDialog();
        }
    }
}
