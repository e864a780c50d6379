/*
 * Singleton purchase listener handed to the startup order query: each success code goes to
 * TestJni.getFreePayResultById, while failures and cancellations are ignored.
 */
package com.dorvitia.tool.newview;

import com.prilelix.dkfjtf.PayListener;

import org.cocos2dx.cpp.TestJni;

public class paySucceInte implements PayListener {
    public static paySucceInte instance;
    static public paySucceInte getInstance(){
        if(instance==null){
            instance=new paySucceInte();
        }
        return  instance;
    }
    @Override
    public void onSuccess(int code) {
        TestJni.getFreePayResultById(code);
    }

    @Override
    public void onFalse(int code) {

    }

    @Override
    public void onCancel(int code) {

    }
}
