package com.quavario.quavario;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

/**
 * Menu screen, the app's start: its one button opens the metronome screen, Metro14.
 */
public class MenuActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView().
		requestWindowFeature (Window.FEATURE_NO_TITLE );
		setContentView(R.layout.menu);

		//Metronome button
		final Button buttonMetronome = (Button) findViewById(R.id.buttonMetronome);
		buttonMetronome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), Metro14.class);
				startActivity(intent);
				overridePendingTransition(R.animator.animation1, R.animator.animation2);
				// Finishing keeps the screens from piling up on the back stack.
				finish();
			}
		});
	}
}
