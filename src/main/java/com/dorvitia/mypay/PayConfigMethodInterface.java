package com.dorvitia.mypay;

/**
 * The type of MySdkPay.init's second parameter; init calls nothing on it.
 */
public interface PayConfigMethodInterface {
}
