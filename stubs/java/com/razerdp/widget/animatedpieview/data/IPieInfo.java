// Stand-in for AnimatedPieView's IPieInfo (not served here): a slice's value and colour.
package com.razerdp.widget.animatedpieview.data;

public interface IPieInfo {

    double getValue();

    int getColor();
}
