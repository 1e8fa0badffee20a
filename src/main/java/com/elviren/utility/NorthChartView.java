/*
 * Inflates a twelve-house chart layout, attaches it to the parent the caller passes in, and fills
 * each house on request. The constructor looks up four views per house (a sign icon, a sign-number
 * label, a text container and a holder layout) and keeps them in fields that update and clear use
 * later. update sends one house's sign number and colon-separated text to that house's views.
 * setTextSizeAndText only appends, so calling clear before a new round of update calls keeps text
 * from piling up. Every method catches and prints its own exceptions, so a null field makes later
 * calls log a stack trace instead of throwing.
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

public class NorthChartView {
    /**
     * Text size in sp, read each time a TextView is built, so a change affects only text added
     * afterwards.
     */
    public int fontSize = 8;

    /**
     * Per-house text containers for houses 1 to 12; each gets one TextView per colon-separated
     * piece of the chart data.
     */
    private LinearLayout one_txt;
    private LinearLayout two_txt;
    private LinearLayout three_txt;
    private LinearLayout four_txt;
    private LinearLayout five_txt;
    private LinearLayout six_txt;
    private LinearLayout seven_txt;
    private LinearLayout eight_txt;
    private LinearLayout nine_txt;
    private LinearLayout ten_txt;
    private LinearLayout elven_txt;
    private LinearLayout twele_txt;

    /**
     * Per-house holder layouts, handed to setBGImage by update.
     */
    private RelativeLayout holder_one;
    private RelativeLayout holder_two;
    private RelativeLayout holder_three;
    private RelativeLayout holder_four;
    private RelativeLayout holder_five;
    private RelativeLayout holder_six;
    private RelativeLayout holder_seven;
    private RelativeLayout holder_eight;
    private RelativeLayout holder_nine;
    private RelativeLayout holder_ten;
    private RelativeLayout holder_elven;
    private RelativeLayout holder_twele;

    /**
     * Per-house icons, set from the sign number by setSignImage.
     */
    private ImageView one_image;
    private ImageView two_image;
    private ImageView three_image;
    private ImageView four_image;
    private ImageView five_image;
    private ImageView six_image;
    private ImageView seven_image;
    private ImageView eight_image;
    private ImageView nine_image;
    private ImageView ten_image;
    private ImageView elven_image;
    private ImageView twele_image;

    /**
     * Needed both to inflate the layout and to create each TextView; typeface is assigned in
     * loadNorthChart and applied to every piece of text.
     */
    private Context context;
    private Typeface typeface;

    /**
     * Per-house labels that show the raw sign number as text.
     */
    private TextView sig_1;
    private TextView sig_2;
    private TextView sig_3;
    private TextView sig_4;
    private TextView sig_5;
    private TextView sig_6;
    private TextView sig_7;
    private TextView sig_8;
    private TextView sig_9;
    private TextView sig_10;
    private TextView sig_11;
    private TextView sig_12;

    /**
     * The context must be stored before loadNorthChart runs, because inflation and TextView
     * creation both read the field.
     */
    public NorthChartView(Context context, ViewGroup root) {
        try {
            this.context = context;
            loadNorthChart(root);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadNorthChart(ViewGroup root) {
        try {
            // Inflating with a null parent means the root's layout_ attributes are not applied;
            // addView at the end attaches it with the parent's default layout params instead.
            View view = View.inflate(context, R.layout.chart_north, null);
            typeface = UtilsKt.helvaticaMedium();
            one_image = view.findViewById(R.id.n_one_image);
            two_image = view.findViewById(R.id.n_two_image);
            three_image = view.findViewById(R.id.n_three_image);
            four_image = view.findViewById(R.id.n_four_image);
            five_image = view.findViewById(R.id.n_five_image);
            six_image = view.findViewById(R.id.n_six_image);
            seven_image = view.findViewById(R.id.n_seven_image);
            eight_image = view.findViewById(R.id.n_eight_image);
            nine_image = view.findViewById(R.id.n_nine_image);
            ten_image = view.findViewById(R.id.n_ten_image);
            elven_image = view.findViewById(R.id.n_eleven_image);
            // The resource IDs must match the chart_north layout exactly; a missing ID makes
            // findViewById return null, which only shows up later as a caught exception.
            twele_image = view.findViewById(R.id.n_twelen_image);

            one_txt = view.findViewById(R.id.one_txt_hol);
            two_txt = view.findViewById(R.id.two_txt_hol);
            three_txt = view.findViewById(R.id.three_txt_hol);
            four_txt = view.findViewById(R.id.four_txt_hol);
            five_txt = view.findViewById(R.id.five_txt_hol);
            six_txt = view.findViewById(R.id.six_txt_hol);
            seven_txt = view.findViewById(R.id.seven_txt_hol);
            eight_txt = view.findViewById(R.id.eight_txt_hol);
            nine_txt = view.findViewById(R.id.nine_txt_hol);
            ten_txt = view.findViewById(R.id.ten_txt_hol);
            elven_txt = view.findViewById(R.id.eleven_txt_hol);
            twele_txt = view.findViewById(R.id.twelen_txt_hol);


            holder_one = view.findViewById(R.id.holder_one);
            holder_two = view.findViewById(R.id.holder_two);
            holder_three = view.findViewById(R.id.holder_three);
            holder_four = view.findViewById(R.id.holder_four);
            holder_five = view.findViewById(R.id.holder_five);
            holder_six = view.findViewById(R.id.holder_six);
            holder_seven = view.findViewById(R.id.holder_seven);
            holder_eight = view.findViewById(R.id.holder_eight);

            holder_nine = view.findViewById(R.id.holder_nine);
            holder_ten = view.findViewById(R.id.holder_ten);
            holder_elven = view.findViewById(R.id.holder_eleven);
            holder_twele = view.findViewById(R.id.holder_twelen);


            sig_1 = view.findViewById(R.id.sig_1);
            sig_2 = view.findViewById(R.id.sig_2);
            sig_3 = view.findViewById(R.id.sig_3);
            sig_4 = view.findViewById(R.id.sig_4);
            sig_5 = view.findViewById(R.id.sig_5);
            sig_6 = view.findViewById(R.id.sig_6);
            sig_7 = view.findViewById(R.id.sig_7);
            sig_8 = view.findViewById(R.id.sig_8);
            sig_9 = view.findViewById(R.id.sig_9);
            sig_10 = view.findViewById(R.id.sig_10);
            sig_11 = view.findViewById(R.id.sig_11);
            sig_12 = view.findViewById(R.id.sig_12);


            // Attached only after every lookup, so an exception earlier in this method leaves the
            // chart off screen.
            root.addView(view);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps 1 to 12 onto the zodiac drawables in order; any other value, such as 0, 13 or a
     * negative number, falls through to the last branch and shows the twelfth icon.
     */
    private void setSignImage(ImageView imageView, int signNumber) {
        try {
            if (signNumber == 1)
                imageView.setImageResource(R.drawable.ic_aries);
            else if (signNumber == 2)
                imageView.setImageResource(R.drawable.ic_taurus);
            else if (signNumber == 3)
                imageView.setImageResource(R.drawable.ic_gemini);
            else if (signNumber == 4)
                imageView.setImageResource(R.drawable.ic_cancer);
            else if (signNumber == 5)
                imageView.setImageResource(R.drawable.ic_leo);
            else if (signNumber == 6)
                imageView.setImageResource(R.drawable.ic_virgo);
            else if (signNumber == 7)
                imageView.setImageResource(R.drawable.ic_libra);
            else if (signNumber == 8)
                imageView.setImageResource(R.drawable.ic_scorpio);
            else if (signNumber == 9)
                imageView.setImageResource(R.drawable.ic_sagitarius);
            else if (signNumber == 10)
                imageView.setImageResource(R.drawable.ic_capricorn);
            else if (signNumber == 11)
                imageView.setImageResource(R.drawable.ic_aquarius);
            else
                imageView.setImageResource(R.drawable.ic_pisces);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Splits on ":" and appends one TextView per piece, in order, without removing existing
     * children. For example "Su:Mo R" adds "Su" and "Mo R". An empty string adds one empty view,
     * trailing separators are dropped ("Su:" gives only "Su"), and a null content throws inside
     * the try, so nothing is added.
     */
    private void setTextSizeAndText(LinearLayout linearLayout, String content) {
        try {
            String[] pieces = content.split(":");
            for (int i = 0; i < pieces.length; i++) {
                TextView view = new TextView(context);
                view.setText(pieces[i]);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                view.setTypeface(typeface);
                if (pieces[i].endsWith("R"))
                    view.setTextColor(Color.WHITE);
                else
                    if (pieces[i].startsWith("Asc"))
                        view.setTextColor(Color.WHITE);
                    else
                        view.setTextColor(Color.WHITE);

                // Each piece becomes its own child, so the container's orientation from the layout
                // decides how the pieces stack.
                linearLayout.addView(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties only the text containers; sign icons and number labels keep their values until
     * update overwrites them.
     */
    public void clear() {
        try {
            twele_txt.removeAllViews();
            one_txt.removeAllViews();
            two_txt.removeAllViews();
            three_txt.removeAllViews();
            elven_txt.removeAllViews();
            four_txt.removeAllViews();
            ten_txt.removeAllViews();
            five_txt.removeAllViews();
            nine_txt.removeAllViews();
            eight_txt.removeAllViews();
            seven_txt.removeAllViews();
            six_txt.removeAllViews();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dispatches on houseIndex, where 1 to 11 pick those houses and anything else goes to house
     * twelve. For example update(5, "Su:Me", 0, 3) shows "5", the fifth sign's icon and two text
     * lines in house three. The call order differs between branches, but each call touches a
     * different view, so the order has no effect.
     */
    public void update(int signDisplay, String chartData, int setBg, int houseIndex) {
        try {
            if (houseIndex == 1) {
                setSignImage(one_image, signDisplay);
                // The label shows the number unchanged, so an out-of-range value like 0 appears as
                // "0" while the icon falls back to the twelfth sign.
                sig_1.setText(String.valueOf(signDisplay));
                setTextSizeAndText(one_txt, chartData);
                setBGImage(holder_one, setBg, houseIndex);
            } else if (houseIndex == 2) {
                sig_2.setText(String.valueOf(signDisplay));
                setSignImage(two_image, signDisplay);
                setBGImage(holder_two, setBg, houseIndex);
                setTextSizeAndText(two_txt, chartData);
            } else if (houseIndex == 3) {
                sig_3.setText(String.valueOf(signDisplay));
                setSignImage(three_image, signDisplay);
                setTextSizeAndText(three_txt, chartData);
                setBGImage(holder_three, setBg, houseIndex);
            } else if (houseIndex == 4) {
                setTextSizeAndText(four_txt, chartData);
                sig_4.setText(String.valueOf(signDisplay));
                setSignImage(four_image, signDisplay);
                setBGImage(holder_four, setBg, houseIndex);

            } else if (houseIndex == 5) {
                setTextSizeAndText(five_txt, chartData);
                sig_5.setText(String.valueOf(signDisplay));
                setSignImage(five_image, signDisplay);
                setBGImage(holder_five, setBg, houseIndex);
            } else if (houseIndex == 6) {
                setTextSizeAndText(six_txt, chartData);
                sig_6.setText(String.valueOf(signDisplay));
                setSignImage(six_image, signDisplay);
                setBGImage(holder_six, setBg, houseIndex);
            } else if (houseIndex == 7) {
                setTextSizeAndText(seven_txt, chartData);
                sig_7.setText(String.valueOf(signDisplay));
                setSignImage(seven_image, signDisplay);
                setBGImage(holder_seven, setBg, houseIndex);

            } else if (houseIndex == 8) {
                setTextSizeAndText(eight_txt, chartData);
                sig_8.setText(String.valueOf(signDisplay));
                setSignImage(eight_image, signDisplay);
                setBGImage(holder_eight, setBg, houseIndex);
            } else if (houseIndex == 9) {
                setTextSizeAndText(nine_txt, chartData);
                sig_9.setText(String.valueOf(signDisplay));
                setSignImage(nine_image, signDisplay);
                setBGImage(holder_nine, setBg, houseIndex);
            } else if (houseIndex == 10) {
                setTextSizeAndText(ten_txt, chartData);
                sig_10.setText(String.valueOf(signDisplay));
                setSignImage(ten_image, signDisplay);
                setBGImage(holder_ten, setBg, houseIndex);
            } else if (houseIndex == 11) {
                setTextSizeAndText(elven_txt, chartData);
                sig_11.setText(String.valueOf(signDisplay));
                setSignImage(elven_image, signDisplay);
                setBGImage(holder_elven, setBg, houseIndex);
            } else {
                setTextSizeAndText(twele_txt, chartData);
                sig_12.setText(String.valueOf(signDisplay));
                setSignImage(twele_image, signDisplay);
                setBGImage(holder_twele, setBg, houseIndex);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    // House backgrounds are currently not changed.
    private void setBGImage(RelativeLayout relativeLayout, int setBg, int house) {
    }
}
