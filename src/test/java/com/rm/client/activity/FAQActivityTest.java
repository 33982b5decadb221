/*
 * Opens the FAQ screen and checks that its list holds 82 questions, and that tapping the last
 * question expands its answer in place.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {

    @Test
    public void faqListsEveryQuestionAndATapOpensItsAnswer() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.listquestions);
        assertEquals(82, list.getAdapter().getItemCount());

        // RecyclerView binds only rows near the visible area. The list is scrolled to the last row
        // and the test waits until a view holder exists for position 81.
        list.scrollToPosition(81);
        waitUntil(() -> list.findViewHolderForAdapterPosition(81) != null);
        View row = list.findViewHolderForAdapterPosition(81).itemView;
        assertEquals("Q82. What does the Change Password option do in main menu",
                ((TextView) row.findViewById(R.id.questextview)).getText().toString());
        // Answers start hidden. The click below toggles the answer layout within the same row
        // view.
        assertEquals(View.GONE, row.findViewById(R.id.answer_layout).getVisibility());

        row.findViewById(R.id.questextview).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.answer_layout).getVisibility());
        // Position 81 is the 82nd question, so its answer is the ans82 string resource.
        assertEquals(faq.getString(R.string.ans82), ((TextView) row.findViewById(R.id.answerTextview)).getText().toString());
    }
}
