/*
 * Draws a fixed picture onto an off-screen square bitmap and shows it in an ImageView: a
 * coordinate grid, two thick axes with arrowheads, two crossing coloured lines and a few labels.
 * onCreate measures the screen width and derives two scales from it. One is a 1/1000 scale for
 * stroke and text sizes. The other is a cell size of width/10. onCreate then calls initMalScreen,
 * which must run first because it creates the bitmap and canvas that Linien_Zeichnen draws on.
 * Every coordinate is a multiple of the cell size, so the picture grows with the device width. The
 * back key and a click handler lead to other screens.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class GrafikActivity extends AppCompatActivity {
    /**
     * Built in onCreate for the main menu; the navigation methods below build their own intents
     * instead.
     */
    private Intent intentMenu;

    private TextView textViewHintergrund;
    private TextView textViewTitel;
    private TextView textViewGrafikOben1;
    private TextView textViewGrafikOben2;
    private TextView textViewGrafikLinks1;
    private TextView textViewGrafikLinks2;
    private TextView textViewGrafikRechts1;
    private TextView textViewGrafikRechts2;
    private TextView textViewGrafikUnten;
    private ImageView imageView1;
    private ImageView imageView;

    /**
     * Canvas backed by bitmap; initMalScreen creates both, so both are null until it has run.
     */
    private Canvas canvas;
    private Bitmap bitmap;

    /**
     * One thousandth of the drawing width and height. Stroke widths and the text size are given in
     * these thousandths, e.g. x * 4 on a 1080 px screen is 4.32 px.
     */
    private float x, y;
    private float gedachteBreite, gedachteHoehe;
    /**
     * Divisors that give the cell size: with 10, a grid position k lies at k * gedachteBreite / 10
     * across and k * gedachteHoehe / 10 down.
     */
    private float abstand1 , abstand2;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grafik);
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewGrafikOben1 = findViewById(R.id.textViewGrafikOben1);
        textViewGrafikOben2 = findViewById(R.id.textViewGrafikOben2);
        textViewGrafikLinks1 = findViewById(R.id.textViewGrafikLinks1);
        textViewGrafikLinks2 = findViewById(R.id.textViewGrafikLinks2);
        textViewGrafikRechts1 = findViewById(R.id.textViewGrafikRechts1);
        textViewGrafikRechts2 = findViewById(R.id.textViewGrafikRechts2);
        textViewGrafikUnten = findViewById(R.id.textViewGrafikUnten);

        imageView1=findViewById(R.id.imageView1);
        imageView=findViewById(R.id.imageView);


//******************************************************************************************************************************************************
        // do the following work to find out ideal height and width of screen, just make sure that your programm uses gedachteHoehe & gedachteBreite!
        gedachteBreite = getDeviceWidth();
        // Both sizes come from the width, so the bitmap is square, x equals y and cells are
        // square; a 1080 px wide screen gives a 1080 x 1080 bitmap with 108 px cells.
        gedachteHoehe = getDeviceWidth(); // do not use real height!!!! Only a quadratic screen works here with this implementation

        // specify 1000.0F here by yourself and use same value for gedachteHoehe & gedachteBreite......
        x = gedachteBreite / 1000.0F;
        y = gedachteHoehe / 1000.0F;

        // The drawing positions are fixed multiples of a cell, at most 9.7. A larger divisor
        // therefore shrinks the picture toward the top-left corner rather than adding grid lines.
        abstand1 = 10.0F;
        abstand2 = 10.0F;
