/*
 * Robolectric tests that the launcher intent opens MainActivity, which is declared with the splash
 * theme but runs under another. They also check that every generated resource id maps back to its
 * own name and that drawables and raw files load.
 */
package com.raltarel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void launcherStartsMainActivityUnderAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The launcher entry comes from the manifest rather than naming MainActivity, so the class
    // assertion checks which activity is really launched.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // setup() drives the lifecycle through onCreate, so setTheme has already run when the theme is
    // inspected.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

    assertEquals(MainActivity.class, activity.getClass());
    // The declared theme is read from ActivityInfo, separately from the runtime theme checked
    // next.
    assertEquals(R.style.Theme_App_SplashScreen,
        context.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
    TypedValue background = new TypedValue();
    // With resolveRefs false, data keeps the unresolved reference id, which is why it can be
    // compared with a color resource id.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
    assertNotEquals(R.color.splashscreen_background, background.data);
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
  }

  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String kind = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Dots in style names become underscores in R fields, so the field Theme_App_SplashScreen
        // is checked as Theme.App.SplashScreen.
        String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.raltarel.app:" + kind + "/" + name, resources.getResourceName(id));
        if (kind.equals("drawable") || kind.equals("mipmap")) {
          assertNotNull(name, resources.getDrawable(id, null));
        } else if (kind.equals("raw")) {
          // Opening and closing the stream is enough, because a missing raw resource throws.
          resources.openRawResource(id).close();
        }
      }
    }
  }
}
