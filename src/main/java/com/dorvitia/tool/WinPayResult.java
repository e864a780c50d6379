/*
 * Holds the pay tables in a lazily created singleton whose fields are public and mutable, so the
 * game or tests can swap them. addPayCode is static, so every caller shares one offset.
 */
package com.dorvitia.tool;

/**
 * The game's pay tables: what each pay index pays out, and the gift weights.
 */
public class WinPayResult {
    public static WinPayResult instance;
    static public WinPayResult getInstance(){
        if (instance==null){
            instance=new WinPayResult();
        }
        return instance;
    }
    /** The offset of pay ids; TestJni.pay reports pindex plus this, and coin is indexed by the result. */
    public static int addPayCode = 0;
    /** What the game is paid per pay index, one for each of MymmPay's prices. */
    public int[] coin = {1, 5, 11, 23, 36, 50, 65, 85, 12, 180};
    /** The weights of the random gift: revive, fruit feast, hourglass. */
    public int[] LiBaoGL = {50, 30, 20};
}
