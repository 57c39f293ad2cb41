/*
 * Callback contract whose chooseItem receives a HashMap of string pairs.
 */
package com.zalravan.wisdompig.interfaces;

import java.util.HashMap;

public interface IGoodsTypeOnClickItem {
    void chooseItem(HashMap<String, String> map);
}
