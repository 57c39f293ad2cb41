// Stand-in for Matisse's OnCheckedListener (com.zhihu.matisse.listener): told when "original image" is checked.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
