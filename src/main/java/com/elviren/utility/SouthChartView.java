/*
 * Builds a twelve-box chart by inflating the chart_south layout, attaching it to a caller-supplied
 * parent and keeping, for each box, references to a label, a sign image, a text holder and the box
 * layout. Callers then call update once per box with a position, a sign number and a
 * colon-separated text, and call clear to empty the text holders before drawing again. Every field
 * is filled only by loadSouthChart during construction, so update and clear depend on construction
 * having found the views. Every method catches its own exceptions and prints them, so a failure
 * leaves the chart partly drawn instead of reaching the caller.
 */
package com.elviren.utility;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elviren.R;

public class SouthChartView {
    /**
     * Text size in sp, read each time a text row is created, so a change affects only rows added
     * afterwards and not rows already on screen.
     */
    public int fontSize = 8;
    private Context context;
    private Typeface typeface;

    /**
     * One image per box, showing the sign passed to update for that box.
     */
    private ImageView s_one_image, s_two_image, s_three_image, s_four_image, s_five_image,
            s_six_image, s_seven_image, s_eight_image, s_nine_image, s_ten_image,
            s_elven_image, s_twele_image;

    /**
     * One label per box; update may set it to GONE, and nothing in this class makes it visible
     * again.
     */
    private TextView s_one_acs, s_two_acs, s_three_acs, s_four_acs, s_five_acs,
            s_six_acs, s_seven_acs, s_eight_acs, s_nine_acs, s_ten_acs,
            s_eleven_acs, s_twele_acs;

    /**
     * One holder per box that receives the TextView rows created by setTextSizeAndText.
     */
    private LinearLayout s_one_txt, s_two_txt, s_three_txt, s_four_txt, s_five_txt,
            s_six_txt, s_seven_txt, s_eight_txt, s_nine_txt, s_ten_txt,
            s_elven_txt, s_twele_txt;

    /**
     * One layout per box, passed to setSouthBoxBGImage together with the colour given to update.
     */
    private RelativeLayout s_holder_one, s_holder_two, s_holder_three, s_holder_four, s_holder_five,
            s_holder_six, s_holder_seven, s_holder_eight, s_holder_nine, s_holder_ten,
            s_holder_elven, s_holder_twele;

