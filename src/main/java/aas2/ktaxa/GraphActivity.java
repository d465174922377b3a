/*
 * Shows a screen with one button. Tapping it asks BarGraph for an Intent and starts that activity.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class GraphActivity extends Activity implements View.OnClickListener {
    public Button barButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        barButton = (Button) findViewById(R.id.BarGraph);
        barButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the BarGraph button is registered with this listener, but the id check keeps other
        // views from starting it.
        if (v.getId() == R.id.BarGraph) {
            BarGraph barG = new BarGraph(this, "");
            Intent intent = barG.buildIntent(this);
            startActivity(intent);
        }
    }
}