//*******************************************************************************************************************************************************



        initMalScreen();
        // Linien_Zeichnen draws on the canvas that initMalScreen creates, so it would meet a null
        // canvas if called before it.
        Linien_Zeichnen(imageView);

    } // ends onCreate



    /**
     * Allocates a width-by-height ARGB_8888 bitmap (4 bytes per pixel, about 4.7 MB at 1080 x
     * 1080) and wraps it in a canvas. The float sizes are truncated to int, and a size of 0 makes
     * createBitmap throw.
     */
    private void initMalScreen(){
        //create a new bitmap
        bitmap = Bitmap.createBitmap((int) gedachteBreite, (int) gedachteHoehe, Bitmap.Config.ARGB_8888);
        // apply bitmap to graphic
        canvas = new Canvas(bitmap);

    } // ends initMalScreen



    /**
     * Draws with absolute pixel coordinates k * cell and then hands the bitmap to the given view;
     * each call paints over the same bitmap without clearing it. In cell units the axes cross at
     * column 5, row 4, and canvas y grows downward. The grid lines span columns 1 to 9 and rows 1
     * to 7. The y-axis runs from row 0.3 to 7.7 and the x-axis from column 0.3 to 9.7.
     */
    public void Linien_Zeichnen(ImageView targetImageView) {
        Paint blackBig = new Paint();
        // Stroke widths in thousandths of the width: 7 for the two axes, 4 for grid, arrowheads
        // and text, 5 for the coloured lines.
        blackBig.setStrokeWidth(x * 7);
        blackBig.setColor(Color.BLACK);

        Paint black = new Paint();
        black.setStrokeWidth(x * 4);
        // Text size is 75/1000 of the height, e.g. 81 px on a 1080 px square.
        black.setTextSize(y * 75.0F);
        black.setColor(Color.BLACK);

        Paint blue = new Paint();
        blue.setStrokeWidth(x * 5);
        blue.setColor(Color.BLUE);

        Paint red = new Paint();
        red.setStrokeWidth(x * 5);
        red.setColor(Color.RED);

        // Koordinatensystem
        // para 1
        canvas.drawLine(  (gedachteBreite / abstand1),
                          (gedachteHoehe/abstand2) * 5/10,

                          (gedachteBreite / abstand1),
                          (gedachteHoehe/abstand2) * 75/10, black);
        // para 2
        canvas.drawLine(  (gedachteBreite / abstand1) * 2,
                          (gedachteHoehe/abstand2 ) * 5/10,

                          (gedachteBreite / abstand1) * 2,
                          (gedachteHoehe / abstand2) * 75/10, black);
        // para 3
        canvas.drawLine(  (gedachteBreite / abstand1) * 3,
                          (gedachteHoehe/abstand2 ) * 5/10,

                          (gedachteBreite / abstand1) * 3,
                          (gedachteHoehe / abstand2) * 75/10, black);
        // para 4
        canvas.drawLine(  (gedachteBreite / abstand1) * 4,
                          (gedachteHoehe/abstand2 ) * 5/10,

                          (gedachteBreite / abstand1) * 4,
                          (gedachteHoehe / abstand2) * 75/10, black);

        // para 5 = y - Achse
        canvas.drawLine(  (gedachteBreite / abstand1) * 5,
                          (gedachteHoehe/abstand2 ) * 3/10,

                          (gedachteBreite / abstand1) * 5,
                          (gedachteHoehe / abstand2) * 77/10, blackBig);
        // para 6
        canvas.drawLine(  (gedachteBreite / abstand1) * 6,
                          (gedachteHoehe / abstand2) * 5/10,

                          (gedachteBreite / abstand1) * 6,
                          (gedachteHoehe / abstand2) * 75/10, black);
        // para 7
        canvas.drawLine(  (gedachteBreite / abstand1) * 7,
                          (gedachteHoehe / abstand2) * 5/10,

                          (gedachteBreite / abstand1) * 7,
                          (gedachteHoehe / abstand2) * 75/10, black);
        // para 8
        canvas.drawLine(  (gedachteBreite / abstand1) * 8,
                          (gedachteHoehe / abstand2) * 5/10,

                          (gedachteBreite / abstand1) * 8,
                          (gedachteHoehe / abstand2) * 75/10, black);
        // para 9
        canvas.drawLine(  (gedachteBreite / abstand1) * 9,
                          (gedachteHoehe / abstand2) * 5/10,

                          (gedachteBreite / abstand1) * 9,
                          (gedachteHoehe/ abstand2) * 75/10, black);


        // hori 1
        canvas.drawLine(  (gedachteBreite / abstand1) * 5/10,
                          gedachteHoehe / abstand2 * 1,

                          (gedachteBreite / abstand1) * 95/10,
                          gedachteHoehe / abstand2, black );
        // hori 2
        canvas.drawLine(  (gedachteBreite / abstand1) * 5/10,
                          gedachteHoehe / abstand2 * 2,

                          (gedachteBreite / abstand1) * 95/10,
                          (gedachteHoehe / abstand2) * 2, black );
        // hori 3
        canvas.drawLine(  (gedachteBreite / abstand1) * 5/10,
                          gedachteHoehe / abstand2 * 3,

                          (gedachteBreite / abstand1) * 95/10,
                          (gedachteHoehe / abstand2) * 3, black );
        // hori 4
        canvas.drawLine(  (gedachteBreite / abstand1) *  3/10,
                          (gedachteHoehe / abstand2) * 4,

                          (gedachteBreite / abstand1) * 97/10,
                          (gedachteHoehe / abstand2) * 4, blackBig);

        // hori 5
        canvas.drawLine(  (gedachteBreite / abstand1) * 5/10,
                          (gedachteHoehe / abstand2) * 5,

                          (gedachteBreite / abstand1) * 95/10,
                          (gedachteHoehe / abstand2) * 5, black);

        // hori 6
        canvas.drawLine( (gedachteBreite / abstand1) * 5/10,
                         (gedachteHoehe / abstand2) * 6,

                         (gedachteBreite / abstand1) * 95/10,
                         (gedachteHoehe / abstand2) * 6, black);

        // hori 7
        canvas.drawLine( (gedachteBreite / abstand1) * 5/10,
                         (gedachteHoehe / abstand2) * 7,

                         (gedachteBreite / abstand1) * 95/10,
                         (gedachteHoehe / abstand2) * 7, black);




        // f(x) in color red
        canvas.drawLine(  (gedachteBreite / abstand1) * 3,
                 0,

                 (gedachteBreite / abstand1) * 9,
                 (gedachteHoehe / abstand2) * 3, red);

        // g(x) in color blue
        canvas.drawLine(  (gedachteBreite / abstand1) * 4,
                 (gedachteHoehe / abstand2) * 8,

                 (gedachteBreite / abstand1) * 8,
                 0,  blue);

        // axis labels
        canvas.drawText("x", (gedachteBreite / abstand1)*95/10, (gedachteHoehe/abstand2)* 46/10, black);
        // Baseline at column 6.8, just left of grid column 7, which is two cells right of the
        // y-axis. Red runs from (3, 0) to (9, 3) and blue from (4, 8) to (8, 0), and both pass
        // column 7 at row 2: red 0 + 4/6 * 3 = 2, blue 8 - 3/4 * 8 = 2. This label and the one at
        // row 2.2 sit beside that crossing point's coordinates.
        canvas.drawText("2", (gedachteBreite / abstand1)*68/10, (gedachteHoehe/abstand2) * 46/10, black);
        // Baseline at column 4.5, row 0.7, left of the axis top at row 0.3.
        canvas.drawText("y", (gedachteBreite / abstand1)*45/10, (gedachteHoehe/abstand2)*7/10, black);
        // Baseline at row 2.2, just below grid row 2, which is two cells above the x-axis at row
        // 4.
        canvas.drawText("2", (gedachteBreite / abstand1)*45/10, (gedachteHoehe/abstand2) *22/10, black);

        // Pfeilspitzen der Achsen
        canvas.drawLine(  (gedachteBreite / abstand1) * 485/100,
                          (gedachteHoehe / abstand2) * 5/10,

                          (gedachteBreite / abstand1) * 5,
                          (gedachteHoehe / abstand2) *3/10, black); // plot the part of hypotenuse of triangle naming the arrow

        // Together with the previous stroke from (4.85, 0.5), this meets the y-axis tip at (5,
        // 0.3) from the other side, making a head 0.3 cells wide and 0.2 cells tall.
        canvas.drawLine(  (gedachteBreite / abstand1) * 515/100,
                  (gedachteHoehe / abstand2) * 5/10,

                  (gedachteBreite / abstand1) * 5,
                  (gedachteHoehe / abstand2) *3/10, black); // plot the part of hypotenuse of triangle naming the arrow


        // This stroke and the next run from (9.5, 3.85) and (9.5, 4.15) to the x-axis end at (9.7,
        // 4).
        canvas.drawLine(  (gedachteBreite / abstand1) * 95/10,
                          (gedachteHoehe / abstand2) * 385/100,

                          (gedachteBreite / abstand1) * 97/10,
                          (gedachteHoehe / abstand2) * 400/100, black); // plot the part of hypotenuse of triangle naming the arrow

        canvas.drawLine(  (gedachteBreite / abstand1) * 95/10,
                          (gedachteHoehe / abstand2) * 415/100,

                          (gedachteBreite / abstand1) * 97/10,
                          (gedachteHoehe / abstand2) * 400/100, black); // plot the part of hypotenuse of triangle naming the arrow

        targetImageView.setImageBitmap(bitmap);
        //*********************************************************************************************************************************************************

    } // ends Linien_Zeichnen




    /***************************** get the correct sizes for painting algebraic possibilities *************************************************************************************/
    public static float getDensity(Context context)
    {
        // Display density factor, the pixels per dp, 1.0 at 160 dpi; static since it only needs a
        // Context.
        return context.getResources().getDisplayMetrics().density;
    }
//**************************************************************************************************************************
    public int getDeviceWidth() {
        // Pixel width of the default display as Display.getSize reports it for the current
        // orientation; it sets the size of the whole drawing.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
//**************************************************************************************************************************
    public int getDeviceHeight() {
        // Same lookup returning the height; onCreate takes the width for both sides instead.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }
/************************************************************************************************************************************************************************************/

    public void vorherigeSeite (View view){
        // Click handler taking the clicked View; opens GleichungssystemeActivity and finishes this
        // screen so it is not kept beneath it.
        Intent intent = new Intent(this, GleichungssystemeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called. CLEAR_TOP returns to the introduction menu below and closes this
        // activity.
        startActivity(new Intent(getApplicationContext(), MenuEinfuehrungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

}
