/*
 * Works as a one-screen editor started for a result. onCreate decodes the file, each rotate button
 * replaces the held bitmap with a turned copy, and save crops that current bitmap and overwrites
 * the same file. Every decode or write failure goes through fail, so the caller sees either
 * RESULT_OK with a path or RESULT_CANCELED.
 */
package com.elviren.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.elviren.R
import java.io.FileOutputStream

/**
 * Shows the picture at extra "image-path", turns it on rotateLeft/rotateRight and on save crops the
 * largest centred rectangle of aspectX:aspectY, writes it as JPEG over "image-path" and returns
 * RESULT_OK with that path. With "scale", large pictures are read scaled down to at most 1024 px.
 */
class CropImage : Activity() {

    private lateinit var path: String
    private lateinit var bitmap: Bitmap
    private lateinit var image: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cropimage)
        // A missing extra becomes an empty path, whose decode returns null and so ends in fail.
        path = intent.getStringExtra("image-path") ?: ""
        val opts = BitmapFactory.Options()
        opts.inSampleSize = 1
        if (intent.getBooleanExtra("scale", false)) {
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, opts)
            // Doubles the sample size until the longer side fits. A 4000x3000 file gives 4000,
            // then 2000, then 1000, so inSampleSize is 4 and the bitmap is 1000x750. If the bounds
            // read failed, the sizes are -1 and the loop does not run.
            while (maxOf(opts.outWidth, opts.outHeight) / opts.inSampleSize > 1024) opts.inSampleSize *= 2
            opts.inJustDecodeBounds = false
        }
        val decoded = BitmapFactory.decodeFile(path, opts)
        if (decoded == null) return fail()
        bitmap = decoded
        image = findViewById(R.id.image)
        image.setImageBitmap(bitmap)
        findViewById<View>(R.id.rotateLeft).setOnClickListener { rotate(-90f) }
        findViewById<View>(R.id.rotateRight).setOnClickListener { rotate(90f) }
        findViewById<View>(R.id.discard).setOnClickListener { setResult(RESULT_CANCELED); finish() }
        findViewById<View>(R.id.save).setOnClickListener { save() }
    }

    private fun rotate(degrees: Float) {
        val m = Matrix()
        m.postRotate(degrees)
        // Width and height swap on each 90° turn, and save crops this turned bitmap rather than
        // the file.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        image.setImageBitmap(bitmap)
    }

    private fun save() {
        val ax = intent.getIntExtra("aspectX", 0)
        val ay = intent.getIntExtra("aspectY", 0)
        var w = bitmap.width
        var h = bitmap.height
        if (ax > 0 && ay > 0) {
            // The Long products avoid Int overflow. For 1000x750 at 1:1, 1000 > 750, so w becomes
            // 750 and the crop starts at x 125. An aspect of 0 keeps the whole picture.
            if (w.toLong() * ay > h.toLong() * ax) w = (h.toLong() * ax / ay).toInt() else h = (w.toLong() * ay / ax).toInt()
        }
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, maxOf(w, 1), maxOf(h, 1))
        try {
            // Overwrites the source file at quality 90. use closes the stream even when compress
            // throws.
            FileOutputStream(path).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            return fail()
        }
        setResult(RESULT_OK, Intent().putExtra("image-path", path))
        finish()
    }

    private fun fail() {
        Toast.makeText(this, R.string.str_oops_crop, Toast.LENGTH_LONG).show()
        setResult(RESULT_CANCELED)
        finish()
    }
}
