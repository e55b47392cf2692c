/*
 * Runs one metronome screen: a set of tempo tiles, each of which starts a looping clip and shows a
 * matching picture in a shared display image, plus a menu button. onCreate() registers this
 * activity as the click listener of every tile, and onClick() maps the tapped view's ID to a
 * loaded clip ID and a drawable. onResume() builds a fresh SoundPool and loads all clips into the
 * int fields, and onPause() releases it, so the pool and the clip IDs are usable only between
 * those two calls. Because the pool holds a single stream, each tap replaces whatever loop was
 * playing.
 */
package com.quavario.quavario;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Implements OnClickListener itself so one handler serves all tempo tiles, while the menu button
 * gets its own anonymous listener.
 */
public class Metro14 extends Activity   implements OnClickListener {

	/**
	 * Holds one playback stream and every clip for this screen. It is created in onResume() and
	 * released in onPause().
	 */
	private SoundPool soundPool;
	/**
	 * Each of these fields holds the sound ID returned by SoundPool.load() for the clip with the
	 * matching suffix. The ID is zero until onResume() runs and means something only to the pool
	 * that returned it, which is why every resume reloads all of them into the new pool.
	 */
	private int soundBpm40;
	private int soundBpm42;
	private int soundBpm44;
	private int soundBpm46;
	private int soundBpm48;
	private int soundBpm50;
	private int soundBpm52;
	private int soundBpm54;
	private int soundBpm56;
	private int soundBpm58;
	private int soundBpm60;
	private int soundBpm63;
	private int soundBpm66;
	private int soundBpm69;
	private int soundBpm72;
	private int soundBpm76;
	private int soundBpm80;
	private int soundBpm84;
	private int soundBpm88;
	private int soundBpm92;
	private int soundBpm96;
	private int soundBpm100;
	private int soundBpm104;
	private int soundBpm108;
	private int soundBpm112;
	private int soundBpm116;
	private int soundBpm120;
	private int soundBpm126;
	private int soundBpm132;
	private int soundBpm138;
	private int soundBpm144;
	private int soundBpm152;
	private int soundBpm160;
	private int soundBpm168;
	private int soundBpm176;
	private int soundBpm184;
	private int soundBpm192;
	private int soundBpm200;
	private int soundBpm208;
	/**
	 * ID of the clip played by the last tile, loaded from R.raw.nosound the same way as the tempo
	 * clips.
	 */
	private int soundSilence;

	/**
	 * Shared picture that onClick() swaps to show the selected tile; assigned in onCreate() before
	 * any tile can be tapped.
	 */
	ImageView displayImage;


