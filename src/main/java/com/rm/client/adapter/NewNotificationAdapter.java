/*
 * Lists notifications with a category, date, time, title and an HTML body that is cut short until
 * the user expands it. Expansion is kept on the items through setExtended, not in the holders. A
 * tap on More/Less marks only that item as extended, or none if it was already open, and then
 * rebinds every row. Binding parses the body with MyHtmlTagHandler and truncates it to
 * Constant.MAXCHARCOUNTFORMORELESS characters plus "..." when collapsed. A one-time pre-draw check
 * hides More/Less for short text, and expanded SIP notifications also show a calendar prompt.
 */
package com.rm.client.adapter;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.rm.client.R;
import com.rm.client.activity.NotificationActivity;
import com.rm.client.customview.CustomTextView;
import com.rm.client.customview.MyHtmlTagHandler;
import com.rm.client.customview.TouchTextView;
import com.rm.client.model.response.NotificationResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class NewNotificationAdapter extends RecyclerView.Adapter<NewNotificationAdapter.NotificationHolder> {
    /**
     * Static, so it is shared by all instances; each construction replaces it with a new list
     * holding the same item objects as dataList.
     */
    public static ArrayList<NotificationResponse.ResponseListObject> notificationList;
    private List<NotificationResponse.ResponseListObject> dataList;
    private Activity activity;

    /**
     * If the given list is null, addAll throws inside the try, so dataList stays empty (zero rows)
     * and notificationList keeps its previous value.
     */
    public NewNotificationAdapter(NotificationActivity notificationActivity, List<NotificationResponse.ResponseListObject> responseListObjectList) {
        try {
            this.dataList = new ArrayList<>();
            this.dataList.clear();
            this.dataList.addAll(responseListObjectList);
            this.activity = notificationActivity;
            notificationList = new ArrayList<>();
            notificationList.clear();
            notificationList.addAll(dataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public NewNotificationAdapter.NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_notificationslist, parent, false);

        return new NotificationHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NewNotificationAdapter.NotificationHolder holder, int position) {
        NotificationResponse.ResponseListObject dataobj = dataList.get(position);
        // Runs on every bind, but the prompt only becomes visible in the expanded SIP case further
        // down.
        setTexttoUrl(holder.addReminderButton, activity, dataobj);
        // The category is wrapped in a u tag so it shows underlined.
        holder.txtCategory.setText(Html.fromHtml("<u>" + dataobj.getCategory() + "</u>"));
        holder.txtDate.setText(Html.fromHtml(dataobj.getDate()));
        holder.txtTime.setText(dataobj.getTime());
        holder.txtTitle.setText(dataobj.getNotificationHeader());
        holder.moreLessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // only the tapped item stays expanded; tapping "Less -" collapses it
                for (int i = 0; i < dataList.size(); i++) {
                    if (position == i)
                        dataList.get(i).setExtended(true);
                    else dataList.get(i).setExtended(false);
                }
                // The label still shows the state from before this tap, so "Less -" means this
                // item was open. The loop has just set it to true, and this line turns it off
                // again, leaving every item collapsed.
                if (holder.moreLessTv.getText().toString().equalsIgnoreCase("Less -")) {
                    dataList.get(position).setExtended(false);
                }

                // A full rebind is needed because the previously expanded row, wherever it sits in
                // the list, must collapse too.
                notifyDataSetChanged();
            }
        });


        // The listener removes itself on its first call, so the length is read once per bind,
        // after the body text set below has been laid out.
        holder.txtContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                holder.txtContent.getViewTreeObserver().removeOnPreDrawListener(this);
                // This is a character count of the displayed text, including the
                // "..." added when collapsed. A truncated body is therefore never below the limit,
                // and More stays visible.
                int charCount = holder.txtContent.length();
                AppLog.i("===charCount: " + charCount);
                // A body shorter than the limit is shown whole and needs no toggle, so the button
                // is hidden.
                if (charCount < Constant.MAXCHARCOUNTFORMORELESS) {
                    holder.moreLessTv.setVisibility(View.GONE);
                } else {
                    holder.moreLessTv.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        if (dataList.get(position).isExtended()) {
            holder.moreLessTv.setText(Html.fromHtml("<u>Less -</u>"));
            // Only these two header titles, compared ignoring case, get the calendar prompt.
            if (dataobj.getNotificationHeader().equalsIgnoreCase("Upcoming SIPs") || dataobj.getNotificationHeader().equalsIgnoreCase("SIP Notification")) {
                holder.addReminderButton.setVisibility(View.VISIBLE);
            } else {
                holder.addReminderButton.setVisibility(View.GONE);
            }

            // The Html.fromHtml overload with a flags argument exists from API 24 (N), so older
            // devices use the older overload. Both branches build the same text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SpannableString spannableString = new SpannableString(Html.fromHtml(dataobj.getNotificationBody(), Html.FROM_HTML_MODE_LEGACY, null, new MyHtmlTagHandler()));
                // The touch handler receives the full spannable body in both the expanded and the
                // collapsed state.
                holder.txtContent.setOnTouchListener(new TouchTextView(spannableString));
                holder.txtContent.setText(spannableString);
            } else {
                SpannableString spannableString = new SpannableString(Html.fromHtml(dataobj.getNotificationBody(), null, new MyHtmlTagHandler()));
                holder.txtContent.setOnTouchListener(new TouchTextView(spannableString));
                holder.txtContent.setText(spannableString);
            }
        } else {
            holder.moreLessTv.setText(Html.fromHtml("<u>More +</u>"));
            holder.addReminderButton.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SpannableString spannableString = new SpannableString(Html.fromHtml(dataobj.getNotificationBody(), Html.FROM_HTML_MODE_LEGACY, null, new MyHtmlTagHandler()));
                SpannableString spannablemore = new SpannableString(Html.fromHtml("...", Html.FROM_HTML_MODE_LEGACY, null, new MyHtmlTagHandler()));
                holder.txtContent.setOnTouchListener(new TouchTextView(spannableString));
                // With a limit of N, a body of N + 1 characters shows its first N plus "...",
                // while a body of exactly N characters is shown whole.
                if (spannableString.length() > Constant.MAXCHARCOUNTFORMORELESS) {
                    // subSequence of a SpannableString keeps the spans inside the range, and
                    // TextUtils.concat keeps spans from spanned parts, so links and styles in the
                    // kept text survive.
                    CharSequence value = spannableString.subSequence(0, Constant.MAXCHARCOUNTFORMORELESS);
                    holder.txtContent.setText(TextUtils.concat(value, spannablemore));
                } else {
                    holder.txtContent.setText(spannableString);
                }
            } else {
                SpannableString spannableString = new SpannableString(Html.fromHtml(dataobj.getNotificationBody(), null, new MyHtmlTagHandler()));
                SpannableString spannablemore = new SpannableString(Html.fromHtml("...", null, new MyHtmlTagHandler()));
                holder.txtContent.setOnTouchListener(new TouchTextView(spannableString));
                if (spannableString.length() > Constant.MAXCHARCOUNTFORMORELESS) {
                    CharSequence value = spannableString.subSequence(0, Constant.MAXCHARCOUNTFORMORELESS);
                    holder.txtContent.setText(TextUtils.concat(value, spannablemore));
                } else {
                    holder.txtContent.setText(spannableString);
                }
            }
        }

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Gives the prompt view a fixed text whose only link is rewired; LinkMovementMethod is what
     * makes the span respond to taps.
     */
    private static void setTexttoUrl(CustomTextView textView, final Activity activity, final NotificationResponse.ResponseListObject dataobj) {
        textView.setClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The anchor's href is never opened, because makeLinkClickable swaps its span for one that
        // calls Utils.openCalender.
        CharSequence text = Html.fromHtml("<Html>Do you wish to add this notification to your Calendar? <a href=\"https://www.company.example\">Click here</a>.</Html>");
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(text);
        URLSpan[] urls = strBuilder.getSpans(0, text.length(), URLSpan.class);
        // Each URLSpan found in the parsed prompt is replaced in place.
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, activity, dataobj);
        }
        textView.setText(strBuilder);
    }

    // replaces the link span with one that opens the calendar instead of the URL
    private static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final Activity activity, final NotificationResponse.ResponseListObject dataobj) {
        // The new span reuses the old span's start, end and flags, so it covers exactly the linked
        // words before the old span is removed.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Utils.openCalender(activity);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    @Override
    public void onViewRecycled(NotificationHolder holder) {
        super.onViewRecycled(holder);
        holder.isExtended = false;
        holder.moreLessTv.setText(Html.fromHtml("<u>More +</u>"));
        holder.addReminderButton.setVisibility(View.GONE);
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        CustomTextView txtCategory, txtDate, txtTime, moreLessTv, addReminderButton;
        ExpandableTextView txtTitle, txtContent;
        /**
         * Only reset on recycle; binding reads expansion from the item instead.
         */
        boolean isExtended = false;

        public NotificationHolder(View itemView) {
            super(itemView);

            txtCategory = itemView.findViewById(R.id.txtCategory);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            moreLessTv = itemView.findViewById(R.id.moreLessTv);
            txtContent = itemView.findViewById(R.id.expandableTextView);
            addReminderButton = itemView.findViewById(R.id.addReminderButton);
            // Both text views animate over 750 ms.
            txtContent.setAnimationDuration(750L);
            txtTitle.setAnimationDuration(750L);
            // set interpolators for both expanding and collapsing animations
            txtContent.setInterpolator(new OvershootInterpolator());
            txtTitle.setInterpolator(new OvershootInterpolator());
        }
    }
}
