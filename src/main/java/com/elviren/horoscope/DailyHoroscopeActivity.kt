/*
 * Declares a horoscope screen activity with no behaviour of its own.
 */
package com.elviren.horoscope

import androidx.appcompat.app.AppCompatActivity

class DailyHoroscopeActivity : AppCompatActivity()
