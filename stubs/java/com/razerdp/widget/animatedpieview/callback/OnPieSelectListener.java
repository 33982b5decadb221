// Stand-in for AnimatedPieView's OnPieSelectListener (not served here): the selection callback; the stand-in view never selects a slice.
package com.razerdp.widget.animatedpieview.callback;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

public interface OnPieSelectListener<T extends IPieInfo> {

    void onSelectPie(T pieInfo, boolean isFloatUp);
}
