/*
 * Application subclass holding two static ints, shirt and bg, behind static getters and setters;
 * the shirt accessors also log each value at error level.
 */
package com.calvefen.lightboard;

import android.app.Application;
import android.util.Log;

public class StartApp extends Application {

    /**
     * Both are 0 until a setter runs; RecVAdapter passes shirt to getDrawable as a resource id.
     */
    public  static int shirt, bg;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static int getShirt() {
        Log.e("Application Get Shirt ", String.valueOf(shirt));
        return shirt;
    }

    public static void setShirt(int shirt) {
        StartApp.shirt = shirt;
        Log.e("Application Set Shirt ", String.valueOf(shirt));
    }

    public static int getBg() {
        return bg;
    }

    public static void setBg(int bg) {
        StartApp.bg = bg;
    }
}
