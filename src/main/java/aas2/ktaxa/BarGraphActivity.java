/*
 * Takes a title and a double array from the launching Intent and draws them as a bar chart in a
 * View built in code, with no layout file. onCreate must fill title and figures before BarView
 * draws, because onDraw reads both from the enclosing activity on every redraw.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.app.ui.name.StringDecoder;

import java.text.NumberFormat;

// The bar chart screen: one bar per figure handed over by BarGraph.
public class BarGraphActivity extends Activity {

	public String title;
	public double[] figures;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getIntent().getStringExtra(Intent.EXTRA_TITLE);
		figures = getIntent().getDoubleArrayExtra(StringDecoder.decodeSimple(""));
		setContentView(new BarView(this));
	}

	public class BarView extends View {

		public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		public BarView(Context context) {
			super(context);
			setBackgroundColor(Color.WHITE);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			float width = getWidth();
			float height = getHeight();
			// All sizes scale with the view height. On an 1800-pixel-high view the text is 60 px,
			// the title baseline is at 120, and bars run from 300 down to the baseline at 1680.
			float textSize = height / 30;
			paint.setTextSize(textSize);
			paint.setTextAlign(Paint.Align.CENTER);

			paint.setColor(Color.BLACK);
			canvas.drawText(title, width / 2, textSize * 2, paint);

			// max starts at 0, so negative figures never raise it. If every figure is zero or
			// below, max stays 0 and every bar gets zero height.
			double max = 0;
			for (double figure : figures)
				max = Math.max(max, figure);

			float top = textSize * 5;
			float bottom = height - textSize * 2;
			// Each figure gets an equal slot, and its bar fills the middle half of it. With width
			// 900 and three figures, slot is 300 and bar 0 spans 75 to 225.
			float slot = width / figures.length;
			int[] colors = {Color.BLUE, Color.rgb(0, 128, 0), Color.rgb(255, 140, 0)};
			for (int i = 0; i < figures.length; i++) {
				// Heights are scaled so the largest figure reaches top; a figure half of max gets
				// half the drawing height.
				float barHeight = max > 0 ? (float) (figures[i] / max) * (bottom - top) : 0;
				float left = slot * i + slot / 4;
				float right = slot * (i + 1) - slot / 4;
				// Colours cycle through three entries, so a fourth figure reuses blue.
				paint.setColor(colors[i % colors.length]);
				canvas.drawRect(left, bottom - barHeight, right, bottom, paint);
				paint.setColor(Color.BLACK);
				// The value label is centred over the bar, half a text size above its top edge.
				canvas.drawText(NumberFormat.getInstance().format(figures[i]), (left + right) / 2, bottom - barHeight - textSize / 2, paint);
			}
			canvas.drawLine(0, bottom, width, bottom, paint);
		}
	}
}
