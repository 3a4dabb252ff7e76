/*
 * Activity that switches from its launch theme to AppTheme as soon as it is created.
 */
package com.raltarel.app;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The splash theme shows while the app starts; the app itself runs under AppTheme.
    setTheme(R.style.AppTheme);
    // Runs after setTheme so that the window is built with AppTheme rather than the launch theme.
    super.onCreate(savedInstanceState);
  }
}
