/*
 * Gates entry to the app behind a 4-digit PIN and lets the user set, change or skip it. onCreate
 * opens a PIN dialog when no PIN is stored or when the launching intent asks for it. Inside the
 * dialog, done saves a new PIN directly when none exists, and otherwise requires the stored PIN
 * first; skip checks the stored PIN, if any, and then records the password condition. On the main
 * screen, typing the stored PIN and pressing done goes to MainActivity, through an interstitial
 * when online. A native ad fills the top banner when a connection exists at creation.
 */
package com.briteria.statusdawonloadersavestatus.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.textfield.TextInputEditText
import com.briteria.statusdawonloader.savestatus.R
import com.briteria.statusdawonloader.savestatus.databinding.ActivitySetPasswordBinding
import com.briteria.statusdawonloadersavestatus.Ads.AdsUtils_solu
import com.briteria.statusdawonloadersavestatus.Ads.InterstitialClass_solu
import com.briteria.statusdawonloadersavestatus.Utils.InternetState
import com.briteria.statusdawonloadersavestatus.Utils.SharedPreferences

class SetPasswordActivity : AppCompatActivity() {


    lateinit var binding: ActivitySetPasswordBinding
    /**
     * Null until openDialog first runs; onCreate checks it so a launch with key 1 does not open a
     * second dialog when one was already opened for a missing PIN.
     */
    var dialog: Dialog? = null
    /**
     * Read from the launching intent in onCreate; the cancel icon handler compares against it on
     * each tap.
     */
    var key: Int? = null
    var sharePreferences: SharedPreferences = SharedPreferences()
    var internetState: InternetState = InternetState()
    /**
     * Gate for interstitialAd: false for 4 seconds after navigation starts, so repeated done taps
     * do nothing.
     */
    var state: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An empty stored PIN means none has been set, so the dialog is shown before the user can
        // use the main screen.
        if (sharePreferences.getPasswordSp(this)!!.isEmpty()) {
            openDialog()
        }
        // With extra "key" equal to 1, the dialog opens even when a PIN exists (unless it is open
        // already), and its cancel icon may close it. The default is 0.
        key = intent.getIntExtra("key", 0)
        if (key == 1 && dialog == null) {
            openDialog()
        }

