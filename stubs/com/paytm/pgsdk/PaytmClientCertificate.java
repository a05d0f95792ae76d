/*
 * Stand-in for the Paytm payment SDK's client certificate, which the app passes as null.
 */
package com.paytm.pgsdk;

public class PaytmClientCertificate {
}
