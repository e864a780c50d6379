/*
 * Keeps the pay flow's shared state in one lazily created instance: the context that init stores,
 * parallel tables of prices and item names, a limit flag, a weighted random draw and toasts.
 * toastShow reads the stored context when the posted task runs, so init must have run before the
 * main looper next runs.
 */
package com.dorvitia.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.Random;

/**
 * The goods on sale, indexed by payId - addPayCode(), and the toasts of the pay flow.
 */
public class MymmPay {
    public static MymmPay instance;
    static public MymmPay getInstance(){
        if (instance==null){
            instance=new MymmPay();
        }
        return instance;
    }
    public static int payId;
    public Context context;
    boolean currentLimit;
    /**
     * tmoney and goodItem are parallel and both have ten entries, matching WinPayResult.coin; for
     * example, index 4 is priced 3f and named 36金币.
     */
    float[] tmoney = {0.1f, 0.5f, 1f, 2f, 3f, 4f, 5f, 6f, 1f, 10f};
    String[] goodItem = {"1金币", "5金币", "11金币", "23金币", "36金币", "50金币", "65金币", "85金币", "12金币", "180金币"};
    Random random = new Random();

    public void init(Context context){
        this.context=context;
    }
    public int getPayId(){
        return payId;
    }
    /**
     * Reads the static field on every call, so a change to WinPayResult.addPayCode takes effect at
     * once.
     */
    public int addPayCode(){
        return WinPayResult.addPayCode;
    }
    public float[] getTmoney(){
        return tmoney;
    }
    public String[] getGoodItem(){
        return goodItem;
    }
    public void setCurrentLimit(boolean limit){
        currentLimit=limit;
    }

    /**
     * An index drawn at random, each with the chance of its weight.
     */
    public int getRandomNum(int[] weights){
        // Walks a remainder down through the weights. With {50, 30, 20}, total is 100; if r is 85,
        // it becomes 35, then 5, then -15, so index 2 is returned. A zero weight is never chosen,
        // because subtracting 0 cannot take r below zero there. An empty or all-zero array gives
        // nextInt(0), which throws IllegalArgumentException.
        int total=0;
        for (int w : weights){
            total+=w;
        }
        int r=random.nextInt(total);
        for (int i=0;i<weights.length;i++){
            r-=weights[i];
            if (r<0){
                return i;
            }
        }
        return weights.length-1;
    }

    /**
     * Shown on the UI thread, since the channel may answer from another thread.
     */
    public void toastShow(final String msg){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