        binding.doneButton.setOnClickListener {
            setConditions()
        }
        // Builds a fresh dialog each time, with cancel behaviour still decided by the key read at
        // launch.
        binding.createPin.setOnClickListener {
            openDialog()
        }
        // The ad is requested only if online at creation; nothing in this class retries later.
        if (internetState.checkForInternet(this)) {
            Ads()
        }
    }

    /**
     * Builds and shows a new PIN dialog on each call. setCancelable(false) stops back presses and
     * outside taps from closing it, so its only exits are done, skip and, when key is 1, the
     * cancel icon.
     */
    fun openDialog() {
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.set_password)
        dialog!!.window!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.show()
        dialog!!.setCancelable(false)

        // Title text is rewritten to prompt first for the existing PIN and then for the new one.
        val textView: TextView = dialog!!.findViewById(R.id.passwordTitle)
        // Set once the stored PIN is confirmed; the stored PIN stays until a new one replaces it.
        var confirmed = false
        dialog!!.findViewById<ImageView>(R.id.cancle).setOnClickListener {
            if (key != 1) {
                Toast.makeText(this, "Set Your Password or Skip", Toast.LENGTH_SHORT).show()
            } else {

                dialog!!.dismiss()
            }
        }

        // Only exact 4-character input is accepted. Example with stored PIN 1234: entering 5678
        // shows a mismatch toast; entering 1234 sets confirmed and clears the field; entering 5678
        // next saves it and closes the dialog.
        dialog!!.findViewById<ImageView>(R.id.popdonebutton).setOnClickListener {
            val inputPassword: TextInputEditText = dialog!!.findViewById(R.id.textInputEdtText)
            val password: String = inputPassword.text.toString()
            val previousPassword = sharePreferences.getPasswordSp(this)
            // Logs only whether a PIN exists, never its value.
            Log.d("TestingPraviousPass", "onCreate:  password set: ${!previousPassword.isNullOrEmpty()}")
            if (password.isEmpty()) {
                Toast.makeText(this, "please Enter Your Pin", Toast.LENGTH_SHORT).show()
            } else if (password.length == 4) {
                // With no PIN stored, or the stored one confirmed, the input becomes the PIN and
                // the dialog closes.
                if (previousPassword!!.isEmpty() || confirmed) {
                    sharePreferences.setPasswordSp(password, this)
                    dialog!!.dismiss()

                } else {
                    // An existing PIN must be confirmed before a new one replaces it
                    textView.text = "Pleas enter already existing password"
                    if (previousPassword == password) {
                        // The next press takes the confirmed branch and saves the typed value as
                        // the new PIN.
                        confirmed = true
                        textView.text = "Now enter new password"
                        inputPassword.text!!.clear()
                    } else {
                        Toast.makeText(this, "Your Password does not match", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this, "Enter 4 digits", Toast.LENGTH_SHORT).show()
            }
        }


        // Skip also records the password condition as true, which makes SplashScreen send later
        // launches straight to MainActivity instead of here.
        dialog!!.findViewById<ImageView>(R.id.skipButton).setOnClickListener {
            val inputPassword: TextInputEditText = dialog!!.findViewById(R.id.textInputEdtText)
            val password: String = inputPassword.text.toString()
            val previousPassword = sharePreferences.getPasswordSp(this)
            // No stored PIN means skipping needs no input at all.
            if (previousPassword!!.isEmpty()) {
                sharePreferences.setPasswordCondition(true, this)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                dialog!!.dismiss()

            } else {
                // Length is checked before matching, so a 3-character entry gets "Enter 4 digits"
                // rather than a mismatch toast.
                if (password.length == 4) {
                    if (previousPassword!!.isEmpty()) {
                        sharePreferences.setPasswordCondition(true, this)
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                        dialog!!.dismiss()
                    } else {
                        textView.text = "Pleas enter already existing password"
                        // A correct PIN works like skipping: the condition is saved and
                        // MainActivity opens.
                        if (previousPassword == password) {

                            sharePreferences.setPasswordCondition(true, this)
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                            dialog!!.dismiss()
                        } else {
                            Toast.makeText(this, "Your Password does not match", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                } else {
                    Toast.makeText(this, "Enter 4 digits", Toast.LENGTH_SHORT).show()
                }
            }


        }
    }

    /**
     * The typed text is trimmed, then compared as an exact string with the stored PIN; a match
     * starts navigation, a mismatch puts an error on the field.
     */
    private fun setConditions() {
        val userPassword = binding.placeText.text.toString().trim()
        val previousPassword: String? = sharePreferences.getPasswordSp(this)
        if (previousPassword == userPassword) {
            interstitialAd()
        } else {
            binding.placeText.error = "Wrong Password"
        }
    }

    /**
     * Online, MainActivity is started inside the callback given to request_interstitial, so
     * navigation waits on that call; offline it starts at once.
     */
    private fun interstitialAd() {

        if (state) {
            if (internetState.checkForInternet(this)) {
                InterstitialClass_solu.request_interstitial(
                    this, this, getString(R.string.interstitiel_id)
                ) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            // Ignore repeated taps for 4 seconds
            state = false
            Handler().postDelayed({ state = true }, 4000)
        }

    }

    /**
     * The callback inflates the delivered native ad into admob_banner_solu and puts it in the
     * topBanner card.
     */
    private fun Ads() {
        AdsUtils_solu.loadNativeAd(this,
            1,
            getString(R.string.native_advance),
            0) { nativeAd ->
            val topBanner: CardView = findViewById(R.id.topBanner)
            val adView =
                layoutInflater.inflate(R.layout.admob_banner_solu, null) as NativeAdView
            AdsUtils_solu.inflateNativeAd(nativeAd, adView)
            // Clearing first keeps just the newest ad in the card.
            topBanner.removeAllViews()
            topBanner.addView(adView)
        }

    }

}
