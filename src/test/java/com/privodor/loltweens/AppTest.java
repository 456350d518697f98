/*
 * Runs under Robolectric and checks that the installed package reports the version and label that
 * the build configuration names, and that every generated resource field resolves to a real
 * resource by name.
 */
package com.privodor.loltweens;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void startsAsTheNamedBuild() throws Exception {
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    // The label is looked up by name through getIdentifier, not through an R field.
    assertEquals(app.getString(app.getResources().getIdentifier("app_name", "string", info.packageName)),
        info.applicationInfo.loadLabel(app.getPackageManager()));
  }

  @Test
  public void everyFieldOfRNamesAResource() {
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        // getIdentifier returns 0 when no match exists, and the field name serves as the failure
        // message.
        assertNotEquals(field.getName(), 0,
            app.getResources().getIdentifier(field.getName(), type.getSimpleName(), app.getPackageName()));
      }
    }
  }
}
