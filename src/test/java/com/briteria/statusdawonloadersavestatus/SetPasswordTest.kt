/*
 * Tests the PIN screen's dialog and its inline field against the PIN kept in SharedPreferences.
 * With no stored PIN the dialog opens by itself. With a stored PIN it opens only after createPin
 * is tapped, and doneButton on the main layout does the unlocking. A key extra of 1 puts the
 * dialog in change mode, which asks for the old PIN before the new one. Each check types into
 * textInputEdtText through the type helper and then reads the stored PIN, the last toast or the
 * screens that were started.
 */
package com.briteria.statusdawonloadersavestatus

import android.app.Dialog
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.briteria.statusdawonloader.savestatus.R
import com.briteria.statusdawonloadersavestatus.Activities.MainActivity
import com.briteria.statusdawonloadersavestatus.Activities.SetPasswordActivity
import com.briteria.statusdawonloadersavestatus.Utils.SharedPreferences
import com.google.android.material.textfield.TextInputEditText

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SetPasswordTest : AppTest() {
    private val sharedPreferences = SharedPreferences()

    /**
     * The text is set before the click, so the handler reads the PIN just typed. click also idles
     * the main looper, so the handler's effects are visible to the next assertion.
     */
    private fun Dialog.type(pin: String, button: Int) {
        findViewById<TextInputEditText>(R.id.textInputEdtText).setText(pin)
        click(findViewById<ImageView>(button))
    }

    @Test
    fun createsAPinInTheDialogThatOpensByItself() {
        val activity = launch(SetPasswordActivity::class.java)
        val dialog = activity.dialog!!
        assertTrue(dialog.isShowing)
        dialog.type("1234", R.id.popdonebutton)
        assertEquals("1234", sharedPreferences.getPasswordSp(context))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dialogRefusesEmptyOrShortPinsAndCancelWithoutKey() {
        val dialog = launch(SetPasswordActivity::class.java).dialog!!
        dialog.type("", R.id.popdonebutton)
        assertEquals("please Enter Your Pin", lastToast())
        dialog.type("12", R.id.popdonebutton)
        assertEquals("Enter 4 digits", lastToast())
        // Without a stored PIN, cancel only shows a toast and the dialog stays open, so a
        // first-time user must set a PIN or skip.
        click(dialog.findViewById<ImageView>(R.id.cancle))
        assertEquals("Set Your Password or Skip", lastToast())
        assertTrue(dialog.isShowing)
        assertEquals("", sharedPreferences.getPasswordSp(context))
    }

    @Test
    fun skipWithoutPinStoresTheConditionAndOpensMain() {
        val activity = launch(SetPasswordActivity::class.java)
        activity.dialog!!.type("", R.id.skipButton)
        // Skipping with an empty field stores true as the password condition, which
        // SplashScreenTest relies on to go straight to the main screen.
        assertEquals(true, sharedPreferences.getPasswordCondition(context))
        follow(MainActivity::class.java)
    }

    @Test
    fun skipWithAPinNeedsThatPin() {
        sharedPreferences.setPasswordSp("1234", context)
        val activity = launch(SetPasswordActivity::class.java)
        click(activity.binding.createPin)
        val dialog = activity.dialog!!
        dialog.type("9999", R.id.skipButton)
        assertEquals("Your Password does not match", lastToast())
        // started() drains the recorded intents, so an empty list here means the wrong PIN opened
        // no screen.
        assertEquals(emptyList<Intent>(), started())
        dialog.type("1234", R.id.skipButton)
        follow(MainActivity::class.java)
    }

    @Test
    fun doneButtonUnlocksWithTheStoredPinOnly() {
        sharedPreferences.setPasswordSp("1234", context)
        val activity = launch(SetPasswordActivity::class.java)
        // With a stored PIN, no dialog is created on launch.
        assertNull(activity.dialog)
        activity.binding.placeText.setText("4321")
        click(activity.binding.doneButton)
        assertEquals("Wrong Password", activity.binding.placeText.error)
        // The surrounding spaces are accepted, so the entered text is compared after trimming.
        activity.binding.placeText.setText(" 1234 ")
        click(activity.binding.doneButton)
        follow(MainActivity::class.java)
    }

    @Test
    fun drawerChangesThePinAfterTheOldOneIsConfirmed() {
        sharedPreferences.setPasswordSp("1234", context)
        grantStatusFolder()
        val main = launch(MainActivity::class.java)
        click(main.binding.settingButton)
        // performIdentifierAction runs the drawer item's handler as a tap would.
        main.binding.navigationViewMenu.menu.performIdentifierAction(R.id.changePassword, 0)
        val activity = follow(SetPasswordActivity::class.java)
        // key 1 marks change mode, in which the dialog asks for the old PIN first.
        assertEquals(1, activity.key)
        val dialog = activity.dialog!!
        dialog.type("0000", R.id.popdonebutton)
        assertEquals("Your Password does not match", lastToast())
        // Once the old PIN matches, the same dialog changes its title and takes the next entry as
        // the new PIN.
        dialog.type("1234", R.id.popdonebutton)
        assertEquals("Now enter new password", dialog.findViewById<TextView>(R.id.passwordTitle).text)
        dialog.type("5678", R.id.popdonebutton)
        assertEquals("5678", sharedPreferences.getPasswordSp(context))
        // Once a PIN exists, cancel closes the dialog instead of showing a toast as it does in the
        // no-PIN case.
        click(activity.binding.createPin)
        click(activity.dialog!!.findViewById<ImageView>(R.id.cancle))
        assertFalse(activity.dialog!!.isShowing)
    }

    @Test
    fun changeOpensOneDialogAndKeepsTheOldPinUntilANewOneIsSaved() {
        val change = Intent(context, SetPasswordActivity::class.java).putExtra("key", 1)
        // No PIN is stored beforehand, so this first launch saves 1234 straight away and closes
        // its dialog. The second launch confirms 1234 as the old PIN and cancels before entering a
        // new one, which must leave 1234 in place.
        launch(SetPasswordActivity::class.java, change).dialog!!.type("1234", R.id.popdonebutton)
        // No dialog may be showing, which proves the activity did not leave a second dialog open
        // behind the first.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        val dialog = launch(SetPasswordActivity::class.java, change).dialog!!
        dialog.type("1234", R.id.popdonebutton)
        click(dialog.findViewById<ImageView>(R.id.cancle))
        assertEquals("1234", sharedPreferences.getPasswordSp(context))
    }
}
