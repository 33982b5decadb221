/*
 * A touch listener that makes the ClickableSpans of a given Spannable react to touches on a
 * TextView. On ACTION_DOWN or ACTION_UP it converts the touch point into a character offset
 * through the widget's Layout and looks for a clickable span at that offset. A press selects the
 * span's text as a highlight and a release calls its onClick. A touch off any link clears the
 * selection, and only a hit on a link returns true to consume the event. The Spannable passed in
 * must be the text the TextView shows, or offsets and spans will not line up.
 */
package com.rm.client.customview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class TouchTextView implements View.OnTouchListener{

  Spannable spannable;
  public TouchTextView(Spannable spannable){
    this.spannable = spannable;
  }

  @Override
  public boolean onTouch(View v, MotionEvent ev) {
    boolean ret = false;
    int action = ev.getAction();
    if(v instanceof TextView){
      TextView widget = (TextView) v;
      if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN){
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        // Touch coordinates are relative to the view. Removing the padding and adding the scroll
        // turns them into layout coordinates, so a touch at x 50 with left padding 10 and no
        // scroll gives layout x 40.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line,x);

        // Spans that cover the offset. When several overlap, only the first is used.
        ClickableSpan[] link = spannable.getSpans(off,off, ClickableSpan.class);

        if(link.length != 0){
          if(action == MotionEvent.ACTION_UP){
            link[0].onClick(widget);
          }else if(action == MotionEvent.ACTION_DOWN){
            Selection.setSelection(spannable,spannable.getSpanStart(link[0]),spannable.getSpanEnd(link[0]));
          }
          ret = true;
        }else {
          // A tap outside any link clears the highlight and returns false, so other handlers still
          // get the event.
          Selection.removeSelection(spannable);
        }
      }
    }
    return ret;
  }
}
