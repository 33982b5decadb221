/*
 * Shows a fixed FAQ screen as a vertical list. onCreate fills two parallel lists, the question
 * texts and the string resource ids of their answers, in matching order, and hands both to
 * FaqAdapter behind a RecyclerView. It then runs a rooted-device check and sets up the toolbar
 * with an up arrow. onResume stores a start timestamp and reports the current screen to Firebase
 * Analytics, and onPause passes that timestamp with a screen id to Utils.logAnalyticsEvent, so the
 * value sent always comes from the most recent onResume. Both back paths end in onBackPressed,
 * which finishes the activity with a custom transition.
 */
package com.rm.client.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.adapter.FaqAdapter;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.util.ArrayList;

public class FAQActivity extends BaseActivity {


    /**
     * Tag passed to AppLog in both catch blocks so the logged errors can be traced to this screen.
     */
    private static final String TAG = "FAQActivity";
    FaqAdapter faqAdapter;
    RecyclerView recyclerView;
    /**
     * Question texts in display order; the "Qn." prefix is part of each literal and is not
     * computed, so inserting a question means renumbering the ones after it by hand.
     */
    ArrayList<String> questions = new ArrayList<>();
    /**
     * Holds R.string resource ids, not answer text, aligned by index with questions; both lists
     * get one entry per question, 82 each, and must stay the same length for the adapter pairing
     * to hold.
     */
    ArrayList<Integer> answer = new ArrayList<>();

