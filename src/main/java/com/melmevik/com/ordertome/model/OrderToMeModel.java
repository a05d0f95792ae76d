package com.melmevik.com.ordertome.model;

import com.melmevik.com.myorders.OrderModel;

/**
 * One order placed with the signed-in user as seller, as returned by GetallMyOrderlist: the
 * fields of the buyer's OrderModel.
 */
public class OrderToMeModel extends OrderModel {
}
