/*
 * A text view that takes its font from a layout attribute. If attributes are given, the first
 * attribute of the CustomTextView styleable is read as an asset path, and a typeface is created
 * from that file and applied. The code-only constructor passes null and keeps the default font,
 * and edit-mode previews skip the asset load.
 */
package com.rm.client.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.rm.client.R;

public class CustomTextView extends AppCompatTextView {

  public CustomTextView(Context context) {
    super(context);
    if (!isInEditMode()) {
      init(null);
    }
  }

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      init(attrs);
    }

  }

  public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      init(attrs);
    }
  }

  private void init(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
      // Index 0 is the first attribute of the styleable. Null means none was set, and the font is
      // left alone.
      String ttf = a.getString(0);
      if (ttf != null) {
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), ttf);
        setTypeface(myTypeface);
      }
      // Recycled on every path once the value is read.
      a.recycle();
    }
  }
}
