// A small stand-in for AlphaTabs (com.yinglan.alphatabs), which is not served. The spelling
// "Listner" is the library's own and the callers use it.
package com.yinglan.alphatabs;

public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
