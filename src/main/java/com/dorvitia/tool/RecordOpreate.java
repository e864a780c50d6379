/*
 * Reads and writes int records through SPUtil with MymmPay's stored context, so MymmPay.init must
 * run first; a key never saved reads as 0.
 */
package com.dorvitia.tool;

import com.prilelix.util.SPUtil;

/**
 * Int records kept on the context that MymmPay.init received.
 */
public class RecordOpreate {
    public static RecordOpreate instance;
    static public RecordOpreate getInstance(){
        if (instance==null){
            instance=new RecordOpreate();
        }
        return instance;
    }

    public int getIntData(String key){
        return SPUtil.getValue(MymmPay.getInstance().context, key, 0);
    }

    public void saveIntData(String key, int value){
        SPUtil.putValue(MymmPay.getInstance().context, key, value);
    }
}
