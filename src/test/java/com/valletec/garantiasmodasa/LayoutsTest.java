/*
 * Inflates every file in src/main/res/layout inside a Robolectric-built MainActivity, so a layout
 * whose inflation throws fails the test.
 */
package com.valletec.garantiasmodasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void cadaLayoutInflaConLosRecursosDeLaApp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        String[] layouts = new File("src/main/res/layout").list();
        // Pins the layout directory at 54 files, so this count must change with it; the path is
        // relative to the working directory, and list() gives null if it is absent.
        assertEquals(54, layouts.length);
        for (String layout : layouts) {
            // Turns each file name into its generated R.layout constant by reflection, for example
            // "x.xml" becomes the field x; a file without such a field throws
            // NoSuchFieldException.
            int id = R.layout.class.getField(layout.replace(".xml", "")).getInt(null);
            assertNotNull(layout, inflater.inflate(id, null));
        }
    }
}