	/**
	 * Called for every tile registered in onCreate(). Tiles can only be tapped while the activity
	 * is resumed, so soundPool is always the pool built by the latest onResume().
	 */
	@Override
	public void onClick(View v) { 
		// Dispatches on the tapped view's ID. An ID with no case does nothing, so a new tile needs
		// a case here as well as a listener in onCreate().
		switch (v.getId()){
		// Worked case: tapping IVimage40 plays soundBpm40 at full left and right volume, priority
		// 1, loop count -1 (repeat until stopped) and rate 1 (normal speed), then shows
		// R.drawable.bpm40. The pool allows one stream and every call uses priority 1, so the
		// earlier loop, being the older stream at the same priority, is stopped and this one takes
		// its place.
		case R.id.IVimage40:
			soundPool.play (soundBpm40, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm40);
			break;
		case R.id.IVimage42:
			soundPool.play (soundBpm42, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm42);
			break;
		case R.id.IVimage44:
			soundPool.play (soundBpm44, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm44);
			break;
		case R.id.IVimage46:
			soundPool.play (soundBpm46, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm46);
			break;
		case R.id.IVimage48:
			soundPool.play (soundBpm48, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm48);
			break;
		case R.id.IVimage50:
			soundPool.play (soundBpm50, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm50);
			break;
		case R.id.IVimage52:
			soundPool.play (soundBpm52, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm52);
			break;
		case R.id.IVimage54:
			soundPool.play (soundBpm54, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm54);
			break;
		case R.id.IVimage56:
			soundPool.play (soundBpm56, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm56);
			break;
		case R.id.IVimage58:
			soundPool.play (soundBpm58, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm58);
			break;
		case R.id.IVimage60:
			soundPool.play (soundBpm60, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm60);
			break;
		// From here the tempo steps widen from 2 to 3, then to 4, 6 and 8 further down; each case
		// still pairs a tile ID with the clip and drawable carrying the same number.
		case R.id.IVimage63:
			soundPool.play (soundBpm63, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm63);
			break;
		case R.id.IVimage66:
			soundPool.play (soundBpm66, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm66);
			break;
		case R.id.IVimage69:
			soundPool.play (soundBpm69, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm69);
			break;
		case R.id.IVimage72:
			soundPool.play (soundBpm72, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm72);
			break;
		case R.id.IVimage76:
			soundPool.play (soundBpm76, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm76);
			break;
		case R.id.IVimage80:
			soundPool.play (soundBpm80, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm80);
			break;
		case R.id.IVimage84:
			soundPool.play (soundBpm84, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm84);
			break;
		case R.id.IVimage88:
			soundPool.play (soundBpm88, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm88);
			break;
		case R.id.IVimage92:
			soundPool.play (soundBpm92, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm92);
			break;
		case R.id.IVimage96:
			soundPool.play (soundBpm96, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm96);
			break;
		case R.id.IVimage100:
			soundPool.play (soundBpm100, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm100);
			break;
		case R.id.IVimage104:
			soundPool.play (soundBpm104, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm104);
			break;
		case R.id.IVimage108:
			soundPool.play (soundBpm108, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm108);
			break;
		case R.id.IVimage112:
			soundPool.play (soundBpm112, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm112);
			break;
		case R.id.IVimage116:
			soundPool.play (soundBpm116, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm116);
			break;	
		case R.id.IVimage120:
			soundPool.play (soundBpm120, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm120);
			break;
		case R.id.IVimage126:
			soundPool.play (soundBpm126, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm126);
			break;
		case R.id.IVimage132:
			soundPool.play (soundBpm132, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm132);
			break;
		case R.id.IVimage138:
			soundPool.play (soundBpm138, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm138);
			break;
		case R.id.IVimage144:
			soundPool.play (soundBpm144, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm144);
			break;
		case R.id.IVimage152:
			soundPool.play (soundBpm152, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm152);
			break;
		case R.id.IVimage160:
			soundPool.play (soundBpm160, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm160);
			break;
		case R.id.IVimage168:
			soundPool.play (soundBpm168, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm168);
			break;
		case R.id.IVimage176:
			soundPool.play (soundBpm176, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm176);
			break;
		case R.id.IVimage184:
			soundPool.play (soundBpm184, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm184);
			break;
		case R.id.IVimage192:
			soundPool.play (soundBpm192, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm192);
			break;
		case R.id.IVimage200:
			soundPool.play (soundBpm200, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm200);
			break;
		case R.id.IVimage208:
			soundPool.play (soundBpm208, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.bpm208);
			break;
		// The last tile has no tempo clip of its own. It loops soundSilence through the same
		// single stream, which displaces the running tempo loop, and shows R.drawable.image555.
		case R.id.IVimage210:
			soundPool.play (soundSilence, 1, 1, 1, -1, 1);
			displayImage.setImageResource(R.drawable.image555);
			break;
		}
	}
	/**
	 * Inflates the layout, wires the menu button and registers the tiles. It loads no sound; that
	 * happens in onResume(), which always runs after onCreate().
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView(), because window features cannot be requested once
		// content has been added.
		requestWindowFeature (Window.FEATURE_NO_TITLE );
		setContentView(R.layout.metro_14);

		//Menu button
		final Button buttonMenu = (Button) findViewById(R.id.button1);
		// Leaves this screen for the menu instead of stacking the menu on top of it.
		buttonMenu.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MenuActivity.class);
				startActivityForResult(intent, 0);
				// Replaces the default transition and has to follow the start call directly to
				// apply to it.
				overridePendingTransition(R.animator.animation1, R.animator.animation2);
				// Finishing removes this screen from the back stack, so Back from the menu does
				// not return here; onPause() still runs first and releases the pool.
				finish();
			}
		});

		//display image
		displayImage = (ImageView) findViewById (R.id.IVDisplay);


		//tempo images
		ImageView IVimage40 = (ImageView) findViewById (R.id.IVimage40);
		// Each lookup relies on the layout containing a view with that ID; a missing one yields
		// null and the setOnClickListener call below would throw.
		ImageView IVimage42 = (ImageView) findViewById (R.id.IVimage42);
		ImageView IVimage44 = (ImageView) findViewById (R.id.IVimage44);
		ImageView IVimage46 = (ImageView) findViewById (R.id.IVimage46);
		ImageView IVimage48 = (ImageView) findViewById (R.id.IVimage48);
		ImageView IVimage50 = (ImageView) findViewById (R.id.IVimage50);
		ImageView IVimage52 = (ImageView) findViewById (R.id.IVimage52);
		ImageView IVimage54 = (ImageView) findViewById (R.id.IVimage54);
		ImageView IVimage56 = (ImageView) findViewById (R.id.IVimage56);
		ImageView IVimage58 = (ImageView) findViewById (R.id.IVimage58);
		ImageView IVimage60 = (ImageView) findViewById (R.id.IVimage60);
		ImageView IVimage63 = (ImageView) findViewById (R.id.IVimage63);
		ImageView IVimage66 = (ImageView) findViewById (R.id.IVimage66);
		ImageView IVimage69 = (ImageView) findViewById (R.id.IVimage69);
		ImageView IVimage72 = (ImageView) findViewById (R.id.IVimage72);
		ImageView IVimage76 = (ImageView) findViewById (R.id.IVimage76);
		ImageView IVimage80 = (ImageView) findViewById (R.id.IVimage80);
		ImageView IVimage84 = (ImageView) findViewById (R.id.IVimage84);
		ImageView IVimage88 = (ImageView) findViewById (R.id.IVimage88);
		ImageView IVimage92 = (ImageView) findViewById (R.id.IVimage92);
		ImageView IVimage96 = (ImageView) findViewById (R.id.IVimage96);
		ImageView IVimage100 = (ImageView) findViewById (R.id.IVimage100);
		ImageView IVimage104 = (ImageView) findViewById (R.id.IVimage104);
		ImageView IVimage108 = (ImageView) findViewById (R.id.IVimage108);
		ImageView IVimage112 = (ImageView) findViewById (R.id.IVimage112);
		ImageView IVimage116 = (ImageView) findViewById (R.id.IVimage116);
		ImageView IVimage120 = (ImageView) findViewById (R.id.IVimage120);
		ImageView IVimage126 = (ImageView) findViewById (R.id.IVimage126);
		ImageView IVimage132 = (ImageView) findViewById (R.id.IVimage132);
		ImageView IVimage138 = (ImageView) findViewById (R.id.IVimage138);
		ImageView IVimage144 = (ImageView) findViewById (R.id.IVimage144);
		ImageView IVimage152 = (ImageView) findViewById (R.id.IVimage152);
		ImageView IVimage160 = (ImageView) findViewById (R.id.IVimage160);
		ImageView IVimage168 = (ImageView) findViewById (R.id.IVimage168);
		ImageView IVimage176 = (ImageView) findViewById (R.id.IVimage176);
		ImageView IVimage184 = (ImageView) findViewById (R.id.IVimage184);
		ImageView IVimage192 = (ImageView) findViewById (R.id.IVimage192);
		ImageView IVimage200 = (ImageView) findViewById (R.id.IVimage200);
		ImageView IVimage208 = (ImageView) findViewById (R.id.IVimage208);
		ImageView IVimage210 = (ImageView) findViewById (R.id.IVimage210);


		// All tiles share this activity as listener, so the per-tile behaviour lives entirely in
		// the switch of onClick().
		IVimage40.setOnClickListener(this);
		IVimage42	.setOnClickListener(this);
		IVimage44.setOnClickListener(this);
		IVimage46.setOnClickListener(this);
		IVimage48.setOnClickListener(this);
		IVimage50.setOnClickListener(this);
		IVimage52.setOnClickListener(this);
		IVimage54.setOnClickListener(this);
		IVimage56.setOnClickListener(this);
		IVimage58.setOnClickListener(this);
		IVimage60.setOnClickListener(this);
		IVimage63.setOnClickListener(this);
		IVimage66.setOnClickListener(this);
		IVimage69.setOnClickListener(this);
		IVimage72.setOnClickListener(this);
		IVimage76.setOnClickListener(this);
		IVimage80.setOnClickListener(this);
		IVimage84.setOnClickListener(this);
		IVimage88.setOnClickListener(this);
		IVimage92.setOnClickListener(this);
		IVimage96.setOnClickListener(this);
		IVimage100.setOnClickListener(this);
		IVimage104.setOnClickListener(this);
		IVimage108.setOnClickListener(this);
		IVimage112.setOnClickListener(this);
		IVimage116.setOnClickListener(this);
		IVimage120.setOnClickListener(this);
		IVimage126.setOnClickListener(this);
		IVimage132.setOnClickListener(this);
		IVimage138.setOnClickListener(this);
		IVimage144.setOnClickListener(this);
		IVimage152.setOnClickListener(this);
		IVimage160.setOnClickListener(this);
		IVimage168.setOnClickListener(this);
		IVimage176.setOnClickListener(this);
		IVimage184.setOnClickListener(this);
		IVimage192.setOnClickListener(this);
		IVimage200.setOnClickListener(this);
		IVimage208.setOnClickListener(this);
		// The tile whose case loops soundSilence.
		IVimage210.setOnClickListener(this);

	}
	/**
	 * Builds a new pool each time the screen comes to the foreground, since onPause() released the
	 * previous one and a released pool cannot play. A pool of one stream on the music stream type
	 * means at most one clip sounds at a time.
	 */
	@Override
	protected void onResume() {
		// The superclass call comes first, as Activity requires; the pool and clips are then set
		// up before any tap can reach onClick().
		super.onResume();
		// create sound pool
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// load() reads the raw resource and returns a sound ID for this pool; the last argument is
		// the load priority and 0 is passed for every clip. Each result overwrites the ID kept
		// from the previous pool.
		soundBpm40 = soundPool.load(this, R.raw.metro_14_40, 0);
		soundBpm42 = soundPool.load(this, R.raw.metro_14_42, 0);
		soundBpm44 = soundPool.load(this, R.raw.metro_14_44, 0);
		soundBpm46 = soundPool.load(this, R.raw.metro_14_46, 0);
		soundBpm48 = soundPool.load(this, R.raw.metro_14_48, 0);
		soundBpm50 = soundPool.load(this, R.raw.metro_14_50, 0);
		soundBpm52 = soundPool.load(this, R.raw.metro_14_52, 0);
		soundBpm54 = soundPool.load(this, R.raw.metro_14_54, 0);
		soundBpm56 = soundPool.load(this, R.raw.metro_14_56, 0);
		soundBpm58 = soundPool.load(this, R.raw.metro_14_58, 0);
		soundBpm60 = soundPool.load(this, R.raw.metro_14_60, 0);
		soundBpm63 = soundPool.load(this, R.raw.metro_14_63, 0);
		soundBpm66 = soundPool.load(this, R.raw.metro_14_66, 0);
		soundBpm69 = soundPool.load(this, R.raw.metro_14_69, 0);
		soundBpm72 = soundPool.load(this, R.raw.metro_14_72, 0);
		soundBpm76 = soundPool.load(this, R.raw.metro_14_76, 0);
		soundBpm80 = soundPool.load(this, R.raw.metro_14_80, 0);
		soundBpm84 = soundPool.load(this, R.raw.metro_14_84, 0);
		soundBpm88 = soundPool.load(this, R.raw.metro_14_88, 0);
		soundBpm92 = soundPool.load(this, R.raw.metro_14_92, 0);
		soundBpm96 = soundPool.load(this, R.raw.metro_14_96, 0);
		soundBpm100 = soundPool.load(this, R.raw.metro_14_100, 0);
		soundBpm104 = soundPool.load(this, R.raw.metro_14_104, 0);
		soundBpm108 = soundPool.load(this, R.raw.metro_14_108, 0);
		soundBpm112 = soundPool.load(this, R.raw.metro_14_112, 0);
		soundBpm116 = soundPool.load(this, R.raw.metro_14_116, 0);
		soundBpm120 = soundPool.load(this, R.raw.metro_14_120, 0);
		soundBpm126 = soundPool.load(this, R.raw.metro_14_126, 0);
		soundBpm132 = soundPool.load(this, R.raw.metro_14_132, 0);
		soundBpm138 = soundPool.load(this, R.raw.metro_14_138, 0);
		soundBpm144 = soundPool.load(this, R.raw.metro_14_144, 0);
		soundBpm152 = soundPool.load(this, R.raw.metro_14_152, 0);
		soundBpm160 = soundPool.load(this, R.raw.metro_14_160, 0);
		soundBpm168 = soundPool.load(this, R.raw.metro_14_168, 0);
		soundBpm176 = soundPool.load(this, R.raw.metro_14_176, 0);
		soundBpm184 = soundPool.load(this, R.raw.metro_14_184, 0);
		soundBpm192 = soundPool.load(this, R.raw.metro_14_192, 0);
		soundBpm200 = soundPool.load(this, R.raw.metro_14_200, 0);
		soundBpm208 = soundPool.load(this, R.raw.metro_14_208, 0);



		// Loaded into the same pool as the tempo clips, so playing it goes through the single
		// shared stream like any tempo.
		soundSilence = soundPool.load(this,R.raw.nosound, 0);
	}
	/**
	 * Releasing the pool stops the looping stream and frees every loaded clip, so no click keeps
	 * playing after the screen loses focus. The pool is created in onResume() and released here.
	 */
	protected void onPause() {
		// After the superclass call, the pool created in the latest onResume() is released; the
		// next onResume() replaces soundPool and every stored ID before onClick() can use them
		// again.
		super.onPause();
		soundPool.release();

	}
}
