/*
 * Removes every character except digits and dots, so "¥12.50元" becomes "12.50".
 */
package com.lanbetra.brainwave.utils;

public class FormatPrice {

    public static String deleteUnit(String currentPrice) {
         return currentPrice.replaceAll("[^\\d.]", "");
    }

}
