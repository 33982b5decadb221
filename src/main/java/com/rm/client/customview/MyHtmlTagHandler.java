/*
 * A tag handler for Html.fromHtml that gives strike and s tags a strikethrough, handles a
 * background-color tag, and writes list markers for li inside ul or ol. Range styles work in two
 * steps. The opening tag sets a zero-width SPAN_MARK_MARK span at the current end of the output,
 * and the closing tag finds the latest such marker of that class with getLast, removes it and sets
 * the real span from the marker's start to the current end. Background spans wait in _format_stack
 * between the two steps. The list fields first, parent and index persist across calls, so one
 * instance carries its list state from tag to tag.
 */
package com.rm.client.customview;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.XMLReader;

public class MyHtmlTagHandler implements Html.TagHandler {


  /**
   * Spans opened but not yet closed. applySpan takes from the front, so the first span opened is
   * the first one placed.
   */
  private List<Object> _format_stack = new LinkedList<Object>();

  @Override
  public void handleTag(boolean opening, String tag, Editable output,
                        XMLReader xmlReader) {
    // strike matches in any letter case, while s must be lower case.
    if (tag.equalsIgnoreCase("strike") || tag.equals("s")) {
      processStrike(opening, output);
    }
    if (tag.equalsIgnoreCase("background-color")) {
      processBackgroundColor(opening, output, tag.substring(1));
    }
    // parent is set on both opening and closing list tags, so after a list closes, later li tags
    // keep using its marker style until another list tag arrives.
    if (tag.equals("ul")) {
      parent = "ul";
    } else if (tag.equals("ol")) {
      parent = "ol";
      if (opening) {
        index = 1;
      }
    }
    // This branch ignores opening and toggles first instead, so only the first call of each pair
    // writes a marker. index starts again at 1 with each ol list: its third li gets a newline, a
    // tab and "3. ".
    if (tag.equals("li")) {
      if (parent.equals("ul")) {
        if (first) {
          output.append("\n\t" + "\u2022" + " ");
          first = false;
        } else {
          first = true;
        }
      } else {
        if (first) {
          output.append("\n\t" + index + ". ");
          first = false;
          index++;
        } else {
          first = true;
        }
      }
    }

  }

  private void processStrike(boolean opening, Editable output) {
    // Example: output "ab" opens strike, so the marker sits at 2. After "cd" is appended, the
    // close at length 4 strikes 2..4, which covers "cd".
    int len = output.length();
    if (opening) {
      output.setSpan(new StrikethroughSpan(), len, len, Spanned.SPAN_MARK_MARK);
    } else {
      Object obj = getLast(output, StrikethroughSpan.class);
      int where = output.getSpanStart(obj);
      output.removeSpan(obj);
      // A tag pair with no text between it leaves where equal to len, so the marker is dropped and
      // no span is set.
      if (where != len) {
        output.setSpan(new StrikethroughSpan(), where, len,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
  }

  /**
   * Walks the array from its end and returns the last span whose flags are exactly SPAN_MARK_MARK.
   * Spans already closed carry EXCLUSIVE_EXCLUSIVE and are skipped. It returns null if no such
   * span exists.
   */
  private Object getLast(Editable text, Class kind) {
    Object[] objs = text.getSpans(0, text.length(), kind);

    if (objs.length == 0) {
      return null;
    } else {
      for (int i = objs.length; i > 0; i--) {
        if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
          return objs[i - 1];
        }
      }
      return null;
    }
  }

  private void processBackgroundColor(boolean opening, Editable output,
                                      String color) {
    int len = output.length();
    if (opening) {
      // Color.parseColor throws IllegalArgumentException on text it cannot read as a color.
      Object obj = new BackgroundColorSpan(Color.parseColor("#" + color));
      _format_stack.add(obj);
      output.setSpan(_format_stack.get(_format_stack.size() - 1), len, len,
          Spanned.SPAN_MARK_MARK);
    } else {
      applySpan(output, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  /**
   * This state carries across calls, so a reused instance continues the list state of earlier
   * text, except that index starts again at 1 when an ol list opens.
   */
  private boolean first = true;
  private String parent = null;
  private int index = 1;

  /**
   * A closing tag with nothing queued returns here without changing the output.
   */
  private void applySpan(Editable output, int len, int flag) {
    if (_format_stack.isEmpty()) {
      return;
    }

    Object obj = _format_stack.remove(0);
    Object last = getLast(output, obj.getClass());

    // The queued object itself is placed over where..len. In processBackgroundColor and
    // processBullet that object is also the marker just removed, so the same span moves from zero
    // width to the full range.
    int where = output.getSpanStart(last);
    output.removeSpan(last);
    if (where != len) {
      output.setSpan(obj, where, len, flag);
    }
  }

  /**
   * Follows the same mark-then-place steps as the background colour, with a BulletSpan whose gap
   * is 2 pixels.
   */
  private void processBullet(boolean opening, Editable output) {
    int len = output.length();
    if (opening) {
      Object obj = new BulletSpan(2);
      _format_stack.add(obj);
      output.setSpan(_format_stack.get(_format_stack.size() - 1), len, len,
          Spanned.SPAN_MARK_MARK);
    } else {
      applySpan(output, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  /**
   * Shrinks the enclosed text to 0.8 of the surrounding size, using the same marker steps as
   * processStrike.
   */
  public void processH2(boolean opening, Editable text) {
    int len = text.length();
    if (opening) {
      text.setSpan(new RelativeSizeSpan(0.8f), len, len, Spanned.SPAN_MARK_MARK);
    } else {
      Object obj = getLast(text, RelativeSizeSpan.class);
      int where = text.getSpanStart(obj);
      text.removeSpan(obj);
      if (where != len) {
        text.setSpan(new RelativeSizeSpan(0.80f), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
  }

}
