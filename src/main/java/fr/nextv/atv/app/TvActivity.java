package fr.nextv.atv.app;

import android.app.Activity;

/** The TV home that the splash screen opens once the DNS list is loaded. */
public class TvActivity extends Activity {
}
