/*
 * Converts any object to a JSON string with fastjson, logs the result and returns it.
 */
package com.example.unitybaiduvoice;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class Utily {
    public static String ObjectToJsonString(Object obj) {
        //用fastjson将Java对象变成json字符串
        String text = JSONObject.toJSONString(obj);

        Log.v(obj + "对象转换成功！", "转换成的json字符串为:" + text);
        return text;
    }



}
