/*
 * Callback contract passing a string-to-string HashMap and int index to chooseItem.
 */
package com.zalravan.wisdompig.interfaces;

import java.util.HashMap;

public interface IGoodsTypeOnClickListener {
    void chooseItem(HashMap<String, String> map,int index);
}
