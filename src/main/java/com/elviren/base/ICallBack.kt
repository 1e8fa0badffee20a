/*
 * Callback for list item taps, reporting either a selected value or a details map.
 */
package com.elviren.base

import java.util.HashMap

interface ICallBack {
    fun itemClick(type:String,sel:String)
    fun itemClick(details: HashMap<String, String>,type: String)
}
