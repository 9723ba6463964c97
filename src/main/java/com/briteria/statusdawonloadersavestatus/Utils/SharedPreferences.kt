/*
 * Stores and reads back a PIN string, a boolean flag, two path strings and an integer choice in
 * Android SharedPreferences, with one setter and one getter for each value. Setters write through
 * an editor with apply(), so the disk write happens asynchronously, while a later getter on the
 * same preferences already sees the new value in memory. Getters return fixed defaults for keys
 * that were never written.
 */
package com.briteria.statusdawonloadersavestatus.Utils

import android.content.Context

/**
 * Every setting lives in the same "MyPasswordSp" file, opened in private mode.
 */
class SharedPreferences {

    fun setPasswordSp(pin: String?, context: Context) {
        val prefs = context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Passing a null pin removes the key, so a later read returns the empty default.
        editor.putString("pinPass", pin)
        editor.apply()
    }

    fun getPasswordSp(context: Context): String? {
        val prefs = context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE)
        return prefs.getString("pinPass", "")
    }

    fun setPasswordCondition(preferenceValue: Boolean, context: Context) {
        val prefs = context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("b", preferenceValue)
        editor.apply()
    }

    fun getPasswordCondition(context: Context): Boolean? {
        // Returns false when unset; the value is never null despite the nullable return type.
        return context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE).getBoolean("b", false)
    }


    fun setStatusPath(context: Context, path: String) {
        val prefs = context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("pathh", path)
        editor.apply()
    }

    fun getStatusPath(context: Context): String? {
        val prefs = context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE)
        return prefs.getString("pathh", "")
    }


    fun setBusinessPath(context: Context, bpath: String) {
        val prefs = context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("pathhb", bpath)
        editor.apply()
    }

    fun getBusinessPath(context: Context): String? {
        val prefs = context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE)
        return prefs.getString("pathhb", "")
    }

    fun setChoseWhatsapp(context: Context, key: Int) {
        val prefs = context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("key", key)
        editor.apply()
    }

    fun getChoseWhatsapp(context: Context): Int {
        // Returns 1 when no choice has been stored yet.
        return context.getSharedPreferences("MyPasswordSp", Context.MODE_PRIVATE).getInt("key", 1)
    }

}
