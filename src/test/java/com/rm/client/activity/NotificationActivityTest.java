/*
 * Tests the notifications list for client1. Opening the screen loads three rows and marks every
 * notification read on the server. A long row toggles between collapsed and expanded through its
 * More +/Less - label, and shows a calendar-insert prompt only while it is open. A second test
 * makes the read request answer with a fail status and keeps the screen running for about a
 * second. The row and text helpers look up views by adapter position.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.loginAs;
import static com.rm.client.AppTestSupport.server;
import static com.rm.client.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void notificationsListExpandOfferTheCalendarAndAreMarkedRead() {
        loginAs("client1", "Pass@123");
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_notificationList);
        waitUntil(() -> list.getChildCount() == 3);
        // This wait reads client1's stored notification list on the server and passes only once
        // every entry has read set to TRUE.
        waitUntil(() -> ((List<Map<String, Object>>) server().client("client1").get("notifications")).stream()
                .allMatch(n -> Boolean.TRUE.equals(n.get("read"))));

        // Row 1 is the "Upcoming SIPs" notification, longer than 150 characters: More + opens it
        // with the calendar prompt.
        assertEquals("Upcoming SIPs", text(list, 1, R.id.txtTitle));
        assertEquals("More +", text(list, 1, R.id.moreLessTv));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.moreLessTv).getVisibility());
        row(list, 1).findViewById(R.id.moreLessTv).performClick();
        waitUntil(() -> "Less -".equals(text(list, 1, R.id.moreLessTv)));
        TextView prompt = row(list, 1).findViewById(R.id.addReminderButton);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        ((Spanned) prompt.getText()).getSpans(0, prompt.length(), ClickableSpan.class)[0].onClick(prompt);
        Intent calendar = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());

        // Less - closes it again.
        row(list, 1).findViewById(R.id.moreLessTv).performClick();
        waitUntil(() -> "More +".equals(text(list, 1, R.id.moreLessTv)));
        // Collapsing hides the calendar prompt again, so it is tied to the expanded state.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.addReminderButton).getVisibility());
    }

    @Test
    public void readAnswerFailingWithoutReasonIsTakenQuietly() {
        loginAs("client1", "Pass@123");
        // Set before the activity is built, so the read requests made when the list opens already
        // get the fail answer.
        server().answer("readNotification", Map.of("status", "fail"));
        RecyclerView list = Robolectric.buildActivity(NotificationActivity.class).setup().get().findViewById(R.id.rv_notificationList);
        waitUntil(() -> list.getChildCount() == 3);
        // The read answer comes back within a second and must not stop the screen.
        long end = System.currentTimeMillis() + 1000;
        // The condition only turns true after a second, so the wait covers the time the read
        // answer takes to come back; the test passes if nothing fails in that time.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static View row(RecyclerView list, int position) {
        // This throws a NullPointerException if no view holder is bound at that position, so it is
        // only called after the list has shown its rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // It returns null instead of failing while the holder is not bound yet, which lets
        // waitUntil conditions poll it before the row appears.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