    /**
     * Attaches the chart to the parent at once; if loading fails, the error is printed and the
     * object is still returned, with null view fields.
     */
    public SouthChartView(Context context, ViewGroup parentConsLayout) {
        try {
            this.context = context;
            loadSouthChart(parentConsLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadSouthChart(ViewGroup parentConsLayout) {
        try {
            // Inflating with a null root leaves the chart detached, so its views can be looked up
            // before the chart is added to the parent on the last step.
            View southChart = View.inflate(context, R.layout.chart_south, null);
            // The typeface is fetched once here and shared by every text row added later.
            typeface = UtilsKt.helvaticaMedium();

            // findViewById returns null for an id missing from the layout, so such a field stays
            // null, and a later update or clear on that box throws and is caught.
            s_one_acs = southChart.findViewById(R.id.s_one_acs);
            s_two_acs = southChart.findViewById(R.id.s_two_acs);
            s_three_acs = southChart.findViewById(R.id.s_three_acs);
            s_four_acs = southChart.findViewById(R.id.s_four_acs);

            s_five_acs = southChart.findViewById(R.id.s_five_acs);
            s_six_acs = southChart.findViewById(R.id.s_six_acs);
            s_seven_acs = southChart.findViewById(R.id.s_seven_acs);
            s_eight_acs = southChart.findViewById(R.id.s_eight_acs);

            s_nine_acs = southChart.findViewById(R.id.s_nine_acs);
            s_ten_acs = southChart.findViewById(R.id.s_ten_acs);
            s_eleven_acs = southChart.findViewById(R.id.s_eleven_acs);
            s_twele_acs = southChart.findViewById(R.id.s_twele_acs);

            s_one_image = southChart.findViewById(R.id.s_one_image);
            s_two_image = southChart.findViewById(R.id.s_two_image);
            s_three_image = southChart.findViewById(R.id.s_three_image);
            s_four_image = southChart.findViewById(R.id.s_four_image);

            s_five_image = southChart.findViewById(R.id.s_five_image);
            s_six_image = southChart.findViewById(R.id.s_six_image);
            s_seven_image = southChart.findViewById(R.id.s_seven_image);
            s_eight_image = southChart.findViewById(R.id.s_eight_image);

            s_nine_image = southChart.findViewById(R.id.s_nine_image);
            s_ten_image = southChart.findViewById(R.id.s_ten_image);
            s_elven_image = southChart.findViewById(R.id.s_elven_image);
            s_twele_image = southChart.findViewById(R.id.s_twele_image);

            s_one_txt = southChart.findViewById(R.id.s_one_txt_hol);
            s_two_txt = southChart.findViewById(R.id.s_two_txt_hol);
            s_three_txt = southChart.findViewById(R.id.s_three_txt_hol);
            s_four_txt = southChart.findViewById(R.id.s_four_txt_hol);

            s_five_txt = southChart.findViewById(R.id.s_five_txt_hol);
            s_six_txt = southChart.findViewById(R.id.s_six_txt_hol);
            s_seven_txt = southChart.findViewById(R.id.s_seven_txt_hol);
            s_eight_txt = southChart.findViewById(R.id.s_eight_txt_hol);

            s_nine_txt = southChart.findViewById(R.id.s_nine_txt_hol);
            s_ten_txt = southChart.findViewById(R.id.s_ten_txt_hol);
            s_elven_txt = southChart.findViewById(R.id.s_elven_txt_hol);
            s_twele_txt = southChart.findViewById(R.id.s_twele_txt_hol);

            s_holder_one = southChart.findViewById(R.id.s_holder_one);
            s_holder_two = southChart.findViewById(R.id.s_holder_two);
            s_holder_three = southChart.findViewById(R.id.s_holder_three);
            s_holder_four = southChart.findViewById(R.id.s_holder_four);
            s_holder_five = southChart.findViewById(R.id.s_holder_five);
            s_holder_six = southChart.findViewById(R.id.s_holder_six);
            s_holder_seven = southChart.findViewById(R.id.s_holder_seven);
            s_holder_eight = southChart.findViewById(R.id.s_holder_eight);
            s_holder_nine = southChart.findViewById(R.id.s_holder_nine);
            s_holder_ten = southChart.findViewById(R.id.s_holder_ten);
            s_holder_elven = southChart.findViewById(R.id.s_holder_elven);
            s_holder_twele = southChart.findViewById(R.id.s_holder_twele);

            // The parent gives the chart its own default layout parameters, because the layout was
            // inflated without a root.
            parentConsLayout.addView(southChart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the drawable through an if-else chain: 1 to 11 each get their own drawable, and any
     * other value, such as 12, 0 or -3, falls through to ic_pisces.
     */
    private void setSignImage(ImageView image, int signNumber) {
        try {
            if (signNumber == 1) {
                image.setImageResource(R.drawable.ic_aries);
            } else if (signNumber == 2) {
                image.setImageResource(R.drawable.ic_taurus);
            } else if (signNumber == 3) {
                image.setImageResource(R.drawable.ic_gemini);
            } else if (signNumber == 4) {
                image.setImageResource(R.drawable.ic_cancer);
            } else if (signNumber == 5) {
                image.setImageResource(R.drawable.ic_leo);
            } else if (signNumber == 6) {
                image.setImageResource(R.drawable.ic_virgo);
            } else if (signNumber == 7) {
                image.setImageResource(R.drawable.ic_libra);
            } else if (signNumber == 8) {
                image.setImageResource(R.drawable.ic_scorpio);
            } else if (signNumber == 9) {
                image.setImageResource(R.drawable.ic_sagitarius);
            } else if (signNumber == 10) {
                image.setImageResource(R.drawable.ic_capricorn);
            } else if (signNumber == 11) {
                image.setImageResource(R.drawable.ic_aquarius);
            } else {
                image.setImageResource(R.drawable.ic_pisces);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSouthBoxBGImage(RelativeLayout layout, int txtcolor) {
    }

    /**
     * Splits the text on colons and adds one styled TextView per piece to the holder, so "Su:Mo"
     * adds two rows, "Su" and "Mo".
     */
    private void setTextSizeAndText(LinearLayout view, String table_info) {
        try {
            // String.split drops trailing empty pieces: "Su::" gives one row, "Su::Mo" gives three
            // rows with an empty middle one, and an empty string gives one empty row.
            String table_info_arr[] = table_info.split(":");
            for (String result : table_info_arr) {
                // Each row is a new view, and rows are never replaced, so calling update twice for
                // a box without clear shows its rows twice.
                TextView textView = new TextView(context);
                textView.setText(result);
                // COMPLEX_UNIT_SP scales the size with the user's font setting: the default of 8
                // is 8 sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                // A white shadow with radius 100 and no offset is drawn behind each row.
                textView.setShadowLayer(100, 0.0f, 0.0f, Color.WHITE);
                textView.setTypeface(typeface);

                if (result.endsWith("R")) {
                    textView.setTextColor(Color.WHITE);
                } else if (result.startsWith("Asc")) {
                    textView.setTextColor(Color.WHITE);
                } else {
                    textView.setTextColor(Color.WHITE);
                }
                view.addView(textView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the text rows added by update; sign images and label visibility keep their last
     * values.
     */
    public void clear() {
        try {
            // If the holders were never found, the first call throws and the remaining holders are
            // not cleared.
            s_twele_txt.removeAllViews();
            s_one_txt.removeAllViews();
            s_two_txt.removeAllViews();
            s_three_txt.removeAllViews();
            s_elven_txt.removeAllViews();
            s_four_txt.removeAllViews();
            s_ten_txt.removeAllViews();
            s_five_txt.removeAllViews();
            s_nine_txt.removeAllViews();
            s_eight_txt.removeAllViews();
            s_seven_txt.removeAllViews();
            s_six_txt.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one box: pos chooses the box, planetRasi the sign image, table_info the text rows, and
     * Asc_Flag whether the label is hidden.
     */
    public void update(int planetRasi, String table_info, int txtcolor, int pos, String Asc_Flag) {
        try {
            // Positions 1 to 11 each pick their box; any other value, such as 12, 0 or 13, falls
            // to the final else and draws the twelfth box.
            if (pos == 1) {
                // Only "N" hides the label; any other value leaves its visibility as it was, and a
                // null Asc_Flag throws here before anything in the box is drawn.
                if (Asc_Flag.equals("N")) {
                    s_one_acs.setVisibility(View.GONE);
                }
                // Text is added before the image is set, so if adding text throws, the image for
                // this box is not updated.
                setTextSizeAndText(s_one_txt, table_info);
                setSignImage(s_one_image, planetRasi);
                setSouthBoxBGImage(s_holder_one, txtcolor);
            } else if (pos == 2) {
                if (Asc_Flag.equals("N")) {
                    s_two_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_two_txt, table_info);
                setSignImage(s_two_image, planetRasi);
                setSouthBoxBGImage(s_holder_two, txtcolor);
            } else if (pos == 3) {
                if (Asc_Flag.equals("N")) {
                    s_three_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_three_txt, table_info);
                setSignImage(s_three_image, planetRasi);
                setSouthBoxBGImage(s_holder_three, txtcolor);
            } else if (pos == 4) {
                if (Asc_Flag.equals("N")) {
                    s_four_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_four_txt, table_info);
                setSignImage(s_four_image, planetRasi);
                setSouthBoxBGImage(s_holder_four, txtcolor);
            } else if (pos == 5) {
                if (Asc_Flag.equals("N")) {
                    s_five_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_five_txt, table_info);
                setSignImage(s_five_image, planetRasi);
                setSouthBoxBGImage(s_holder_five, txtcolor);
            } else if (pos == 6) {
                if (Asc_Flag.equals("N")) {
                    s_six_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_six_txt, table_info);
                setSignImage(s_six_image, planetRasi);
                setSouthBoxBGImage(s_holder_six, txtcolor);
            } else if (pos == 7) {
                if (Asc_Flag.equals("N")) {
                    s_seven_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_seven_txt, table_info);
                setSignImage(s_seven_image, planetRasi);
                setSouthBoxBGImage(s_holder_seven, txtcolor);
            } else if (pos == 8) {
                if (Asc_Flag.equals("N")) {
                    s_eight_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_eight_txt, table_info);
                setSignImage(s_eight_image, planetRasi);
                setSouthBoxBGImage(s_holder_eight, txtcolor);
            } else if (pos == 9) {
                if (Asc_Flag.equals("N")) {
                    s_nine_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_nine_txt, table_info);
                setSignImage(s_nine_image, planetRasi);
                setSouthBoxBGImage(s_holder_nine, txtcolor);
            } else if (pos == 10) {
                if (Asc_Flag.equals("N")) {
                    s_ten_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_ten_txt, table_info);
                setSignImage(s_ten_image, planetRasi);
                setSouthBoxBGImage(s_holder_ten, txtcolor);
            } else if (pos == 11) {
                if (Asc_Flag.equals("N")) {
                    s_eleven_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_elven_txt, table_info);
                setSignImage(s_elven_image, planetRasi);
                setSouthBoxBGImage(s_holder_elven, txtcolor);
            } else {
                if (Asc_Flag.equals("N")) {
                    s_twele_acs.setVisibility(View.GONE);
                }
                setTextSizeAndText(s_twele_txt, table_info);
                setSignImage(s_twele_image, planetRasi);
                setSouthBoxBGImage(s_holder_twele, txtcolor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