    /**
     * Epoch milliseconds as a decimal string, written on every onResume and read in onPause; it
     * stays empty only until the first onResume.
     */
    private String start_time = "";
    /**
     * Assigned in onCreate and used in onResume to report the current screen.
     */
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below runs inside one try, so any exception is logged and the screen is left
        // set up only up to the failing step instead of crashing the app.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_faq);
            // Fetched before the list work so the instance already exists when onResume runs after
            // onCreate.
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);




            // Each question is added together with its answer id, which keeps index i of both
            // lists paired; for example, questions.get(0) is the Q1 text and answer.get(0) is
            // R.string.ans1.
            questions.add("Q1. How do I login?");
            answer.add(R.string.ans1);

            questions.add("Q2. What does the eye icon in the Password field do?");
            answer.add(R.string.ans2);

            questions.add("Q3. What does the New User option on the login screen do?");
            answer.add(R.string.ans3);

            questions.add("Q4. How can Non-AR users register through New User option?");
            answer.add(R.string.ans4);

            questions.add("Q5. What does the Forgot Password option on the login screen do?");
            answer.add(R.string.ans5);

            questions.add("Q6. What is a Dashboard?");
            answer.add(R.string.ans6);

            questions.add("Q7. What is ‘Current Value’?");
            answer.add(R.string.ans7);

            questions.add("Q8. What is ‘Invested Value’?");
            answer.add(R.string.ans8);

            questions.add("Q9. What is Annualised Returns’?");
            answer.add(R.string.ans9);

            questions.add("Q10. What data will reflect in ‘Individual MF-Asset Class Wise’ doughnut chart?");
            answer.add(R.string.ans10);

            questions.add("Q11. What data will reflect in ‘Family MF-Asset Class Wise’ doughnut chart?");
            answer.add(R.string.ans11);

            questions.add("Q12. What data will reflect in ‘Family MF-Holding Wise’ doughnut chart?");
            answer.add(R.string.ans12);


            questions.add("Q13. What does Transact mean?");
            answer.add(R.string.ans13);

            questions.add("Q14. What is ‘Fresh Purchase’?");
            answer.add(R.string.ans14);

            questions.add("Q15. What is ‘Invest More’?");
            answer.add(R.string.ans15);

            questions.add("Q16. What is Switch?");
            answer.add(R.string.ans16);

            questions.add("Q17. What is Redeem?");
            answer.add(R.string.ans17);

            questions.add("Q18. What is STP?");
            answer.add(R.string.ans18);

            questions.add("Q19. What is SWP?");
            answer.add(R.string.ans19);

            questions.add("Q20. What is Folio Number?");
            answer.add(R.string.ans20);

            questions.add("Q21. What is New Folio?");
            answer.add(R.string.ans21);

            questions.add("Q22. What is Existing Folio?");
            answer.add(R.string.ans22);

            questions.add("Q23. What is Non-AR Folio?");
            answer.add(R.string.ans23);

            questions.add("Q24. What does the ‘i’ icon on the IIN No. field under all types of transaction show?");
            answer.add(R.string.ans24);

            questions.add("Q25. How do I place an order for ‘Fresh Purchase- SIP’?");
            answer.add(R.string.ans25);

            questions.add("Q26. How do I place an order for ‘Fresh Purchase - Lumpsum’?");
            answer.add(R.string.ans26);

            questions.add("Q27. How do I place an order for Fresh Purchase - Lumpsum using RTGS/NEFT payment mode?");
            answer.add(R.string.ans27);

            questions.add("Q28. How do I place an order for ‘Invest More -Existing folio – SIP - Fresh’?");
            answer.add(R.string.ans28);

            questions.add("Q29. How do I place an order for ‘Invest More - Existing folio – SIP - Additional’?");
            answer.add(R.string.ans29);

            questions.add("Q30. How do I place an order for ‘Invest More - Existing folio – Lumpsum - Fresh’?");
            answer.add(R.string.ans30);

            questions.add("Q31. How do I place an order for ‘Invest More - Existing folio – Lumpsum - Additional’?");
            answer.add(R.string.ans31);

            questions.add("Q32. How do I place an order for ‘Invest More - SIP - Non-AR folio’?");
            answer.add(R.string.ans32);

            questions.add("Q33. How do I place an order for ‘Invest More - Lumpsum - Non-AR folio’?");
            answer.add(R.string.ans33);

            questions.add("Q34. How do I place an order for ‘Switch – Existing folio’?");
            answer.add(R.string.ans34);


            questions.add("Q35. How do I place an order for ‘Switch – Non-AR’?");
            answer.add(R.string.ans35);

            questions.add("Q36. Can I switch partial or entire units?");
            answer.add(R.string.ans36);

            questions.add("Q37. Can I switch partial or entire amount?");
            answer.add(R.string.ans37);

            questions.add("Q38. How do I place an order for ‘Redeem – Existing folio’?");
            answer.add(R.string.ans38);

            questions.add("Q39. How do I place an order for ‘Redeem – Non-AR’?");
            answer.add(R.string.ans39);

            questions.add("Q40. Can I redeem partial or entire units?");
            answer.add(R.string.ans40);

            questions.add("Q41. Can I redeem partial or entire amount?");
            answer.add(R.string.ans41);

            questions.add("Q42. How do I place an order for STP?");
            answer.add(R.string.ans42);

            questions.add("Q43. How do I place an order for SWP?");
            answer.add(R.string.ans43);


            questions.add("Q44. What is Investment Basket?");
            answer.add(R.string.ans44);

            questions.add("Q45. How do I purchase 'Investment Basket' for Lumpsum?");
            answer.add(R.string.ans45);

            questions.add("Q46. How do I purchase 'Investment Basket' for SIP?");
            answer.add(R.string.ans46);

            questions.add("Q47. What does the ‘i’ icon on the UMRN/Ref. No. field under SIP transaction show?");
            answer.add(R.string.ans47);

            questions.add("Q48. What is OTM?");
            answer.add(R.string.ans48);

            questions.add("Q49. OTM can be utilized for which investments?");
            answer.add(R.string.ans49);

            questions.add("Q50. What is UMRN?");
            answer.add(R.string.ans50);

            questions.add("Q51. Where can I view my orders?");
            answer.add(R.string.ans51);

            questions.add("Q52. What is ‘Success’?");
            answer.add(R.string.ans52);

            questions.add("Q53. What is ‘Pending’?");
            answer.add(R.string.ans53);

            questions.add("Q54. What is ‘In Process’?");
            answer.add(R.string.ans54);

            questions.add("Q55. What is ‘Expired’?");
            answer.add(R.string.ans55);

            questions.add("Q56. What is ‘Failed’?");
            answer.add(R.string.ans56);

            questions.add("Q57. What does the arrow besides ‘Expired’ tab do in the Order Summary?");
            answer.add(R.string.ans57);

            questions.add("Q58. What does Online Registration option do?");
            answer.add(R.string.ans58);


            questions.add("Q59. What does Create New option under IIN do?");
            answer.add(R.string.ans59);

            questions.add("Q60. What does ‘i’ icon on the Create IIN page show?");
            answer.add(R.string.ans60);

            questions.add("Q61. What does the Upload Document option under IIN do?");
            answer.add(R.string.ans61);

            questions.add("Q62. What does Register Existing IIN option under IIN do?");
            answer.add(R.string.ans62);


            questions.add("Q63. What does Register option under FATCA do?");
            answer.add(R.string.ans63);

            questions.add("Q64. What does Status Report option under FATCA do?");
            answer.add(R.string.ans64);

            questions.add("Q65. What is Retrigger Email in Status Report under FATCA?");
            answer.add(R.string.ans65);

            questions.add("Q66. What does Register New option under ACH do?");
            answer.add(R.string.ans66);

            questions.add("Q67. What does Mandate Report option under ACH do?");
            answer.add(R.string.ans67);


            questions.add("Q68. What does Offline Registration option do?");
            answer.add(R.string.ans68);

            questions.add("Q69. What does the Reports option do?");
            answer.add(R.string.ans69);

            questions.add("Q70. What type of Portfolio Reports can I email?");
            answer.add(R.string.ans70);

            questions.add("Q71. How do I email MF Gain/Loss report?");
            answer.add(R.string.ans71);

            questions.add("Q72. How do I email MF Holding report?");
            answer.add(R.string.ans72);

            questions.add("Q73. How do I email MF Transaction report?");
            answer.add(R.string.ans73);

            questions.add("Q74. Where can I view the RM details?");
            answer.add(R.string.ans74);


            questions.add("Q75. What does the Notifications option do?");
            answer.add(R.string.ans75);

            questions.add("Q76. What does the bell icon on the header do?");
            answer.add(R.string.ans76);


            questions.add("Q77. What does Update option do?");
            answer.add(R.string.ans77);

            questions.add("Q78. How do I know when a newer version of the app is available?");
            answer.add(R.string.ans78);

            questions.add("Q79. How do I Update the app to the newer version?");
            answer.add(R.string.ans79);

            questions.add("Q80. Where can I view the current version of the app?");
            answer.add(R.string.ans80);

            questions.add("Q81. The app is asking to update and when I select ‘Later’ it is not allowing me to login to the app?");
            answer.add(R.string.ans81);

            questions.add("Q82. What does the Change Password option do in main menu");
            answer.add(R.string.ans82);






            // The list of questions and answers is shown in the RecyclerView with id
            // listquestions.
            recyclerView = findViewById(R.id.listquestions);
            // false tells the RecyclerView that its own size may change when the adapter content
            // changes, so updates trigger a full layout pass.
            recyclerView.setHasFixedSize(false);

            // The adapter gets the same list objects after all 82 pairs have been added, so it
            // sees the complete data from the first layout.
            faqAdapter = new FaqAdapter(this, questions, answer);


            // A LinearLayoutManager with default settings lays the items out in one vertical
            // column.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(faqAdapter);


            // The root check runs after the list is attached; on a rooted device Utils shows its
            // alert and this method returns early, so the toolbar below is never set as the action
            // bar.
            if (Utils.isDeviceRooted()) {
                Utils.showAlertDialogAndExitApp(this);
                return;
            }

            Toolbar toolbar = findViewById(R.id.toolbar);
            // Setting the toolbar as the support action bar is what makes getSupportActionBar
            // return it below.
            setSupportActionBar(toolbar);

            // The null check skips the title and up-arrow setup if no action bar is available.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.menu_faq));
                // Enabling the up arrow makes taps on it arrive in onOptionsItemSelected with the
                // id android.R.id.home.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Only the up arrow is handled here; every item, including home, still falls through
            // to super, and its result is returned rather than true.
            if (item.getItemId() == android.R.id.home) {
                // Routes the toolbar arrow through the same path as the hardware back button, so
                // both exits use the custom animation.
                onBackPressed();
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onOptionsItemSelected: ", e);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and finish makes sure the activity is closed even if the
        // superclass does not close it.
        super.onBackPressed();
        finish();
        // Called right after finish so the back-in and back-out animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh timestamp on each resume gives every visible period its own start time; if the
        // screen is paused and resumed, onPause sends the later value.
        start_time = String.valueOf(System.currentTimeMillis());
        // Reports the simple class name, "FAQActivity", as the screen name; the null argument
        // leaves the screen class override unset.
        firebaseAnalytics.setCurrentScreen(this,getClass().getSimpleName(), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends the FAQ screen id from resources together with the start_time recorded in the last
        // onResume.
        Utils.logAnalyticsEvent(this,getResources().getString(R.string.screen_id_faq_activity) , start_time);
    }

}
