/*
 * Shows one guide's details from Intent extras: the title, an image loaded with Picasso from a
 * pre-signed URL built from the path of the "Image" URL, and a description in which each phrase
 * from "HighLightTxt" is shown in bold. None of the content is filled in unless the "Image" extra
 * is present. The close button goes back through onBackPressed, and the lifecycle overrides only
 * call super.
 */
package com.elviren.guides

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.databinding.ActivityGuidesDetailsBinding
import com.elviren.utility.L
import java.net.URL

class GuidesDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuidesDetailsBinding
    private var jsonData :String? = null

    private lateinit var highLightTxt:ArrayList<String>
    /**
     * The two-argument Html.fromHtml exists from API 24; FROM_HTML_MODE_LEGACY keeps the same
     * output as the older one-argument form.
     */
    fun TextView.htmlText(text: String) {
        if (Build.VERSION.SDK_INT>=24) {
            setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
        } else {
            setText(Html.fromHtml(text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            // requestFeature must run before any content is set or it throws, which is why it
            // precedes super.onCreate and setContentView.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            super.onCreate(savedInstanceState)
                binding = ActivityGuidesDetailsBinding.inflate(layoutInflater)
                setContentView(binding!!.root)


                if (intent.hasExtra("Image")) {
                    binding!!.txtTite.setText(intent.getStringExtra("Title"))
                    Picasso.get().load(
                        CreatePreSignedUrl.gets3Imageurl(baseContext,
                            URL("${intent.getStringExtra("Image")}").file)).into(binding!!.imgIcon);

                    try {

                var displayTxt: String=intent.getStringExtra("Description")?:""

                // A missing list counts as no highlights, so the description shows as plain text.
                highLightTxt = intent.getStringArrayListExtra("HighLightTxt") ?: ArrayList()

                if (highLightTxt.size > 0) {
                    // Replacements run in list order on text already changed, so a phrase inside
                    // an earlier one is wrapped again: ["big cat","cat"] on "big cat" gives
                    // "<b>big <b>cat</b></b>".
                    for (i in 0..highLightTxt.size - 1) {
                        displayTxt = displayTxt.replace(
                            highLightTxt!![i],
                            "<b>" + highLightTxt!![i] + "</b>"
                        )
                        L.m("highlight Founded",highLightTxt!![i])
                    }
                    // HTML collapses line breaks, so they become <br /> here; the plain branch
                    // keeps the raw newlines.
                    displayTxt = displayTxt.replace("\n", "<br />")
                    L.m("highlight changed","sucesses")
                    binding!!.txtDes.htmlText(displayTxt);
                } else {
                    binding!!.txtDes.setText(intent.getStringExtra("Description"))
                }
            } catch (e: Exception) {

                        L.m("Error",e.toString())
                    }

                }



        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here skips the close-button wiring below, so after a failure the close
            // button does nothing.
            return
        }

        try {
            binding!!.imgClose.setOnClickListener(View.OnClickListener {
                onBackPressed()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
